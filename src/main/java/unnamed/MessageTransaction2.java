/*
 * Realm transaction that applies one repository update for a stored message and id, using the
 * Realm instance passed to execute. Kind 0 calls updateMessage; any other kind calls
 * updateMessageStatus.
 */
package unnamed;

import com.soltetix.sms.text.data.repository.MessageRepositoryImpl;
import com.soltetix.sms.text.domain.model.Message;

import io.realm.Realm;

public final class MessageTransaction2 implements Realm.Transaction {
    public final int kind;
    public final int messageId;
    public final Message message;

    public MessageTransaction2(Message message, int messageId, int kind) {
        this.kind = kind;
        this.message = message;
        this.messageId = messageId;
    }

    @Override
    public final void execute(Realm realm) {
        // Both calls receive the realm given to execute, so their writes join the transaction that
        // runs it.
        switch(this.kind) {
            case 0:
                MessageRepositoryImpl.updateMessage(this.message, this.messageId, realm);
                break;
            default:
                MessageRepositoryImpl.updateMessageStatus(this.message, this.messageId, realm);
                break;
        }
    }
}
