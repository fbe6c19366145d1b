/*
 * Provides empty static bodies for callbacks that take a qh.e listener as their first argument.
 * Every method ignores its arguments and returns at once, so a call has no effect and cannot
 * throw, even when given null. Routing an event here in place of real handling leaves that event
 * unhandled. Several methods mirror ones in the qh.c stub set, but their parameter lists are not
 * always the same.
 */
package unnamed;

import com.applovin.impl.af;
import com.applovin.impl.fo;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.sd;
import com.applovin.impl.to;
import com.applovin.impl.ud;
import com.applovin.impl.xq;

import java.util.List;

public abstract class PlayerEventListenerStubs {
    public static void onVolumeChanged(qh.e listener, float volume) {
    }

    public static void onSkipSilenceChanged(qh.e listener, boolean skipSilence) {
    }

    public static void onIsPlayingChanged(qh.e listener, boolean isPlaying) {
    }

    public static void onDeviceInfoChanged(qh.e listener, af deviceInfo) {
    }

    /**
     * Receives the player and the event set together, and the stub reads neither.
     */
    public static void onTracksChanged(qh.e listener, qh player, qh.d events) {
    }

    public static void onAudioSessionIdChanged(qh.e listener, int audioSessionId) {
    }

    public static void onAudioAttributesChanged(qh.e listener, com.applovin.impl.q6 attributes) {
    }

    public static void onCues(qh.e listener, xq cues) {
    }

    public static void onDeviceVolumeChanged(qh.e listener, int volume, boolean muted) {
    }

    public static void onMediaItemChanged(qh.e listener, fo mediaItem, int reason) {
    }

    public static void onTimelineChanged(qh.e listener, nh timeline) {
    }

    public static void onPlaybackParametersChanged(qh.e listener, ph parameters) {
    }

    public static void onPlayWhenReadyChanged(qh.e listener, boolean playWhenReady, int reason) {
    }

    public static void onRepeatModeChanged(qh.e listener, int repeatMode) {
    }

    public static void onLoadingChanged(qh.e listener, boolean loading) {
    }

    public static void onPlayerError(qh.e listener, qh.b error) {
    }

    /**
     * Takes the old and new positions plus a reason code, none of which is used.
     */
    public static void onPositionDiscontinuity(qh.e listener, qh.f oldPosition, qh.f newPosition, int reason) {
    }

    public static void onTimelineRefresh(qh.e listener, nh timeline) {
    }

    public static void onMediaSourceEvent(qh.e listener, sd source, int reason) {
    }

    public static void onVideoSizeChanged(qh.e listener, ud videoSize) {
    }

    /**
     * The raw List carries no element type, and nothing here reads it.
     */
    public static void onCueList(qh.e listener, List cueList) {
    }

    public static void onSurfaceSizeChanged(qh.e listener, int width, int height) {
    }

    public static void onLoadStarted(qh.e listener, po tracks, to selections) {
    }

    /**
     * Unlike the qh.c counterpart, this variant takes only the state, with no play-when-ready
     * flag.
     */
    public static void onPlaybackStateChanged(qh.e listener, int state) {
    }

    public static void onShuffleModeChanged(qh.e listener, boolean enabled) {
    }

    public static void onEventsStarted(qh.e listener) {
    }
}
