package tasks;

import banner.BannerView;

import com.Valrolio.colorblock.ColorBlock;

/**
 * Work posted for a ColorBlock. Kind 8 loads the banner into adContainer and keeps it in
 * bannerView, which follows the activity's pause, resume and destroy.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final ColorBlock block;

    public ActivityTask(int kind, ColorBlock colorBlock) {
        this.kind = kind;
        this.block = colorBlock;
    }

    @Override
    public final void run() {
        if (kind == 8) {
            BannerView banner = new BannerView(block);
            block.adContainer.addView(banner);
            banner.loadAd();
            block.bannerView = banner;
        }
    }
}
