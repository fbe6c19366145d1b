/*
 * RxJava Cancellable that, when its emitter is disposed, passes the preferences object and the
 * stored change listener to Preferences.b.
 */
package unnamed;

import com.soltetix.sms.text.domain.util.Preferences;

import io.reactivex.rxjava3.functions.Cancellable;

public final class PreferencesCancellable implements Cancellable {
    public final Preferences preferences;
    /**
     * Despite its name, this field holds the PreferenceChangeListener given at construction.
     */
    public final PreferenceChangeListener key;

    public PreferencesCancellable(Preferences preferences, PreferenceChangeListener preferenceChangeListener) {
        this.preferences = preferences;
        this.key = preferenceChangeListener;
    }

    @Override
    public final void cancel() {
        Preferences preferences = this.preferences;
        Preferences.b(preferences, this.key);
    }
}
