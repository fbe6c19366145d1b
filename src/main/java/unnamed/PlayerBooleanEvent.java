/*
 * Listener-set event that delivers one captured boolean to each Player.Listener through its e
 * callback when the set dispatches it.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerBooleanEvent implements ListenerSet.Event {
    public final boolean value;

    public PlayerBooleanEvent(boolean value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).e(this.value);
    }
}
