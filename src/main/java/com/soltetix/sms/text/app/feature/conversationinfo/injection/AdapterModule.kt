/*
 * Binds the conversation info adapter in the activity component, building it from the application
 * context and the navigator.
 */
package com.soltetix.sms.text.app.feature.conversationinfo.injection

import android.content.Context
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ApplicationContext

/** Provides the adapter of the conversation info screen to the activity component. */
@Module
@InstallIn(ActivityComponent::class)
class AdapterModule {

    /**
     * This binding has no scope, so each injection or entry-point call builds a new adapter.
     */
    @Provides
    fun provideConversationInfoAdapter(@ApplicationContext context: Context, navigator: Navigator): ConversationInfoAdapter =
        ConversationInfoAdapter(context, navigator)

}
