/*
 * Kotlin Function1 bound to a ReceiveSms instance. Kind 0 maps a ReceiveSms.Params through
 * mapParams, and any other kind passes a Message to handleReceivedMessage.
 */
package unnamed;

import com.soltetix.sms.text.domain.interactor.ReceiveSms;
import com.soltetix.sms.text.domain.model.Message;

import kotlin.jvm.functions.Function1;

public final class SmsReceiveFunction implements Function1 {
    public final int kind;
    public final ReceiveSms receiver;

    public SmsReceiveFunction(ReceiveSms receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object) {
        // The expected argument type differs by kind, so passing the other type throws
        // ClassCastException at the cast.
        switch(this.kind) {
            case 0:
                return ReceiveSms.mapParams(this.receiver, (ReceiveSms.Params)object);
            default:
                return ReceiveSms.handleReceivedMessage(this.receiver, (Message)object);
        }
    }
}
