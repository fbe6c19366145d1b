/*
 * Writes a fixed boolean into a Compose MutableState each time it is invoked, with the value
 * picked by the opcode given at construction. Opcodes 1, 2 and 4 write true, while 0, 3 and every
 * other value write false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final MutableState state;
    public final int opcode;

    public BooleanStateSetter(MutableState mutableState, int opcode) {
        this.opcode = opcode;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int op = this.opcode;
        MutableState mutableState = this.state;
        switch (op) {
            default: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 3: {
                mutableState.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            case 1: {
                mutableState.setValue(true);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and drops out of the switch to the write of false below; opcode
            // 7, for example, hits default and also writes false.
            case 0: 
        }
        mutableState.setValue(false);
        return Unit.INSTANCE;
    }
}
