/*
 * Supplies a view from the blocked-messages controller's binding: classId 0 yields
 * materialTextView and any other value yields recyclerView. getBinding is called on every invoke,
 * so the result comes from whatever binding the controller holds at that moment.
 */
package unnamed;

import com.soltetix.sms.text.app.feature.blocking.messages.BlockedMessagesController;

import kotlin.jvm.functions.Function0;

public final class BlockedPreferenceProvider implements Function0 {
    public final int classId;
    public final BlockedMessagesController controller;

    public BlockedPreferenceProvider(BlockedMessagesController blockedMessagesController, int i) {
        this.classId = i;
        this.controller = blockedMessagesController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return this.controller.getBinding().materialTextView;
            default:
                return this.controller.getBinding().recyclerView;
        }
    }
}
