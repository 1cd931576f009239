package consent;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's stored settings: `consent_status` is 2 (required) until the
 * user has answered the form, then 3 (obtained).
 */
public final class ConsentSettings {
    public final SharedPreferences prefs;

    public ConsentSettings(Context context) {
        this.prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
