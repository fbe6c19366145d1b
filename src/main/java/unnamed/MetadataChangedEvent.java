/*
 * ExoPlayer ListenerSet event that carries an event time and a MediaMetadata. invoke casts each
 * listener to AnalyticsListener and reports the metadata as either a media or a playlist metadata
 * change.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataChangedEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public MetadataChangedEvent(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object object) {
        // Kind 0 reports onMediaMetadataChanged; every other value reports
        // onPlaylistMetadataChanged with the same two arguments.
        switch(this.kind) {
            case 0:
                ((AnalyticsListener)object).onMediaMetadataChanged(this.eventTime, this.metadata);
                break;
            default:
                ((AnalyticsListener)object).onPlaylistMetadataChanged(this.eventTime, this.metadata);
                break;
        }
    }
}
