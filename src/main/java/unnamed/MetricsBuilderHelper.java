/*
 * Static wrappers that each set one field on the platform's PlaybackMetrics or TrackChangeEvent
 * builder. Each takes the builder as its first argument and changes it in place. None returns the
 * builder, so the caller keeps working with the instance it passed in.
 */
package unnamed;

public abstract class MetricsBuilderHelper {

    public static void setStreamSource(android.media.metrics.PlaybackMetrics.Builder b, int v) {
        b.setStreamSource(v);
    }

    public static void setNetworkBytesRead(android.media.metrics.PlaybackMetrics.Builder b, long v) {
        b.setNetworkBytesRead(v);
    }

    /**
     * The off and on variants take no value and write the platform constants TRACK_STATE_OFF and
     * TRACK_STATE_ON.
     */
    public static void setTrackStateOff(android.media.metrics.TrackChangeEvent.Builder b) {
        b.setTrackState(android.media.metrics.TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setTrackStateOn(android.media.metrics.TrackChangeEvent.Builder b) {
        b.setTrackState(android.media.metrics.TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setVideoFrameRate(android.media.metrics.TrackChangeEvent.Builder b, float v) {
        b.setVideoFrameRate(v);
    }

    public static void setAudioSampleRate(android.media.metrics.TrackChangeEvent.Builder b, int v) {
        b.setAudioSampleRate(v);
    }

    /**
     * Language and region strings go to the builder unchanged; no format check is made here.
     */
    public static void setLanguage(android.media.metrics.TrackChangeEvent.Builder b, String lang) {
        b.setLanguage(lang);
    }

    public static void setLanguageRegion(android.media.metrics.TrackChangeEvent.Builder b, String v) {
        b.setLanguageRegion(v);
    }

    public static void setSampleMimeType(android.media.metrics.TrackChangeEvent.Builder b, String v) {
        b.setSampleMimeType(v);
    }

    public static void setContainerMimeType(android.media.metrics.TrackChangeEvent.Builder b, String v) {
        b.setContainerMimeType(v);
    }

    public static void setCodecName(android.media.metrics.TrackChangeEvent.Builder b, String v) {
        b.setCodecName(v);
    }

    public static void setTrackChangeReason(android.media.metrics.TrackChangeEvent.Builder b, int v) {
        b.setTrackChangeReason(v);
    }
}
