package com.soltetix.sms.text.app.feature.reply;

import com.soltetix.sms.text.domain.model.Conversation;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Lets through only the conversation of a real thread: with no thread id passed (0), the
 * repository answers with an empty stand-in conversation, which the popup cannot show (see
 * ThreadConversationSupplier).
 */
public final class QkReplyViewModel$conversation$2$1 implements Predicate<Conversation> {
    public static final QkReplyViewModel$conversation$2$1 INSTANCE = new QkReplyViewModel$conversation$2$1();

    private QkReplyViewModel$conversation$2$1() {
    }

    @Override
    public final boolean test(Conversation conversation) {
        return conversation.getId() != 0L;
    }
}
