package e3;

import binder.BinderStub;

/**
 * Stand-in for the ads SDK's object wrapper: hands an object, here the activity, over binder.
 */
public final class b_2 extends BinderStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
    public final Object a;

    public b_2(Object obj) {
        super(DESCRIPTOR);
        this.a = obj;
    }
}
