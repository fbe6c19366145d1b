/*
 * Static one-call wrappers around platform and JSSE types: a cast to a routing listener, two
 * constructors, a queue factory and a toolbar margin reset.
 */
package unnamed;

import android.media.AudioRouting;
import android.media.MediaCodec;
import android.widget.Toolbar;

import java.util.Comparator;
import java.util.PriorityQueue;

import javax.net.ssl.SNIHostName;

public abstract class AndroidCompat {
    public static AudioRouting.OnRoutingChangedListener toRoutingListener(Object o) {
        // Throws ClassCastException when o does not implement OnRoutingChangedListener.
        return (AudioRouting.OnRoutingChangedListener) o;
    }

    public static MediaCodec.CryptoInfo.Pattern createDefaultPattern() {
        // Pattern(0, 0) means zero blocks to encrypt and zero to skip, that is, no striping
        // pattern.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }

    public static SNIHostName newSniHostName(String s) {
        return new SNIHostName(s);
    }

    public static void clearTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
}
