/*
 * Member injector for App with an empty body, so injecting an App sets nothing.
 */
package com.soltetix.sms.text.app;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
    @Override
    public void injectMembers(App instance) {
    }
}
