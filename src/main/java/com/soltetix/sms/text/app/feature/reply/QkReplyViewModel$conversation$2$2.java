/*
 * A stateless filter, shared through INSTANCE, that passes a conversation on only while its
 * isValid check holds and drops it otherwise.
 */
package com.soltetix.sms.text.app.feature.reply;

import com.soltetix.sms.text.domain.model.Conversation;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through only a conversation that still exists (see ThreadConversationSupplier).
 */
public final class QkReplyViewModel$conversation$2$2 implements Predicate<Conversation> {
    public static final QkReplyViewModel$conversation$2$2 INSTANCE = new QkReplyViewModel$conversation$2$2();

    private QkReplyViewModel$conversation$2$2() {
    }

    @Override
    public final boolean test(Conversation conversation) {
        return conversation.isValid();
    }
}
