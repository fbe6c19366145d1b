/*
 * Bundles many unrelated one-method callbacks into one class, so a single instance can be passed
 * wherever any of them is expected. Most overrides either do nothing or forward their argument to
 * one static call. apply and the B0 overload pick their branch from selector, which is fixed at
 * construction.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import autodispose2.lifecycle.LifecycleEndedException
import autodispose2.lifecycle.TestLifecycleScopeProvider

import com.applovin.impl.tl
import com.applovin.impl.tr
import com.applovin.impl.ub
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.soltetix.sms.text.data.migration.RealmMigration

import io.appmetrica.analytics.impl.B0
import io.appmetrica.analytics.impl.Vd
import io.appmetrica.analytics.impl.Xk
import io.appmetrica.analytics.impl.ee
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * One instance serves many single-method interfaces. selector only affects apply and the B0
 * overload; the other overrides ignore it.
 */
class MultiFunctionAdapter(val selector: Int) :
    ActivityResultCallback<ActivityResult>,
    Deferred.DeferredHandler<Any>,
        RealmObjectSchema.Function,
        OnApplyWindowInsetsListener,
        ee,
        androidx.arch.core.util.Function<Any?, Any?>,
        ub.b,
        com.applovin.impl.o2.a,
        com.applovin.impl.a7.b
{

    override fun a(bundle: Bundle): com.applovin.impl.o2 = com.applovin.impl.a5.b(bundle)

    // The input must match the type its branch casts to, or a ClassCastException is thrown.
    override fun apply(state: Any?): Any? =
        when (selector) {
            // Ordinal 0 maps to STOPPED, ordinal 1 throws LifecycleEndedException, and any other
            // ordinal throws IllegalStateException.
            11 ->
                when ((state as TestLifecycleScopeProvider.TestLifecycle).ordinal) {
                    0 -> TestLifecycleScopeProvider.TestLifecycle.STOPPED
                    1 -> throw LifecycleEndedException()
                    else -> throw IllegalStateException("Unknown lifecycle event.")
                }

            // The iterator walks the map's own key set rather than a copy taken at this point.
            21 -> (state as Map<*, *>).keys.iterator()
            else -> com.applovin.impl.sdk.ad.b.C(state as tl)
        }

    // Activity results are received and dropped.
    override fun onActivityResult(result: ActivityResult) {}

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 519 is a WindowInsetsCompat.Type mask that includes the system bars
        val pad = windowInsets.getInsets(519)
        // Each side is padded by its inset so the view's content is kept clear of the bars.
        view.setPadding(pad.left, pad.top, pad.right, pad.bottom)
        // The insets are returned as they arrived, not consumed, so later listeners still get
        // them.
        return windowInsets
    }

    // Each dynamic object in the schema is handed to RealmMigration.migrateObject in turn.
    override fun apply(realmObject: DynamicRealmObject) {
        RealmMigration.migrateObject(realmObject)
    }

    // Deferred provider arrivals are ignored.
    override fun handle(provider: Provider<Any>) {}

    override fun a(result: B0): Xk =
        when (selector) {
            // Only selector 23 uses Vd.a, and every other selector uses Vd.b.
            23 -> Vd.a(result)
            else -> Vd.b(result)
        }

    override fun a() {
        CallbackRelay.dispatch()
    }

    // An argument that is not an adview.b throws ClassCastException before tr.d runs.
    override fun a(adView: Any?) {
        tr.d(adView as com.applovin.impl.adview.b)
    }
}
