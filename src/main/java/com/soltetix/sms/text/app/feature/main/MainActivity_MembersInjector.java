/*
 * MembersInjector for MainActivity whose injectMembers takes no action on the instance it
 * receives.
 */
package com.soltetix.sms.text.app.feature.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

    @Override
    public void injectMembers(MainActivity instance) {
    }
}
