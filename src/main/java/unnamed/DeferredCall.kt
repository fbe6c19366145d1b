/*
 * Packs one deferred call into a Runnable: the integer type picks which static helper run() calls,
 * and target, arg and extra become that helper's arguments after casting. Most branches only
 * forward the three values. Types 10 and 23 complete a CallbackToFutureAdapter completer unless an
 * AtomicBoolean is set, and type 15 fills or hides a NewsCardLayout. Nothing is checked at
 * construction, so each cast happens only when run() executes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.browser.customtabs.CustomTabsSession
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.applovin.impl.be
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.td
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.scD
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.soltetix.sms.text.R
import com.soltetix.sms.text.data.receiver.SmsReceiver
import com.soltetix.sms.text.domain.interactor.ReceiveSms
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender

import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Lambda

/**
 * Runnable that performs one of several deferred calls, chosen by [type],
 * on [target] with [arg] and [extra].
 */
class DeferredCall(
    val target: Any?,
    val arg: Any?,
    val type: Int,
    val extra: Any?
): Runnable {

    /**
     * Builds a type 1 call with the order swapped: the listener goes into arg and the error into
     * extra, which is the layout branch 1 reads back.
     */
    constructor(
        service: AppLovinAdServiceImpl?,
        error: AppLovinError?,
        listener: AppLovinAdLoadListener?
    ) : this(service, listener, 1, error)

    /**
     * Builds a type 23 call: cancelled becomes target and completer becomes arg. function is
     * stored as a Lambda, so a Function0 that is not a Lambda throws ClassCastException here,
     * while null passes through.
     */
    constructor(
        cancelled: AtomicBoolean?,
        completer: CallbackToFutureAdapter.Completer<*>?,
        function: Function0<*>?
    ) : this(cancelled, completer, 23, function as Lambda<*>?)

    /**
     * The suppression covers the generic Completer<Any?> casts in branches 10 and 23, which cannot
     * be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // A stored value of the wrong type throws ClassCastException here, not when the object was
        // built. Types 3, 8, 12, 16, 17, 18, 21 and 22, and any value above 28 or below 0, reach
        // the else branch.
        when (type) {
            0 -> {
                val service = target as AppLovinAdServiceImpl?
                val callbackCaller = arg as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.g(service, extra as AppLovinAd?, callbackCaller)
            }
            1 -> {
                AppLovinAdServiceImpl.c(
                    target as AppLovinAdServiceImpl?,
                    extra as AppLovinError?,
                    arg as AppLovinAdLoadListener?
                )
            }
            2 -> {
                val request = arg as DownloadRequest?
                AssetDownloader.a(target as AssetDownloader?, request, extra as AssetDownloadListener?)
            }
            4 -> {
                val container = extra as ConfigContainer?
                ConfigGetParameterHandler.a(target as BiConsumer<*, *>?, arg as String?, container)
            }
            5 -> {
                CrashlyticsCore.i(target as CrashlyticsCore?, arg as Throwable?, extra as Map<*, *>?)
            }
            6 -> {
                val placement = extra as Placement?
                `DefaultAdLoader$fetchAdMetadata$1`.a(target as DefaultAdLoader?, arg as Throwable?, placement)
            }
            7 -> {
                val response = extra as Response<*>?
                `DefaultAdLoader$fetchAdMetadata$1`.b(target as DefaultAdLoader?, arg as Placement?, response)
            }
            9 -> {
                val error = arg as PluginErrorDetails?
                val plugin = extra as String?
                io.appmetrica.analytics.impl.G0.a(target as io.appmetrica.analytics.impl.G0?, error, plugin)
            }
            10 -> {
                // These casts are non-null, so a null flag, completer or function throws before
                // the function is invoked.
                val completer = arg as CallbackToFutureAdapter.Completer<Any?>
                val function = extra as Function0<*>
                // When the flag is true the function is skipped and the completer is left
                // untouched. Example: flag false and the function returns 5, so the future
                // completes with 5.
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.set(function.invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            11 -> {
                MaxAdViewImpl.d(
                    target as MaxAdViewImpl?,
                    arg as com.applovin.impl.mediation.ads.a_2.a_3?,
                    extra as com.applovin.impl.mediation.d.b?
                )
            }
            13 -> {
                `MraidJsLoader$downloadJs$1$2`.b(target as File?, arg as File?, extra as File?)
            }
            14 -> {
                val download = arg as DownloadRequest?
                val file = extra as File?
                `MraidJsLoader$downloadJs$1$2`.a(target as AssetDownloadListener.DownloadError?, download, file)
            }
            15 -> {
                // target must be a non-null NewsCardLayout; a null item hides the whole card
                // instead of filling it.
                val layout = target as NewsCardLayout
                val item = arg as NewsItemKotlin?
                if (item != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the ad slot inside c is hidden
                    // before the news content is shown, and r is made visible at the end.
                    layout.c.findViewById<View>(R.id.cdo_news_ad)!!.visibility = 8
                    layout.p = item
                    val title = item.c
                    // When m is true, d shows the text passed as extra and f shows the item title;
                    // otherwise d shows the title and f shows item.d.
                    if (layout.m) {
                        layout.d.text = extra as String?
                        layout.f.text = title
                    } else {
                        layout.d.text = title
                        layout.f.text = item.d
                    }
                    val context = layout.l
                    var time = item.i
                    try {
                        time = scD.b(scD.a(time), context)
                    } catch (e: Exception) {
                        // on failure the unformatted value is shown
                    }
                    layout.h.text = time
                    layout.i.text = item.m.b
                    // The handler captures this layout and item, so each refill installs a fresh
                    // listener for the new item.
                    layout.i.setOnClickListener(ClickHandler(10, layout, item))
                    scD.d(context, item.h, layout.g, layout.q, item.n)
                    layout.r.visibility = 0
                } else {
                    layout.visibility = 8
                    // o is optional; when it is null, only the visibility change happens.
                    layout.o?.b(layout.b)
                }
            }
            19 -> {
                val context = extra as Context?
                SmsReceiver.handleSms(target as Intent?, arg as ReceiveSms?, context)
            }
            20 -> {
                val url = arg as String?
                TpatSender.b(target as TpatSender?, url, extra as String?)
            }
            // Same steps as type 10, but the function arrives as a Lambda from the secondary
            // constructor and is invoked through Function0.
            23 -> {
                val completer = arg as CallbackToFutureAdapter.Completer<Any?>
                val function = extra as Lambda<*>
                if (!(target as AtomicBoolean).get()) {
                    try {
                        completer.set((function as Function0<*>).invoke())
                    } catch (e: Throwable) {
                        completer.setException(e)
                    }
                }
            }
            24 -> {
                val context = arg as Context?
                val config = extra as AppMetricaLibraryAdapterConfig?
                io.appmetrica.analytics.impl.Z.a(target as io.appmetrica.analytics.impl.Z?, context, config)
            }
            25 -> {
                com.applovin.impl.adview.a_2.n(target as com.applovin.impl.adview.a_2?, arg as String?, extra as String?)
            }
            26 -> {
                val request = arg as com.applovin.impl.sdk.network.d?
                com.applovin.impl.sdk.network.b.f(
                    target as com.applovin.impl.sdk.network.b?,
                    request,
                    extra as AppLovinPostbackListener?
                )
            }
            27 -> {
                be.a_2.e(target as be.a_2?, arg as be?, extra as td?)
            }
            28 -> {
                com.applovin.impl.sdk.c.a(
                    target as com.applovin.impl.sdk.c?,
                    arg as com.applovin.impl.sdk.ad.b?,
                    extra as com.applovin.impl.sdk.c.b?
                )
            }
            else -> {
                // Fallback for every unlisted type; arg must be a List or null, and extra a
                // CustomTabsSession or null.
                val list = arg as List<*>?
                val session = extra as CustomTabsSession?
                com.applovin.impl.c5.c(target as com.applovin.impl.c5?, list, session)
            }
        }
    }
}
