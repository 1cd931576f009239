package consent;

import android.app.Application;

import com.google.android.material.datepicker.i_2;

import common.KeyedStore;
import holders.ValueHolder;

import java.util.function.Supplier;

/**
 * Stand-in for the consent SDK's factories: the first constructor makes a factory of forms, the
 * second one of form loaders that take their forms from a store.
 */
public final class FormFactory implements Supplier<Object> {
    public final ValueHolder app;
    public final LazyRef title;
    public final ConsentSettings settings;
    public final KeyedStore forms;

    public FormFactory(ValueHolder app, LazyRef title, LazyRef state, ConsentSettings settings, i_2 builder, LazyRef executor) {
        this.app = app;
        this.title = title;
        this.settings = settings;
        this.forms = null;
    }

    public FormFactory(ValueHolder app, LazyRef info, LazyRef title, LazyRef executor, ValueHolder config, KeyedStore forms) {
        this.app = app;
        this.title = title;
        this.settings = null;
        this.forms = forms;
    }

    @Override
    public final Object get() {
        if (forms != null) {
            return new FormLoader(forms);
        }
        return new i3.l_2((Application) app.get(), (String) title.get(), settings);
    }
}
