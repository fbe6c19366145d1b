/*
 * Wraps the reply view model as a parameterless Kotlin function. Each invoke pushes a freshly
 * built mapper onto the view model's stateUpdates stream. That stream is shared by every instance
 * made for the same view model.
 */
package unnamed;

import com.soltetix.sms.text.app.feature.reply.QkReplyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Pushes one ReplyStateOrVCardMapper reducer into stateUpdates and returns Unit. Kind 0 sends
 * code 0, kind 1 sends code 3, and any other value sends code 4.
 */
public final class ReplyActionCallback
implements Function0 {
    /**
     * Read again on every invoke. Any int is accepted at construction.
     */
    public final int kind;
    public final QkReplyViewModel viewModel;

    public ReplyActionCallback(QkReplyViewModel qkReplyViewModel, int kind) {
        this.kind = kind;
        this.viewModel = qkReplyViewModel;
    }

    @Override
    public final Object invoke() {
        // The kind is a selector, not the code itself. Kind 1 maps to code 3, and codes 1 and 2
        // are never sent from here.
        switch (this.kind) {
            case 0: {
                this.viewModel.stateUpdates.onNext(new ReplyStateOrVCardMapper(0));
                return Unit.INSTANCE;
            }
            case 1: {
                this.viewModel.stateUpdates.onNext(new ReplyStateOrVCardMapper(3));
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.stateUpdates.onNext(new ReplyStateOrVCardMapper(4));
                return Unit.INSTANCE;
            }
        }
    }
}
