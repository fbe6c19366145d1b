/*
 * Packs many small one-argument callbacks into one class. The kind given to the constructor picks
 * a branch in invoke, target carries the captured object, and p1 is the call's argument. Each
 * branch casts both values to the types it expects, so a mismatched target or argument throws
 * ClassCastException. The branches format collections and maps, handle back presses, reduce screen
 * state by copying it, delegate to repository lookups, or update fields on the captured object.
 * The secondary constructor wraps a no-argument function as kind 18, which ignores its argument
 * and calls that function.
 */
package unnamed

import android.net.Uri
import androidx.activity.OnBackPressedCallback
import androidx.collection.ArrayMap
import com.calldorado.ui.aftercall.CallerIdActivity
import com.calldorado.ui.news.db.TopicsDaoKotlin_Impl
import com.calldorado.ui.settings.adapters.scD
import com.calldorado.ui.settings.fragments.QI_
import com.calldorado.util.LegislationUtil
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.feature.backup.BackupActivity
import com.soltetix.sms.text.app.feature.blocking.BlockingActivity
import com.soltetix.sms.text.app.feature.compose.ComposeState
import com.soltetix.sms.text.app.feature.contacts.ContactsState
import com.soltetix.sms.text.app.feature.conversationinfo.ConversationInfoActivity
import com.soltetix.sms.text.app.feature.main.Archived
import com.soltetix.sms.text.app.feature.main.Inbox
import com.soltetix.sms.text.app.feature.main.MainState
import com.soltetix.sms.text.app.feature.notificationprefs.NotificationPrefsViewModel
import com.soltetix.sms.text.app.feature.settings.SettingsActivity
import com.soltetix.sms.text.app.feature.splash.OverLayActivity
import com.soltetix.sms.text.data.repository.ContactRepositoryImpl
import com.soltetix.sms.text.data.repository.ConversationRepositoryImpl
import com.soltetix.sms.text.domain.interactor.SyncMessage
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Conversation
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.OrderedRealmCollection
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref

public class DispatchFunction(public val target: Any?, public val kind: Int) : Function1<Any?,
      Any?> {
  public constructor(function: Function0<*>) : this(function, 18)

  public override fun invoke(p1: Any?): Any? {
    when (kind) {
      // A collection that contains itself prints a placeholder instead, so toString does not
      // recurse into itself without end.
      0 -> return if (p1 === (target as AbstractCollection<*>)) "(this Collection)" else p1.toString()
      1 -> {
        val entry = p1 as Map.Entry<*, *>
        val map = target as AbstractMap<*, *>
        // The same self-reference guard applies to the key and the value. For example, a map that
        // stores itself under key "a" prints a=(this Map).
        val key = entry.key.let {
            if (it === map) "(this Map)" else it.toString() }
        val value = entry.value.let {
            if (it === map) "(this Map)" else it.toString() }
        return "$key=$value"
      }
      2 -> {
        val callback = p1 as OnBackPressedCallback
        val this_ = target as BackupActivity
        // The router gets the back press first, and the activity finishes only when the router
        // reports it did not handle it; kinds 3, 9 and 20 follow the same rule.
        if (!this_.router.handleBack()) this_.finish()
        return Unit
      }
      3 -> {
        val callback = p1 as OnBackPressedCallback
        val this_ = target as BlockingActivity
        if (!this_.router.handleBack()) this_.finish()
        return Unit
      }
      4 -> {
        val it = p1 as String
        val this_ = target as CallerIdActivity
        this_.q(it)
        return null
      }
      5 -> {
        val oldState = p1 as ComposeState
        val (messageText, attachmentCount, attachmentSize) = target as
            Triple<CharSequence, Int, Long>
        // Send is enabled by non-blank text or by any attachment. For example, text "  " with
        // count 0 and size 0 gives false, while the same text with count 1 gives true.
        return oldState.copy(
            sendButtonEnabled = messageText.isNotBlank() || attachmentCount > 0 || attachmentSize >
            0L
        )
      }
      6 -> {
        val it = p1 as Uri
        val this_ = target as ContactRepositoryImpl
        return ContactRepositoryImpl.queryUri(this_, it)
      }
      7 -> {
        val oldState = p1 as ContactsState
        val query = target as CharSequence
        // Kinds 7, 8, 11 and 12 build a new state with copy, replacing a single field and leaving
        // the old state object as it was.
        return oldState.copy(query = query.toString())
      }
      8 -> {
        val oldState = p1 as ContactsState
        val selectedContact = target as Contact
        return oldState.copy(selectedContact = selectedContact)
      }
      9 -> {
        val callback = p1 as OnBackPressedCallback
        val this_ = target as ConversationInfoActivity
        if (!this_.router.handleBack()) this_.finish()
        return Unit
      }
      10 -> {
        val it = p1 as Conversation
        val addresses = target as Collection<*>
        return ConversationRepositoryImpl.matchesAddresses(addresses, it)
      }
      11 -> {
        val oldState = p1 as MainState
        val page = target as Inbox
        return oldState.copy(page = page)
      }
      12 -> {
        val oldState = p1 as MainState
        val page = target as Archived
        return oldState.copy(page = page)
      }
      13 -> {
        val threadId = p1 as Long
        val this_ = target as NotificationPrefsViewModel
        return this_.conversationRepository.getConversation(threadId)
      }
      14 -> {
        val callback = p1 as OnBackPressedCallback
        val this_ = target as OverLayActivity
        // Back on this screen skips routing and finishes this activity together with the
        // activities below it in the task that share its affinity.
        this_.finishAffinity()
        return Unit
      }
      15 -> {
        val statee = p1 as LegislationUtil.UsaStates
        val this_ = target as QI_
        this_.f = statee
        return Unit
      }
      16 -> {
        val results = p1 as OrderedRealmCollection<*>
        // Results count as empty only once loaded, so an unloaded set never triggers the empty
        // case. For example, loaded with 0 rows passes true to setVisible and calls onEmpty, while
        // loaded with 3 rows passes false and skips onEmpty.
        val isEmpty = results.isLoaded && results.isEmpty()
        val this_ = target as QkRealmAdapter<*>
        this_.emptyView?.setVisible(isEmpty)
        if (isEmpty) this_.onEmpty?.invoke()
        return Unit
      }
      17 -> {
        val it = p1 as Throwable
        val this_ = target as Disposable
        // Any error disposes the captured subscription; the throwable itself is not used.
        this_.dispose()
        return Unit
      }
      18 -> {
        val this_ = target as Function0<*>
        return this_.invoke()
      }
      19 -> {
        val isFirstItem = target as Ref.BooleanRef
        // The flag is shared across calls. Only the first null argument sets it and yields false;
        // every other argument, including later nulls and values seen before that first null,
        // yields true. For example, inputs 5, null, null give true, false, true.
        return if(!isFirstItem.element && p1 == null) {
                            isFirstItem.element = true
                            false
                        } else {
                            true
                        }
      }
      20 -> {
        val callback = p1 as OnBackPressedCallback
        val this_ = target as SettingsActivity
        if (!this_.router.handleBack()) this_.finish()
        return Unit
      }
      21 -> {
        val adInfo = p1 as AdvertisingIdClient.Info?
        val this_ = target as com.calldorado.ui.settings.SettingsActivity
        if(adInfo != null) {
                    // The field stores the inverse of the limit-ad-tracking setting, and a null
                    // info leaves it unchanged.
                    this_.x0 = !adInfo.isLimitAdTrackingEnabled
                }
        return null
      }
      22 -> {
        val part = p1 as Uri
        val this_ = target as SyncMessage
        return SyncMessage.syncUri(this_, part)
      }
      23 -> {
        val map = p1 as ArrayMap<*, *>
        val this_ = target as TopicsDaoKotlin_Impl
        this_.i(map)
        return Unit
      }
      else -> {
        // Stores position in k and redraws the row whose index k held before, skipping that step
        // when the old index was -1. It then passes the item at position in i to j.
        val position = p1 as Int
        val this_ = target as scD
        val old = this_.k
        this_.k = position
        if (old != -1) this_.notifyItemChanged(old)
        val item = this_.i.get(position)
        this_.j.invoke(item)
        return Unit
      }
    }
  }
}
