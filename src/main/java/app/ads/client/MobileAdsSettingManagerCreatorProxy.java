/*
 * Remote proxy that binds an IBinder to one fixed interface descriptor with flags 0 and declares
 * no methods.
 */
package app.ads.client;

import android.os.IBinder;

import binder.RemoteProxy;

public final class MobileAdsSettingManagerCreatorProxy extends RemoteProxy {

    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
