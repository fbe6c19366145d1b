package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.Layout

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.compose.animation.core.Easing
import androidx.compose.ui.graphics.colorspace.DoubleFunction

import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.calldorado.log.QI_
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl
import com.vungle.ads.internal.util.FileUtility

import io.reactivex.rxjava3.functions.BooleanSupplier
import io.realm.Realm

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

import kotlin.math.abs
import kotlin.math.pow

import org.json.JSONObject

import rxdogtag2.RxDogTag
import rxdogtag2.autodispose2.AutoDisposeConfigurer

/**
 * The kind passed at construction picks which branch each interface method runs; a kind with no
 * branch of its own falls to that method's else branch.
 */
class CallbackDispatcher3(val kind: Int) : Bundleable.Creator<Bundleable>, RxDogTag.Configurer,
    Function<Any?, Any?>, BooleanSupplier, Realm.Transaction, Response.Listener<JSONObject>,
    Response.ErrorListener, DoubleFunction, ComponentRegistrarProcessor, ActivityResultCallback<ActivityResult>, Transformer<Any?, Any?>,
    ListenerSet.IterationFinishedEvent<AnalyticsListener>, Consumer<Any?>,
    DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, DrmSessionManager.DrmSessionReference, Easing,
    com.google.common.base.Function<Any?, Any?>, ListenerSet.Event<Any?>, FileUtility.ObjectInputStreamProvider,
    LibraryVersionComponent.VersionExtractor<Any?>, OnFailureListener {
    override fun getAsBoolean(): Boolean {
        // This is true only on the main thread; a thread with no Looper gets null from myLooper()
        // and so false.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    override fun fromBundle(p0: Bundle): Bundleable {
        return when(kind) {
            0 -> {
                // A missing ad group list gives an empty array rather than failing, so a bundle
                // with no groups still builds.
                val adGroupBundles: MutableList<Bundle>? =
                    p0.getParcelableArrayList(AdPlaybackState.j)
                val adGroups =
                    if (adGroupBundles == null) arrayOfNulls<AdPlaybackState.AdGroup>(
                        0
                    ) else Array(
                        adGroupBundles.size
                    ) { index: Int ->
                        AdPlaybackState.AdGroup.s.fromBundle(
                            adGroupBundles[index]
                        ) as AdPlaybackState.AdGroup
                    }
                val adResumePositionUs = p0.getLong(
                    AdPlaybackState.k,  /* defaultValue= */0
                )
                val contentDurationUs = p0.getLong(
                    AdPlaybackState.l,  /* defaultValue= */-9223372036854775807L
                )
                val removedAdGroupCount = p0.getInt(AdPlaybackState.m,  /* defaultValue= */0)
                AdPlaybackState(
                    adGroups,
                    adResumePositionUs,
                    contentDurationUs,
                    removedAdGroupCount
                )
            }
            1 -> {
                val timeUs = p0.getLong(AdPlaybackState.AdGroup.k)
                val count = p0.getInt(AdPlaybackState.AdGroup.l)
                val originalCount = p0.getInt(AdPlaybackState.AdGroup.r)
                // Missing uri, state and duration arrays each become empty arrays, so the
                // constructor never receives null for them.
                val uriBundles: MutableList<Uri>? =
                    p0.getParcelableArrayList(AdPlaybackState.AdGroup.m)
                val states = p0.getIntArray(AdPlaybackState.AdGroup.n)
                val durationsUs = p0.getLongArray(AdPlaybackState.AdGroup.o)
                val contentResumeOffsetUs = p0.getLong(AdPlaybackState.AdGroup.p)
                val isServerSideInserted = p0.getBoolean(AdPlaybackState.AdGroup.q)
                AdPlaybackState.AdGroup(
                    timeUs,
                    count,
                    originalCount,
                    if (states == null) IntArray(0) else states,
                    if (uriBundles == null) arrayOfNulls<Uri>(0) else uriBundles.toTypedArray(),
                    if (durationsUs == null) LongArray(0) else durationsUs,
                    contentResumeOffsetUs,
                    isServerSideInserted
                )
            }
            8 -> {
                // Each int field defaults to -1 when absent; the byte array may be null.
                ColorInfo(
                    p0.getInt(
                        ColorInfo.i,
                        -1
                    ),
                    p0.getInt(
                        ColorInfo.j,
                        -1
                    ),
                    p0.getInt(
                        ColorInfo.k, -1
                    ),
                    p0.getByteArray(ColorInfo.l)
                )
            }
            13 ->             {
                val builder: Cue.Builder = Cue.Builder()
                val text = p0.getCharSequence(Cue.u)
                if (text != null) {
                    builder.a = text
                }
                val textAlignment: Layout.Alignment? =
                    p0.getSerializable(Cue.v) as Layout.Alignment?
                if (textAlignment != null) {
                    builder.c = textAlignment
                }
                val multiRowAlignment: Layout.Alignment? =
                    p0.getSerializable(Cue.w) as Layout.Alignment?
                if (multiRowAlignment != null) {
                    builder.d = multiRowAlignment
                }
                val bitmap = p0.getParcelable<Bitmap>(Cue.x)
                if (bitmap != null) {
                    builder.b = bitmap
                }
                // These two keys are applied only as a pair; a bundle with just one of them leaves
                // both builder fields at their defaults.
                if (p0.containsKey(Cue.y) && p0.containsKey(Cue.z)) {
                    builder.e = p0.getFloat(Cue.y)
                    builder.f = p0.getInt(Cue.z)
                }
                if (p0.containsKey(Cue.A)) {
                    builder.g = p0.getInt(Cue.A)
                }
                if (p0.containsKey(Cue.B)) {
                    builder.h = p0.getFloat(Cue.B)
                }
                if (p0.containsKey(Cue.C)) {
                    builder.i = p0.getInt(
                        Cue.C
                    )
                }
                // As above, Cue.E and Cue.D are read only when both are present.
                if (p0.containsKey(Cue.E) && p0.containsKey(Cue.D)) {
                    builder.k = p0.getFloat(Cue.E)
                    builder.j = p0.getInt(Cue.D)
                }
                if (p0.containsKey(Cue.F)) {
                    builder.l = p0.getFloat(Cue.F)
                }
                if (p0.containsKey(Cue.G)) {
                    builder.m = p0.getFloat(Cue.G)
                }
                // Keep this before the Cue.I check: n ends up true only if Cue.H is present and
                // Cue.I is true.
                if (p0.containsKey(Cue.H)) {
                    builder.o = p0.getInt(Cue.H)
                    builder.n = true
                }
                // A missing Cue.I counts as false and clears n, even if Cue.H set it.
                if (!p0.getBoolean(Cue.I, false)) {
                    builder.n = false
                }
                if (p0.containsKey(Cue.J)) {
                    builder.p = p0.getInt(
                        Cue.J
                    )
                }
                if (p0.containsKey(Cue.K)) {
                    builder.q = p0.getFloat(
                        Cue.K
                    )
                }
                return builder.a()
            }
            else ->             {
                // Missing group index or type reads as -1, so the assertion below rejects a bundle
                // that lacks either key.
                val groupIndex = p0.getInt(DefaultTrackSelector.SelectionOverride.f, -1)
                val tracks =
                    p0.getIntArray(DefaultTrackSelector.SelectionOverride.g)
                val type = p0.getInt(DefaultTrackSelector.SelectionOverride.h, -1)
                Assertions.a(groupIndex >= 0 && type >= 0)
                // A missing track array throws NullPointerException here.
                DefaultTrackSelector.SelectionOverride(groupIndex, tracks!!, type)
            }
        }
    }

    override fun apply(p0: Any?): Any? {
        return when(kind) {
            3 -> AppLovinNativeAdImpl.x(p0 as tl)
            14 ->  DataTransportCrashlyticsReportSender.a(p0 as CrashlyticsReport)
            else -> DefaultAnalyticsCollector(p0 as Clock)
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Kind 17 returns null when the native library reports unavailable; the declared reflection
     * exceptions propagate when a class or method is absent.
     */
    override fun b(): Constructor<out Extractor>? {
        return when(kind) {
            17 -> {
                // The FLAC extractor is only offered when its native library is available.
                if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable").invoke(null)
                ) {
                    Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }else -> {
                // Every kind other than 17 loads this class with its no-argument constructor;
                // failures propagate as declared above.
                Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor()
            }
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result is not used.
    }

    override fun invoke(p0: AnalyticsListener?, p1: FlagSet) {
        // Nothing to do when an iteration finishes.
    }

    override fun execute(p0: Realm) {
        BlockingRepositoryImpl.executeTransaction(p0)
    }

    override fun extract(p0: Any?): String {
        return when(kind) {
            // The argument must be a Context; anything else throws ClassCastException.
            25 -> FirebaseCommonRegistrar.c(p0 as Context)
            26 -> FirebaseCommonRegistrar.b(p0 as Context)
            27 -> FirebaseCommonRegistrar.d(p0 as Context)
            else -> FirebaseCommonRegistrar.a(p0 as Context)
        }
    }

    override fun release() {
        // Nothing to release.
    }

    override fun apply(p0: RxDogTag.Builder) {
        AutoDisposeConfigurer.configure(p0)
    }

    override fun onFailure(p0: Exception) {
        FirebaseCrashlytics.a(p0)
    }

    override fun onResponse(p0: JSONObject?) {
        QI_.g(
            "CalldoradoCommunication",
            "res=$p0"
        )
    }

    override fun onErrorResponse(p0: VolleyError?) {
        QI_.l(
            "CalldoradoCommunication",
            "Volley error " + p0?.networkResponse?.statusCode
        )
    }

    // Transfer functions applied to the magnitude; the sign of the input is kept.
    override fun invoke(p0: Double): Double {
        // Kind 9 inverts the other branch: 0.4166666666666667 is 1/2.4, 0.9478672985781991 is
        // 1/1.055, 0.05213270142180095 is 0.055/1.055 and 0.07739938080495357 is 1/12.92. Its
        // threshold 0.0031308049535603718 equals 0.04045 / 12.92, the other branch's threshold
        // after its linear segment, so both pieces meet at the same point.
        when(kind) {
            9 -> {
                val magnitude = abs(p0)
                return Math.copySign(
                    if (magnitude >= 0.0031308049535603718) (magnitude.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                    else magnitude / 0.07739938080495357,
                    p0
                )
            }
            else -> {
                val magnitude: Double = abs(p0)
                return Math.copySign(
                    if (magnitude >= 0.04045) (0.9478672985781991 * magnitude + 0.05213270142180095).pow(2.4)
                    else 0.07739938080495357 * magnitude,
                    p0
                )
            }
        }
    }

    /**
     * Returns the registrar's components unchanged.
     */
    override fun processRegistrar(p0: ComponentRegistrar) = p0.components

    override fun invoke(p0: Any?) {
        (p0 as Player.Listener).N()
    }

    @Throws(IOException::class)
    override fun provideObjectInputStream(p0: InputStream?): ObjectInputStream {
        return FileUtility.a(p0)
    }
}
