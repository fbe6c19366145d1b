package com.soltetix.sms.text.data.manager

/**
 * Remembers which conversation is open on screen, so that messages arriving in it are not
 * notified. Null when no conversation is open.
 */
class ActiveConversationManagerImpl {

    @Volatile
    private var threadId: Long? = null

    fun setActiveConversation(threadId: Long?) {
        this.threadId = threadId
    }

    fun getActiveConversation(): Long? = threadId

}
