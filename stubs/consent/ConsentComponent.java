package consent;

import android.app.Application;
import android.content.Context;

import holders.ValueHolder;

import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's component: one per app, holding the refs the consent flow uses.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;
    public final ValueHolder appRef;
    public final ConsentSettings configRef;
    public final LazyRef executorRef = LazyRef.of(Executors::newSingleThreadExecutor);
    public final LazyRef consentInfoRef = LazyRef.of(() -> new ConsentState(this));
    // The form reads and updates the same consent state.
    public final LazyRef stateRef = consentInfoRef;
    public final LazyRef infoRef = consentInfoRef;
    public final LazyRef formProviderRef = LazyRef.of(() -> new ConsentFormProvider(this));

    private ConsentComponent(Application app) {
        this.appRef = new ValueHolder(app);
        this.configRef = new ConsentSettings(app);
    }

    public static synchronized ConsentComponent get(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.appRef.a != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
