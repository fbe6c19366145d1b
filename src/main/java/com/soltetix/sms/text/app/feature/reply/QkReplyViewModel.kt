package com.soltetix.sms.text.app.feature.reply

import android.telephony.SmsMessage
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.data.compat.SubscriptionManagerCompat
import com.soltetix.sms.text.domain.interactor.DeleteMessages
import com.soltetix.sms.text.domain.interactor.MarkRead
import com.soltetix.sms.text.domain.interactor.SendMessage
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import timber.log.Timber
import java.text.DateFormat
import java.util.Date
import unnamed.BooleanStateReducer
import unnamed.ReplyActionCallback
import unnamed.StateTextReducer
import unnamed.SubscriptionStateMapper

/**
 * The quick reply popup of the conversation "threadId" (from the screen's intent): its messages,
 * the reply being typed, the SIM it goes out from, and the actions (send, mark read, delete the
 * unread messages, open the conversation, call).
 *
 * Every change of [state] goes through [stateUpdates] as a reducer, a function from the current
 * [QkReplyState] to the next one.
 */
class QkReplyViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val conversationRepo: ConversationRepository,
    private val deleteMessages: DeleteMessages,
    private val markRead: MarkRead,
    private val messageRepo: MessageRepository,
    private val navigator: Navigator,
    private val sendMessage: SendMessage,
    private val subscriptionManager: SubscriptionManagerCompat
) : ViewModel() {

    /** Reducers of [state], each a function from [QkReplyState] to [QkReplyState]. */
    @JvmField
    val stateUpdates: Subject<Function1<*, *>> = PublishSubject.create<Function1<*, *>>().toSerialized()

    private val threadId: Long = savedStateHandle.get<Long>("threadId") ?: 0L

    val state: BehaviorSubject<QkReplyState> = BehaviorSubject.createDefault(QkReplyState(threadId = threadId))

    /** The conversation, again after each change; built by ThreadConversationSupplier. */
    @Suppress("UNCHECKED_CAST")
    val conversation: Observable<Conversation> by lazy(ThreadConversationSupplier(this) as () -> Observable<Conversation>)

    private val disposables = CompositeDisposable()

    init {
        disposables.add(stateUpdates.subscribe({ reducer -> reduce(reducer) }, Timber::w))

        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        newState { copy(subscriptionCount = subscriptions.size) }

        disposables.add(conversation.subscribe({ conversation ->
            val messages = messageRepo.getMessages(conversation.id)
            val format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            val startDate = messages.firstOrNull()?.date?.let { format.format(Date(it)) } ?: ""
            val trailDate = messages.lastOrNull()?.date?.let { format.format(Date(it)) } ?: ""
            // The reply goes out from the SIM of the last message unless the user chose one
            val lastSubId = conversation.lastMessage?.subId
            newState {
                copy(
                    hasError = conversation.recipients.isEmpty(),
                    data = Pair(conversation, messages),
                    title = conversation.getTitle(),
                    threadId = conversation.id,
                    activeSubscription = activeSubscription
                        ?: subscriptions.firstOrNull { it.subscriptionId == lastSubId }
                        ?: subscriptions.firstOrNull()
                )
            }
            stateUpdates.onNext(StateTextReducer(startDate, 7))
            stateUpdates.onNext(StateTextReducer(trailDate, 8))
        }, Timber::w))
    }

    @Suppress("UNCHECKED_CAST")
    private fun reduce(reducer: Function1<*, *>) {
        val current = state.value ?: QkReplyState(threadId = threadId)
        val next = (reducer as (Any?) -> Any?).invoke(current) as? QkReplyState ?: return
        state.onNext(next)
    }

    private fun newState(reducer: QkReplyState.() -> QkReplyState) = stateUpdates.onNext(reducer)

    /** The reply's text changed: the counter and the send button follow it. */
    fun textChanged(text: CharSequence) {
        if (text.isBlank()) {
            ReplyActionCallback(this, 0).invoke()
            stateUpdates.onNext(BooleanStateReducer(14, false))
            return
        }
        val length = try {
            SmsMessage.calculateLength(text, false)
        } catch (e: RuntimeException) {
            null
        }
        if (length == null || length.size < 3) {
            ReplyActionCallback(this, 1).invoke()
            stateUpdates.onNext(BooleanStateReducer(14, true))
            return
        }
        val count = length[0]
        val remaining = length[2]
        newState {
            copy(
                remaining = if (count > 1 || remaining <= 10) "$remaining / $count" else null,
                maxCharacterCount = length[1] + remaining,
                canSend = true
            )
        }
    }

    /** Switches the reply to the next SIM. */
    fun cycleSim() {
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        if (subscriptions.size < 2) return
        val index = subscriptions.indexOfFirst { it.subscriptionId == state.value?.activeSubscription?.subscriptionId }
        stateUpdates.onNext(SubscriptionStateMapper(subscriptions[(index + 1) % subscriptions.size], 1))
    }

    /** Sends [body] to the conversation's recipients and marks the conversation read. */
    fun send(body: String) {
        val current = state.value ?: return
        val conversation = current.data?.first ?: return
        if (body.isBlank() || !conversation.isValid) return
        val addresses = conversation.recipients.map { it.address }
        if (addresses.isEmpty()) return
        val subId = current.activeSubscription?.subscriptionId ?: -1
        sendMessage.execute(SendMessage.Params(subId, conversation.id, addresses, body))
        markRead.execute(listOf(conversation.id))
        ReplyActionCallback(this, 2).invoke()
        stateUpdates.onNext(BooleanStateReducer(14, false))
    }

    /** Marks the conversation read. */
    fun markRead() {
        markRead.execute(listOf(state.value?.threadId ?: threadId))
    }

    /** Deletes the conversation's unread messages, the ones the popup was opened for. */
    fun deleteUnread() {
        val id = state.value?.threadId ?: threadId
        val messageIds = messageRepo.getUnreadMessages(id).map { it.id }
        if (messageIds.isEmpty()) return
        deleteMessages.execute(DeleteMessages.Params(messageIds, id))
    }

    /** Opens the conversation in the full conversation screen. */
    fun expand() {
        navigator.showConversation(state.value?.threadId ?: threadId)
    }

    /** Calls the conversation's first recipient. */
    fun call() {
        val address = state.value?.data?.first?.recipients?.firstOrNull()?.address ?: return
        navigator.makePhoneCall(address)
    }

    override fun onCleared() {
        // The interactors are left to finish, so a reply sent as the popup closes still goes out.
        disposables.dispose()
        super.onCleared()
    }
}
