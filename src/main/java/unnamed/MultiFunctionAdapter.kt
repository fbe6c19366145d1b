package unnamed

import android.os.Bundle
import android.text.Editable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.work.impl.model.WorkSpec

import autodispose2.lifecycle.CorrespondingEventsFunction
import autodispose2.lifecycle.LifecycleEndedException
import autodispose2.lifecycle.TestLifecycleScopeProvider

import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.ub
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.HeartRating
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PercentageRating
import com.google.android.exoplayer2.Rating
import com.google.android.exoplayer2.StarRating
import com.google.android.exoplayer2.ThumbRating
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.extractor.mp4.Track
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.BundleableUtil
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.base.MoreObjects
import com.google.common.collect.ImmutableList
import com.google.common.primitives.Ints
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.soltetix.sms.text.data.migration.RealmMigration

import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.Vd
import io.appmetrica.analytics.impl.Xk
import io.appmetrica.analytics.impl.ee
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmObjectSchema

import okhttp3.EventListener

/**
 * One instance serves many single-method interfaces. selector only affects apply, fromBundle and
 * the B0 overload; the other overrides ignore it.
 */
class MultiFunctionAdapter(val selector: Int) :
    Function<Any?, Any?>,
    ActivityResultCallback<ActivityResult>,
    Deferred.DeferredHandler<Any>,
    Bundleable.Creator<Bundleable>,
        RealmObjectSchema.Function,
        DoubleFunction,
        OnApplyWindowInsetsListener,
        Realm.Transaction.OnSuccess,
        Realm.Transaction.OnError,
        CorrespondingEventsFunction<Any?>,
        TextInputLayout.LengthCounter,
        TransportScheduleCallback,
        EventListener.Factory,
        ee,
        androidx.arch.core.util.Function<Any?, Any?>,
        ub.b,
        com.applovin.impl.o2.a,
        com.applovin.impl.a7.b
{

    override fun a(bundle: Bundle): com.applovin.impl.o2 = com.applovin.impl.a5.b(bundle)

    // Selectors not listed fall to the last branch, which casts to tl and throws
    // ClassCastException for any other input.
    override fun apply(state: Any?): Any? =
        when (selector) {
            0 -> state as Track
            // Ordinal 0 maps to STOPPED, ordinal 1 means the scope has already ended, and any
            // other ordinal is rejected.
            11 ->
                when ((state as TestLifecycleScopeProvider.TestLifecycle).ordinal) {
                    0 -> TestLifecycleScopeProvider.TestLifecycle.STOPPED
                    1 -> throw LifecycleEndedException()
                    else -> throw IllegalStateException("Unknown lifecycle event.")
                }

            21 -> (state as Map<*, *>).keys.iterator()
            // A null list stays null rather than becoming empty.
            25 -> (state as List<*>?)?.map { info -> (info as WorkSpec.WorkInfoPojo).a() }
            else -> com.applovin.impl.sdk.ad.b.C(state as tl)
        }

    override fun onSchedule(e: Exception?) {}

    override fun onActivityResult(result: ActivityResult) {}

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is a WindowInsetsCompat.Type mask that includes the system bars
        val pad = windowInsets.getInsets(519)
        // Replaces any existing padding. The insets are returned unchanged, so they keep
        // propagating.
        view.setPadding(pad.left, pad.top, pad.right, pad.bottom)
        return windowInsets
    }

    override fun apply(realmObject: DynamicRealmObject) {
        RealmMigration.migrateObject(realmObject)
    }

    // Unlisted selectors build a Tracks.Group. Its group bundle is required (!!), and missing
    // arrays become zeros or false values sized to trackGroup.b.
    override fun fromBundle(bundle: Bundle): Bundleable =
        when (selector) {
            3 -> {
                // A missing type key reads as -1, which never equals the expected type.
                Assertions.a(bundle.getInt(Rating.b, -1) == 1)
                val percent = bundle.getFloat(PercentageRating.f, -1.0f)
                // -1 marks an absent rating, which gives the no-argument constructor.
                if (percent == -1.0f) PercentageRating() else PercentageRating(percent)
            }

            // The type key picks the creator: 0 heart, 1 percentage, 2 star, 3 thumb. A missing
            // key reads -1 and throws.
            4 ->
                bundle.getInt(Rating.b, -1).let { ratingType ->
                    when (ratingType) {
                        0 -> HeartRating.i.fromBundle(bundle) as Rating
                        1 -> PercentageRating.g.fromBundle(bundle) as Rating
                        2 -> StarRating.i.fromBundle(bundle) as Rating
                        3 -> ThumbRating.i.fromBundle(bundle) as Rating
                        else -> throw IllegalArgumentException(
                            "Unknown RatingType: $ratingType"
                        )
                    }
                }

            8 -> {
                Assertions.a(bundle.getInt(Rating.b, -1) == 2)
                // The maximum defaults to 5 stars when absent. A -1 rating means no value was
                // stored.
                val maxStars = bundle.getInt(StarRating.g, 5)
                val starRating = bundle.getFloat(StarRating.h, -1.0f)
                if (starRating == -1.0f) StarRating(maxStars) else StarRating(maxStars, starRating)
            }

            13 -> {
                Assertions.a(bundle.getInt(Rating.b, -1) == 3)
                // The second flag is read only when the first is set; otherwise the no-argument
                // constructor is used.
                if (bundle.getBoolean(ThumbRating.g, false)) {
                    ThumbRating(bundle.getBoolean(ThumbRating.h, false))
                } else {
                    ThumbRating()
                }
            }

            // Missing keys fall back to 0, C.TIME_UNSET, AdPlaybackState.h or false, as passed
            // below.
            14 -> {
                val period = Timeline.Period()
                period.i(
                    null,
                    null,
                    bundle.getInt(
                        Timeline.Period.j,
                        0,
                    ),
                    bundle.getLong(
                        Timeline.Period.k,
                        C.TIME_UNSET,
                    ),
                    bundle.getLong(
                        Timeline.Period.l,
                        0,
                    ),
                    bundle.getBundle(Timeline.Period.n)?.let { adPlaybackStateBundle ->
                        AdPlaybackState.n.fromBundle(
                            adPlaybackStateBundle
                        ) as AdPlaybackState
                    }
                        ?: AdPlaybackState.h,
                    bundle.getBoolean(
                        Timeline.Period.m,
                        false,
                    ),
                )
                period
            }

            // A missing media item falls back to MediaItem.i, a missing live configuration stays
            // null, and missing times use C.TIME_UNSET or 0.
            15 -> {
                val timelineWindow = Timeline.Window()
                timelineWindow.b(
                    Timeline.Window.t,
                    bundle.getBundle(Timeline.Window.v)
                        ?.let { mediaItemBundle -> MediaItem.p.fromBundle(mediaItemBundle) as MediaItem }
                        ?: MediaItem.i,
                    bundle.getLong(
                        Timeline.Window.w,
                        C.TIME_UNSET,
                    ),
                    bundle.getLong(
                        Timeline.Window.x,
                        C.TIME_UNSET,
                    ),
                    bundle.getLong(
                        Timeline.Window.y,
                        C.TIME_UNSET,
                    ),
                    bundle.getBoolean(Timeline.Window.z, false),
                    bundle.getBoolean(Timeline.Window.A, false),
                    bundle.getBundle(Timeline.Window.B)
                        ?.let { liveConfigurationBundle ->
                            MediaItem.LiveConfiguration.n.fromBundle(liveConfigurationBundle) as MediaItem.LiveConfiguration
                        },
                    bundle.getLong(
                        Timeline.Window.D,
                        0,
                    ),
                    bundle.getLong(
                        Timeline.Window.E,
                        C.TIME_UNSET,
                    ),
                    bundle.getInt(
                        Timeline.Window.F,
                        0,
                    ),
                    bundle.getInt(
                        Timeline.Window.G,
                        0,
                    ),
                    bundle.getLong(
                        Timeline.Window.H,
                        0,
                    ),
                )
                // This is assigned after b(...) returns, so the bundle value is what m ends up
                // holding.
                timelineWindow.m = bundle.getBoolean(Timeline.Window.C, false)
                timelineWindow
            }

            16 -> {
                // A missing format list gives a group with no formats.
                val formatBundles = bundle.getParcelableArrayList<Bundle>(TrackGroup.h)
                val formats: List<Format> =
                    if (formatBundles == null) ImmutableList.r() else BundleableUtil.a(Format.r0, formatBundles)
                TrackGroup(
                    bundle.getString(TrackGroup.i, ""),
                    *formats.toTypedArray(),
                )
            }

            17 ->
                bundle.getParcelableArrayList<Bundle>(TrackGroupArray.g)?.let { groupBundles ->
                    TrackGroupArray(
                        *BundleableUtil.a(TrackGroup.j, groupBundles).map { it as TrackGroup }.toTypedArray()
                    )
                }
                    ?: TrackGroupArray()

            18 ->
                TrackSelectionOverride(
                    TrackGroup.j.fromBundle(bundle.getBundle(TrackSelectionOverride.d)!!) as TrackGroup,
                    Ints.a(bundle.getIntArray(TrackSelectionOverride.f)!!),
                )

            else ->
                (TrackGroup.j.fromBundle(bundle.getBundle(Tracks.Group.h)!!) as TrackGroup).let { trackGroup ->
                    Tracks.Group(
                        trackGroup,
                        bundle.getBoolean(Tracks.Group.k, false),
                        MoreObjects.firstNonNull(
                            bundle.getIntArray(Tracks.Group.i),
                            IntArray(trackGroup.b),
                        ),
                        MoreObjects.firstNonNull(
                            bundle.getBooleanArray(Tracks.Group.j),
                            BooleanArray(trackGroup.b),
                        ),
                    )
                }
        }

    // Returns input unchanged.
    override fun invoke(input: Double): Double = input

    override fun handle(provider: Provider<Any>) {}

    // Selector 23 uses Vd.a; every other selector uses Vd.b.
    override fun a(result: B0): Xk =
        when (selector) {
            23 -> Vd.a(result)
            else -> Vd.b(result)
        }

    override fun a() {
        CallbackRelay.dispatch()
    }

    override fun a(adView: Any?) {
        tr.d(adView as com.applovin.impl.adview.b)
    }

    // Null text counts as length 0.
    override fun countLength(s: Editable?): Int {
        return s?.length ?: 0
    }
}
