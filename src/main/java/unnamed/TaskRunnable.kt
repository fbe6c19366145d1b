/*
 * Runs one of many unrelated actions chosen by taskId. Each branch casts target and payload to the
 * types it expects, mostly forwarding them to a static helper of an app or library class. Whoever
 * builds the runnable must pair taskId with matching objects, since a mismatch throws
 * ClassCastException inside run(). Cases 6 and 7 work as a pair: case 6 prepares a logo bitmap and
 * posts a new TaskRunnable with taskId 7 to the main looper, which rounds the bitmap and shows it.
 * Any taskId not listed, including negative ones, falls through to ImageViewUtils.b.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.lifecycle.DispatchQueue
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.calldorado.Calldorado
import com.calldorado.log.QI_
import com.calldorado.receivers.ForegroundService
import com.calldorado.ui.aftercall.weather.CyB
import com.calldorado.util.AppUtils
import com.calldorado.util.CustomizationUtil
import com.calldorado.util.ViewUtil
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.util.ActivityManager
import com.vungle.ads.internal.util.ImageLoader
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

/**
 * target and payload are untyped; their meaning depends only on taskId, and one of them may be
 * null only where that branch's cast allows it.
 */
class TaskRunnable(
    val taskId: Int,
    val target: Any?,
    val payload: Any?
) : Runnable {
    /**
     * Runs on whatever thread the runnable was posted to; cases 6 and 19 post their follow-up work
     * to the main looper themselves.
     */
    override fun run() {
        when (this.taskId) {
            0 -> ActivityManager.b(this.target as Context, this.payload as ActivityManager)
            1 -> AndroidPlatform.a(this.target as AndroidPlatform, this.payload as Consumer<Any?>)
            2 -> AppLovinAdServiceImpl.a(this.target as AppLovinAdServiceImpl, this.payload as com.applovin.impl.o9)
            3 -> AppLovinAdServiceImpl.f(
                this.target as AppLovinAdLoadListener,
                this.payload as com.applovin.impl.sdk.ad.b
            )
            4 -> AppLovinAdapterAdViewListener.a(this.target as AppLovinAdapterAdViewListener,
                this.payload as AppLovinAd)
            5 -> AppLovinFullscreenActivity.b(this.target as AppLovinFullscreenActivity,
                this.payload as Long)
            // Builds a 100×100 logo from the bytes returned by AppUtils.c; payload must be the
            // ActionClickHandler that case 7 will draw into.
            6 -> {
                val context = this.target as Context
                var options: Bitmap? = null

                // Any exception while reading or decoding is printed and swallowed, leaving
                // options null so the fallbacks below take over.
                try {
                    val bytes = AppUtils.c(context)
                    val decodeByteArray = BitmapFactory.decodeByteArray(
                        bytes, 0,
                        bytes.size
                    )
                    // decodeByteArray returns null rather than throwing for undecodable bytes, so
                    // that case is logged on its own.
                    if (decodeByteArray != null) {
                        options = Bitmap.createScaledBitmap(decodeByteArray, 100, 100, true)
                    } else {
                        QI_.g("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (options == null) {
                    Calldorado.c(context, "wic_app_icon_load_error")
                    options = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (options == null) {
                        // Last fallback is a blank, fully transparent 100×100 ARGB_8888 bitmap, so
                        // case 7 is never posted with null from here.
                        options = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                }

                // Posted to the main looper because case 7 sets an image on a view, which Android
                // requires on the UI thread.
                Handler(Looper.getMainLooper()).post(
                    TaskRunnable(
                        7,
                        this.payload as ActionClickHandler,
                        options
                    )
                )
            }

            // Clips the bitmap to rounded corners of radius cornerRadius and shows it in
            // featureHost.F; a null bitmap shows an empty square cornerRadius pixels wide instead.
            7 -> {
                val actionClickHandler = this.target as ActionClickHandler
                val logoView = actionClickHandler.featureHost.F
                val context = actionClickHandler.featureHost.a
                val cornerRadius = CustomizationUtil.b(context, 6)
                val viewUtil = ViewUtil.a
                val bitmap = this.payload as Bitmap?
                val processedBitmap: Bitmap

                if (bitmap == null) {
                    processedBitmap = Bitmap.createBitmap(cornerRadius, cornerRadius, Bitmap.Config.ARGB_8888)
                } else {
                    val width = bitmap.getWidth()
                    val height = bitmap.getHeight()
                    processedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(processedBitmap)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                    val rect = RectF(0.0f, 0.0f, width.toFloat(), height.toFloat())

                    // The rounded rectangle marks the area to keep; drawing the bitmap with SRC_IN
                    // then keeps bitmap pixels only inside it.
                    canvas.drawRoundRect(rect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(bitmap, null as Rect?, rect, paint)
                    // Square off the top-right corner again
                    val rect2 = Rect(cornerRadius, 0, width, height - cornerRadius)
                    // For a 100×100 bitmap and a cornerRadius of 12, rect2 spans x 12..100 and y
                    // 0..88, so redrawing with SRC_IN restores the bitmap there while the other
                    // three corners stay rounded.
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
                    canvas.drawRect(rect2, paint)
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(bitmap, null as Rect?, rect, paint)
                    // The source bitmap is recycled, so whoever posted it must not use it again;
                    // only the drawn copy stays on screen.
                    bitmap.recycle()
                }

                logoView.setImageBitmap(processedBitmap)
            }

            8 -> {
                val dispatcher = this.target as AudioRendererEventListener.EventDispatcher
                Util.a
                dispatcher.b.c(this.payload as String)
            }
            9 -> `BannerAdImpl$adPlayCallback$1`.e(this.target as BannerAdImpl, this.payload as
                    VungleError)
            10 -> BaseAd.a(this.target as BaseAd, this.payload as VungleError)
            11 -> `BaseAdLoader$assetDownloadListener$1`.b(this.target as BaseAdLoader, this.payload as
                    DownloadRequest)
            12 -> `BaseFullscreenAd$play$2`.b(this.target as BaseFullscreenAd, this.payload as
                    VungleError)
            // The work id is passed on as the UUID's string form.
            13 -> CancelWorkRunnable.a(
                this.target as WorkManagerImpl,
                (this.payload as UUID).toString()
            )
            14 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                this.target as ComponentActivity,
                this.payload as OnBackPressedDispatcher
            )
            // Passes tracker.e to each listener in list order; an empty list does nothing.
            15 -> {
                val listeners = this.target as List<ConstraintListener>
                val tracker = this.payload as ConstraintTracker
                val iterator = listeners.iterator()

                while (iterator.hasNext()) {
                    (iterator.next() as ConstraintListener).a(tracker.e)
                }
            }

            16 -> CrashlyticsCore.h(this.target as CrashlyticsCore, this.payload as MutableMap<Any?,
                    Any?>)
            17 -> CrashlyticsCore.c(this.target as CrashlyticsCore, this.payload as Throwable)
            18 -> CrashlyticsCore.d(this.target as CrashlyticsCore, this.payload as String)
            19 -> {
                val cyB = this.target as CyB
                val items = this.payload as ArrayList<Any?>

                QI_.g(
                    "BottomSheetFragment",
                    "run: " + items.size
                )

                val adapter = cyB.g
                // An empty list only calls adapter.d() and leaves l unset, so the next non-empty
                // list still waits 600 ms.
                if (items.isEmpty()) {
                    adapter.d()
                } else {
                    // Only the first load is delayed
                    val delay = if (adapter.l) 0 else 600
                    // After this, every later non-empty list posts with a 0 ms delay, while the
                    // first waited 600 ms.
                    adapter.l = true
                    QI_.g("LiveNewsAdapter", "setData: $delay")
                    com.calldorado.ui.news.bottomsheet.QI_.e(items)
                    adapter.j = items
                    // j is replaced and m cleared before the AdapterTaskRunnable with code 8 is
                    // posted, so that task runs against the new items.
                    adapter.m.clear()
                    Handler(Looper.getMainLooper()).postDelayed(AdapterTaskRunnable(adapter, 8), delay.toLong())
                }

                // Runs at once for empty and non-empty lists alike, before the delayed adapter
                // task.
                cyB.h.smoothScrollToPosition(0)
            }

            20 -> {
                val audioTrack = this.target as AudioTrack
                val inProgressAudioTrack = this.payload as ConditionVariable

                try {
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    inProgressAudioTrack.e()
                    // i0 and h0 change only under the lock on g0; with i0 at 2, the first release
                    // leaves 1 and the second reaches 0, calls h0.shutdown() and sets h0 to null.
                    synchronized(DefaultAudioSink.g0) {
                        --DefaultAudioSink.i0
                        if (DefaultAudioSink.i0 == 0) {
                            DefaultAudioSink.h0.shutdown()
                            DefaultAudioSink.h0 = null
                        }
                    }
                }
            }

            21 -> {
                this.target as DispatchQueue
                this.payload as Runnable
                throw NullPointerException()
            }
            // The map entry's key is used as the handler; its value is ignored.
            22 -> ((this.target as Map.Entry<*, *>).key as EventHandler<Any?>).handle(this.payload as Event<Any?>)
            23 -> FilePreferences.a(this.target as FilePreferences, this.payload as HashMap<Any,
                    Any>)
            24 -> {
                val intent = this.payload as Intent
                ForegroundService.p
                val service = this.target as ForegroundService
                // Any exception from startForegroundService is printed and swallowed, so the
                // runnable returns normally even when the service cannot start.
                try {
                    ContextCompat.startForegroundService(service, intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            25 -> io.appmetrica.analytics.impl.G0.a(
                this.target as io.appmetrica.analytics.impl.G0,
                this.payload as PluginErrorDetails
            )
            26 -> {
                HandlerContext.i
                (this.target as CancellableContinuationImpl<Unit>).B(
                    this.payload as HandlerContext,
                    Unit
                )
            }
            27 -> ImageLoader.b(this.target as String, this.payload as Function2<String, Bitmap, Unit>)
            28 -> ImageLoader.a(this.target as String, this.payload as Function1<in Bitmap?, Unit>)
            else -> ImageViewUtils.b(this.target as ImageView, this.payload as Bitmap)
        }
    }
}
