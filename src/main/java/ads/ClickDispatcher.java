package ads;

import android.view.View;
import android.widget.Toast;

import com.Valrolio.colorblock.Abb;

/**
 * Click listener whose kind picks the target. Kind 2 is Abb's version label: it shows the version.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            Abb aboutActivity = (Abb) target;
            Toast.makeText(aboutActivity, aboutActivity.versionText.getText(), Toast.LENGTH_SHORT).show();
        }
    }
}
