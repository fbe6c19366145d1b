/*
 * Wraps one bulk update on a set of Realm query results as a Realm write transaction, with mode
 * choosing among twelve repository helpers. Modes 0 to 4 act on conversations through
 * ConversationRepositoryImpl, and modes 5 to 10 act on messages through MessageRepositoryImpl. Any
 * other value marks messages failed. Realm calls execute inside the write transaction and passes
 * in the Realm to use.
 */
package unnamed;

import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl;
import com.soltetix.sms.text.data.repository.MessageRepositoryImpl;

import io.realm.Realm;
import io.realm.RealmResults;

public final class RealmTransaction implements Realm.Transaction {

    public RealmTransaction(RealmResults results, int mode) {
        this.mode = mode;
        // RealmResults are bound to the Realm and thread they were queried on. The results
        // therefore have to be usable on the thread where the transaction runs.
        this.results = results;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.mode) {
            case 0: {
                ConversationRepositoryImpl.archiveConversations(this.results, realm);
                return;
            }
            case 1: {
                ConversationRepositoryImpl.unarchiveConversations(this.results, realm);
                return;
            }
            case 2: {
                ConversationRepositoryImpl.pinConversations(this.results, realm);
                return;
            }
            case 3: {
                ConversationRepositoryImpl.unpinConversations(this.results, realm);
                return;
            }
            case 4: {
                ConversationRepositoryImpl.markConversationsRead(this.results, realm);
                return;
            }
            case 5: {
                MessageRepositoryImpl.markMessagesSeen(this.results, realm);
                return;
            }
            case 6: {
                MessageRepositoryImpl.markMessagesRead(this.results, realm);
                return;
            }
            case 7: {
                MessageRepositoryImpl.markMessagesUnread(this.results, realm);
                return;
            }
            case 8: {
                MessageRepositoryImpl.deleteMessages(this.results, realm);
                return;
            }
            case 9: {
                MessageRepositoryImpl.markMessagesSent(this.results, realm);
                return;
            }
            case 10: {
                MessageRepositoryImpl.markMessagesDelivered(this.results, realm);
                return;
            }
            // Mode 11 and every value outside 0 to 10 end here.
            default: {
                MessageRepositoryImpl.markMessagesFailed(this.results, realm);
            }
        }
    }

    public final int mode;
    public final RealmResults results;
}
