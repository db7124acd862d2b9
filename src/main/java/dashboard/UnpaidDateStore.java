/*
 * Holds one string in a private shared preferences file through a single lazily created instance;
 * saveUnpaidDate overwrites it and getUnpaidDate returns null until something has been saved.
 */
package dashboard;

import android.content.Context;
import android.content.SharedPreferences;

import com.misano.leannutri.data.DataManager;

/**
 * Keeps the date and time ("dd-MM-yyyy HH:mm") at which an unpaid user was first seen as paid.
 */
public class UnpaidDateStore {
    private static UnpaidDateStore instance;
    private final SharedPreferences preferences;

    private UnpaidDateStore(Context context) {
        preferences = context.getSharedPreferences("bharatagri_pref_v3", Context.MODE_PRIVATE);
    }

    public static UnpaidDateStore getInstance(DataManager dataManager, Context context) {
        // Later calls reuse the first instance and ignore both arguments; the application context
        // avoids holding a screen.
        if (instance == null) instance = new UnpaidDateStore(context.getApplicationContext());
        return instance;
    }

    public void saveUnpaidDate(String dateTime) {
        preferences.edit().putString("PREF_UNPAID_TO_PAID_DATE", dateTime).apply();
    }

    public String getUnpaidDate() {
        return preferences.getString("PREF_UNPAID_TO_PAID_DATE", null);
    }
}
