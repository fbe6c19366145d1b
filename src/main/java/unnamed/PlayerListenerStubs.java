/*
 * Provides empty static bodies for callbacks that take a qh.c listener as their first argument.
 * Each method discards its arguments and returns immediately, so any call is harmless and never
 * throws, even on null. An event sent here is simply dropped.
 */
package unnamed;

import com.applovin.impl.fo;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.sd;
import com.applovin.impl.to;
import com.applovin.impl.ud;

public abstract class PlayerListenerStubs {
    public static void onRepeatModeUpdated(qh.c listener, int repeatMode) {
    }

    public static void onSkipSilenceChanged(qh.c listener, boolean skipSilence) {
    }

    public static void onIsPlayingChanged(qh.c listener, boolean isPlaying) {
    }

    public static void onTimelineChanged(qh.c listener, nh timeline) {
    }

    public static void onMediaItemTransition(qh.c listener, fo mediaItem, int reason) {
    }

    public static void onPlaybackParametersChanged(qh.c listener, ph parameters) {
    }

    public static void onPlayWhenReadyChanged(qh.c listener, boolean playWhenReady, int reason) {
    }

    public static void onRepeatModeChanged(qh.c listener, int repeatMode) {
    }

    public static void onLoadingChanged(qh.c listener, boolean loading) {
    }

    public static void onTimelineRefresh(qh.c listener, nh timeline) {
    }

    public static void onPlayerError(qh.c listener, qh.b error) {
    }

    public static void onPositionDiscontinuity(qh.c listener, qh.f oldPosition, qh.f newPosition, int reason) {
    }

    public static void onTracksChanged(qh.c listener, qh player, qh.d events) {
    }

    public static void onVideoSizeChanged(qh.c listener, ud videoSize) {
    }

    public static void onLoadStarted(qh.c listener, po tracks, to selections) {
    }

    /**
     * Takes the play-when-ready flag alongside the state, where the qh.e variant takes the state
     * alone.
     */
    public static void onPlaybackStateChanged(qh.c listener, boolean playWhenReady, int state) {
    }

    public static void onShuffleModeChanged(qh.c listener, boolean enabled) {
    }

    /**
     * The only stub here that takes no value besides the listener.
     */
    public static void onSeekStarted(qh.c listener) {
    }

    /**
     * Receives an int state, and like every other stub here it ignores it.
     */
    public static void onSeekProcessed(qh.c listener, int state) {
    }

    public static void onSourceEvent(qh.c listener, sd source, int reason) {
    }
}
