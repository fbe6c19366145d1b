/*
 * One object serves nine callback interfaces: ad revenue and referral listeners, Task
 * continuations, Realm transactions, a consent callback, a predicate, a rating listener, a
 * deferred handler and a Realm schema function. Each method casts target and payload to the types
 * its own call needs and forwards them, with the callback argument, to a static helper or to the
 * listeners held in those fields. Only then, execute and onConsentInfoUpdateSuccess read kind; the
 * other methods ignore it. An instance therefore works only through the interface its fields were
 * built for, and calling any other method throws ClassCastException at the first cast.
 */
package unnamed

import android.app.Activity
import android.util.Log
import android.widget.Button


import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.appvestor.adssdk.ads.manager.AdManager
import com.calldorado.Calldorado
import com.calldorado.ui.settings.SettingsActivity
import com.calldorado.util.CampaignUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.data.extensions.saveRealmModel
import com.soltetix.sms.text.data.extensions.saveRealmModels
import com.soltetix.sms.text.data.migration.RealmMigration
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.data.repository.ScheduledMessageRepositoryImpl
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.ScheduledMessage
import com.willy.ratingbar.BaseRatingBar

import io.reactivex.rxjava3.functions.Predicate
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObjectSchema
import io.realm.RealmResults

import java.util.Date

import kotlin.jvm.internal.Ref

/**
 * Shared callback for many captured calls; [kind] selects which call an instance performs
 * where an interface is served by more than one call.
 */
class DispatchingCallback(
    val kind: Int,
    val target: Any,
    val payload: Any
) : MaxAdRevenueListener, CampaignUtil.ReferralListener, Continuation<Any, Any>, Realm.Transaction,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, Predicate<Any>, BaseRatingBar.OnRatingChangeListener,
    Deferred.DeferredHandler<Any>, RealmObjectSchema.Function {

    /**
     * Forwards the paid ad and the captured ad view to a static AdManager helper, together with
     * the manager held in target.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        AdManager.a(target as AdManager, payload as MaxAdView, ad)
    }

    /**
     * Makes the static CampaignUtil call with the settings activity first, and only then notifies
     * the organic listener held in target.
     */
    override fun b() {
        CampaignUtil.d(payload as SettingsActivity)
        (target as Calldorado.OrganicListener).a()
    }

    override fun then(task: Task<Any>): Any? {
        val dim = task
        // Kind 2 expects a Date payload, kind 3 a HashMap, and any other kind a Task. The helper's
        // result becomes the continuation's result.
        when (kind) {
            2 -> {
                val result: Any? = ConfigFetchHandler.c(target as ConfigFetchHandler, payload as Date, dim)
                return result
            }
            3 -> {
                val result: Any? = ConfigFetchHandler.d(target as ConfigFetchHandler, payload as HashMap<*, *>, dim)
                return result
            }
            else -> {
                val result: Any? = ConfigRealtimeHttpClient.a(target as ConfigRealtimeHttpClient, payload as Task<*>, dim)
                return result
            }
        }
    }

    /**
     * A rating of 0 clears and disables the button. Exactly 5 shows the rate-us label. Any other
     * value, such as 3.5, shows the feedback label. Both non-zero cases enable the button.
     */
    override fun a(f: Float) {
        val button = target as Button
        if (f.toDouble() == 0.0) {
            button.text = ""
            button.isEnabled = false
        } else {
            val mainActivity = payload as MainActivity
            if (f.toDouble() == 5.0) {
                button.text = mainActivity.getString(R.string.rate_us)
                button.isEnabled = true
            } else {
                button.text = mainActivity.getString(R.string.feedback)
                button.isEnabled = true
            }
        }
    }

    override fun test(t: Any): Boolean {
        val item = t
        // Lets an item through when the comparator orders it at or after payload, that is, when
        // compare returns zero or more.
        return (target as MultiComparator).compare(item, payload) >= 0
    }

    override fun onConsentInfoUpdateSuccess() {
        // Kind 21 asks the consent manager whether ads can be requested and calls onSuccess only
        // when they can; otherwise nothing is called. Any other kind wraps the completion listener
        // and shows the consent form for the activity in target if one is required.
        when (kind) {
            21 -> {
                val manager = target as GoogleMobileAdsConsentManager
                Log.e("AdsConsent", "=====onConsentInfoUpdateSuccess======> ${manager.consentInformation.canRequestAds()}")
                val canRequestAds = manager.consentInformation.canRequestAds()
                val requestAd = payload as GoogleMobileAdsConsentManager.ConcentMangaerRequestAd
                if (canRequestAds) {
                    requestAd.onSuccess()
                }
            }
            else -> {
                val formListener = ConsentDismissListener(
                    payload as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener
                )
                val activity = target as Activity
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formListener)
            }
        }
    }

    override fun execute(realmObj: Realm) {
        val nonNullRealm = realmObj
        // Runs inside a Realm transaction, so each helper gets the transaction's realm as its last
        // argument. Kinds 5 to 8 edit conversations, 26 saves one model, 27 saves a collection,
        // and any other kind saves a scheduled message.
        when (kind) {
            5 -> ConversationRepositoryImpl.setTitle(target as Conversation, payload as String, nonNullRealm)
            6 -> ConversationRepositoryImpl.addMessage(target as Conversation, payload as Message, nonNullRealm)
            7 -> ConversationRepositoryImpl.deleteMessages(target as Ref.ObjectRef<*>, payload as LongArray, nonNullRealm)
            8 -> ConversationRepositoryImpl.deleteConversations(
                target as RealmResults<*>,
                payload as RealmResults<*>,
                nonNullRealm
            )
            26 -> saveRealmModel(target as Realm, payload as RealmModel, nonNullRealm)
            27 -> saveRealmModels(target as Realm, payload as Collection<*>, nonNullRealm)
            else -> ScheduledMessageRepositoryImpl.saveScheduled(
                target as Realm,
                payload as ScheduledMessage,
                nonNullRealm
            )
        }
    }

    override fun apply(obj: DynamicRealmObject) {
        val dynamicObj = obj
        // Passes the migration map and the dynamic realm to RealmMigration for each object the
        // schema function is applied to.
        RealmMigration.migrate(target as Map<*, *>, payload as DynamicRealm, dynamicObj)
    }

    /**
     * Gives the same provider to both handlers, target first and payload second.
     */
    override fun handle(providerObj: Provider<Any>) {
        val provider = providerObj
        (target as Deferred.DeferredHandler<Any>).handle(provider)
        (payload as Deferred.DeferredHandler<Any>).handle(provider)
    }
}
