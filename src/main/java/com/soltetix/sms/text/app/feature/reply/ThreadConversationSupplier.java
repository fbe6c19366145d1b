/*
 * Kotlin Function0 that builds a conversation stream for QkReplyViewModel: it reads threadId from
 * the view model's saved state and asks the conversation repository for that conversation
 * asynchronously. It then wraps the result with asObservable, passes it through two filters and
 * drops consecutive duplicate emissions.
 */
package com.soltetix.sms.text.app.feature.reply;

import com.soltetix.sms.text.data.extensions.RealmExtensionsKt;
import com.soltetix.sms.text.domain.repository.ConversationRepository;

import kotlin.jvm.functions.Function0;

public final class ThreadConversationSupplier implements Function0 {
    public final QkReplyViewModel viewModel;

    public ThreadConversationSupplier(QkReplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The repository and saved state are read on every invoke, so a changed threadId affects
        // the next stream built.
        QkReplyViewModel viewModel = this.viewModel;
        ConversationRepository conversationRepo = viewModel.conversationRepo;
        // Thread id 0 is used when none was passed
        Long threadId = (Long) viewModel.savedStateHandle.get("threadId");
        return RealmExtensionsKt.asObservable(conversationRepo.getConversationAsync(threadId != null ? threadId.longValue() : 0L))
                .filter(QkReplyViewModel$conversation$2$1.INSTANCE).filter(QkReplyViewModel$conversation$2$2.INSTANCE)
                .distinctUntilChanged();
    }
}
