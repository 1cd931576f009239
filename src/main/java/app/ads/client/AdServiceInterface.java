/*
 * Binder interface for an ad service that takes listeners, a name and a callback, can be stopped,
 * and returns a list.
 */
package app.ads.client;

import android.os.IInterface;

import binder.AdCallback;
import handle.ListenerHandle;

import java.util.List;

public interface AdServiceInterface extends IInterface {
    void addListener(ListenerHandle listener);
    void setListener(AdErrorData listener);
    void setName(String name);
    void setCallback(AdCallback callback);
    void stop();
    List getList();
}
