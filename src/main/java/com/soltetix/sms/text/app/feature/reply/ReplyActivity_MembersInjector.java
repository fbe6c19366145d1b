/*
 * MembersInjector for ReplyActivity whose injectMembers takes no action on the instance it
 * receives.
 */
package com.soltetix.sms.text.app.feature.reply;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReplyActivity_MembersInjector implements MembersInjector<ReplyActivity> {
    @Override
    public void injectMembers(ReplyActivity instance) {
    }
}
