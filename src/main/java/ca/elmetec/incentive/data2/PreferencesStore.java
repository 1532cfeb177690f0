/*
 * Keeps the running points total as one int in a private SharedPreferences file. rx-preferences
 * exposes it as an observable, and it is changed by read-modify-write calls through one shared
 * editor.
 */
package ca.elmetec.incentive.data2;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesStore {

    private static final String PREF_POINTS = "PREF_POINTS";

    private final SharedPreferences preferences;
    private final com.f2prateek.rx.preferences.RxSharedPreferences rxPreferences;
    private final SharedPreferences.Editor editor;

    public PreferencesStore(Context context) {
        preferences = context.getSharedPreferences("incentive_pref_file", Context.MODE_PRIVATE);
        rxPreferences = com.f2prateek.rx.preferences.RxSharedPreferences.create(preferences);
        editor = preferences.edit();
    }

    public rx.Observable<Integer> getPoints() {
        // Emits the stored total, or 0 if it was never set, and emits again whenever the key
        // changes.
        return rxPreferences.getInteger(PREF_POINTS, 0).asObservable();
    }

    public void addPoints(int value) {
        int currentValue = preferences.getInt(PREF_POINTS, 0);
        int newValue = currentValue + value;

        // apply updates the in-memory value at once and writes to disk in the background, so the
        // next getInt already sees it. No bound is applied: 10 minus 15 stores -5.
        editor.putInt(PREF_POINTS, newValue).apply();
    }

    public void subtractPoints(int value) {
        int currentValue = preferences.getInt(PREF_POINTS, 0);
        int newValue = currentValue - value;

        editor.putInt(PREF_POINTS, newValue).apply();
    }
}
