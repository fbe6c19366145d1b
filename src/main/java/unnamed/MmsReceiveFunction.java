/*
 * Kotlin Function1 bound to a ReceiveMms instance. It passes a Message to mapReceivedMessage for
 * kind 0, or to handleReceivedMessage otherwise, and returns that call's result.
 */
package unnamed;

import com.soltetix.sms.text.domain.interactor.ReceiveMms;
import com.soltetix.sms.text.domain.model.Message;

import kotlin.jvm.functions.Function1;

public final class MmsReceiveFunction implements Function1 {
    public final int kind;
    public final ReceiveMms receiver;

    public MmsReceiveFunction(ReceiveMms receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        // Both branches cast the argument to Message, so any other type throws ClassCastException.
        switch(this.kind) {
            case 0:
                return ReceiveMms.mapReceivedMessage(this.receiver, (Message)object);
            default:
                return ReceiveMms.handleReceivedMessage(this.receiver, (Message)object);
        }
    }
}
