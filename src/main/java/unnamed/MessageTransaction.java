/*
 * Wraps one message write as a Realm transaction; Realm calls execute with its own instance, and
 * kind picks which MessageRepositoryImpl static gets the message and that Realm.
 */
package unnamed;

import com.soltetix.sms.text.data.repository.MessageRepositoryImpl;
import com.soltetix.sms.text.domain.model.Message;

import io.realm.Realm;

public final class MessageTransaction
    implements Realm.Transaction
{

    public final int kind;
    public final Message message;

    public MessageTransaction(Message message1, int i)
    {
        kind = i;
        message = message1;
    }

    public final void execute(Realm realm)
    {
        // Kind 0 calls writeMessage, 1 calls storeMessage, and any other value calls
        // persistMessage.
        switch (kind) {
        case 0:
            MessageRepositoryImpl.writeMessage(message, realm);
            return;

        case 1:
            MessageRepositoryImpl.storeMessage(message, realm);
            return;

        default:
            MessageRepositoryImpl.persistMessage(message, realm);
            break;
        }
    }
}
