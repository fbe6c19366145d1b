/*
 * Static entry points for a player object. initializePlayer and releasePlayer have empty bodies,
 * and createPlayerHandle uses none of its four arguments.
 */
package unnamed;

import android.os.Looper;

import com.applovin.impl.a7;
import com.applovin.impl.e9;

public abstract class AdPlaybackHelper {

    public static void initializePlayer(a7 player) {
    }

    public static a7.b createPlayerHandle(a7 player, Looper looper, com.applovin.impl.z6.a_2 playerEventListener, e9 playerMediaMetadata) {
        return ((a7.b) null).a;
    }

    public static void releasePlayer(a7 player) {
    }
}
