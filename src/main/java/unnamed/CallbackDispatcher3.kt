/*
 * One object implements many callback interfaces and forwards each callback to a static helper or
 * a logging call. The constructor's kind is read only by apply(Any?), which picks one of two
 * conversions. Every other callback ignores kind, so any instance serves them the same way.
 */
package unnamed

import android.os.Looper

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function

import com.android.volley.Response
import com.android.volley.VolleyError
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.tl
import com.calldorado.log.QI_
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.soltetix.sms.text.data.repository.BlockingRepositoryImpl
import com.vungle.ads.internal.util.FileUtility

import io.reactivex.rxjava3.functions.BooleanSupplier
import io.realm.Realm

import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

import org.json.JSONObject

import rxdogtag2.RxDogTag
import rxdogtag2.autodispose2.AutoDisposeConfigurer

class CallbackDispatcher3(val kind: Int) : RxDogTag.Configurer,
    Function<Any?, Any?>, BooleanSupplier, Realm.Transaction, Response.Listener<JSONObject>,
    Response.ErrorListener, ComponentRegistrarProcessor, ActivityResultCallback<ActivityResult>,
    FileUtility.ObjectInputStreamProvider, OnFailureListener {
    override fun getAsBoolean(): Boolean {
        // A thread with no Looper gets null here, which never equals the main Looper, so the
        // result is false.
        return Looper.myLooper() == Looper.getMainLooper()
    }

    override fun apply(p0: Any?): Any? {
        // Only kinds 3 and 14 are handled; any other value, e.g. 0, throws with the message "kind
        // 0". An argument of the wrong type fails its cast.
        return when(kind) {
            3 -> AppLovinNativeAdImpl.x(p0 as tl)
            14 ->  DataTransportCrashlyticsReportSender.a(p0 as CrashlyticsReport)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        // The result is not used.
    }

    override fun execute(p0: Realm) {
        BlockingRepositoryImpl.executeTransaction(p0)
    }

    /**
     * This overload is chosen by its RxDogTag.Builder parameter, apart from apply(Any?), and it
     * ignores kind.
     */
    override fun apply(p0: RxDogTag.Builder) {
        AutoDisposeConfigurer.configure(p0)
    }

    override fun onFailure(p0: Exception) {
        FirebaseCrashlytics.a(p0)
    }

    override fun onResponse(p0: JSONObject?) {
        // A null response still logs, as "res=null".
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

    /**
     * The registrar's component list is returned as it is, with no filtering.
     */
    override fun processRegistrar(p0: ComponentRegistrar) = p0.components

    /**
     * The annotation exposes IOException to Java callers.
     */
    @Throws(IOException::class)
    override fun provideObjectInputStream(p0: InputStream?): ObjectInputStream {
        return FileUtility.a(p0)
    }
}
