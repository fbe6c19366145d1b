/*
 * Lists the objects the controller takes from its activity's Hilt component; Hilt implements each
 * getter from that component's bindings.
 */
package com.soltetix.sms.text.app.feature.conversationinfo.injection

import com.soltetix.sms.text.app.feature.blocking.BlockingDialog
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoAdapter
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoPresenter
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * What ConversationInfoController takes from its activity's component, which it cannot be
 * injected by.
 */
@EntryPoint
@InstallIn(ActivityComponent::class)
interface ConversationInfoEntryPoint {

    /**
     * The factory builds one presenter for each conversation id the controller passes in.
     */
    fun getConversationInfoPresenterFactory(): ConversationInfoPresenter.Factory

    fun getConversationInfoAdapter(): ConversationInfoAdapter

    fun getBlockingDialog(): BlockingDialog

    /**
     * Returns the same repository binding that the presenter receives.
     */
    fun getConversationRepository(): com.soltetix.sms.text.domain.repository.ConversationRepository

    fun getPhoneNumberUtils(): com.soltetix.sms.text.data.util.PhoneNumberUtils

    fun getDialog(): com.soltetix.sms.text.app.common.QkDialog

}
