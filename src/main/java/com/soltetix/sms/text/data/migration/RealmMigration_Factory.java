/*
 * Supplies RealmMigration objects to Dagger by combining two providers: get() asks each for a
 * value, a CursorToContactImpl and a Preferences, and passes both to newInstance, which calls the
 * RealmMigration constructor. create() only wraps the two providers in a new factory and resolves
 * nothing.
 */
package com.soltetix.sms.text.data.migration;

import com.soltetix.sms.text.data.mapper.CursorToContactImpl;
import com.soltetix.sms.text.domain.util.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RealmMigration_Factory implements Factory<RealmMigration> {
    private final Provider<CursorToContactImpl> cursorToContactProvider;

    private final Provider<Preferences> prefsProvider;

    public RealmMigration_Factory(Provider<CursorToContactImpl> cursorToContactProvider,
            Provider<Preferences> prefsProvider) {
        this.cursorToContactProvider = cursorToContactProvider;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public RealmMigration get() {
        // Both providers are queried anew on every call, mapper first, then preferences.
        return newInstance(cursorToContactProvider.get(), prefsProvider.get());
    }

    public static RealmMigration_Factory create(
            Provider<CursorToContactImpl> cursorToContactProvider,
            Provider<Preferences> prefsProvider) {
        return new RealmMigration_Factory(cursorToContactProvider, prefsProvider);
    }

    /**
     * Direct path for callers that already hold both dependencies.
     */
    public static RealmMigration newInstance(CursorToContactImpl cursorToContact,
            Preferences prefs) {
        return new RealmMigration(cursorToContact, prefs);
    }
}
