/*
 * Carries Dagger scope and qualifier metadata for the ConversationInfoPresenter factory; the type
 * itself declares no members.
 */
package com.soltetix.sms.text.app.feature.conversationinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationInfoPresenter_Factory {
}
