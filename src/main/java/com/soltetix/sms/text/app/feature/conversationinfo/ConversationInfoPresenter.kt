/*
 * Keeps the conversation info screen's state in a BehaviorSubject and changes it only through
 * newState, which copies the current state with the given changes. loadData subscribes to the live
 * conversation and its media parts, and writes each valid update into the state. bindIntents calls
 * loadData first, then subscribes to the adapter's and view's streams. Each click becomes
 * navigation, a repository write, an interactor call, or a pendingAction that the screen opens and
 * then clears through pendingActionHandled. Click subscriptions and data subscriptions are kept
 * apart, so the screen can unbind and bind again while the data keeps flowing until dispose.
 */
package com.soltetix.sms.text.app.feature.conversationinfo

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.interactor.DeleteConversations
import com.soltetix.sms.text.domain.interactor.MarkArchived
import com.soltetix.sms.text.domain.interactor.MarkUnarchived
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.MmsPart
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.RealmResults

/**
 * The logic of the conversation info screen for the conversation [conversationId]: it follows the
 * conversation and its media into [state], and answers the screen's clicks through the
 * repositories, the interactors and the [navigator].
 */
class ConversationInfoPresenter(
    private val conversationId: Long,
    private val messageRepo: MessageRepository,
    private val context: Context,
    private val conversationRepo: ConversationRepository,
    private val deleteConversations: DeleteConversations,
    private val markArchived: MarkArchived,
    private val markUnarchived: MarkUnarchived,
    private val navigator: Navigator,
    private val permissionManager: PermissionManagerImpl
) {

    /** Builds the presenter of one conversation; Dagger implements it. */
    interface Factory {
        /**
         * Each call builds a separate presenter, with its own state and subscriptions, for the
         * given id.
         */
        fun create(conversationId: Long): ConversationInfoPresenter
    }

    /**
     * Seeded with a state that holds only the thread id, so newState always has a value to reduce,
     * and a view that subscribes again receives the latest state at once.
     */
    private val stateSubject: BehaviorSubject<ConversationInfoState> =
        BehaviorSubject.createDefault(ConversationInfoState(threadId = conversationId))

    /** The current state, then each new one. */
    val state: Observable<ConversationInfoState> get() = stateSubject

    /** The subscriptions to the data, held until [dispose]. */
    private val dataDisposables = CompositeDisposable()

    /** The subscriptions to the screen's clicks, held until [unbindIntents]. */
    private val intentDisposables = CompositeDisposable()

    /**
     * Non-null once loadData has run, which makes every later call to loadData return at once.
     */
    private var conversation: Conversation? = null

    /**
     * Kept beside the conversation; it is set in the same call to loadData.
     */
    private var media: RealmResults<MmsPart>? = null

    /**
     * Reducers run in the order they are called, each on the state the previous one produced. For
     * example, copy(pendingAction = BLOCK) keeps the name, recipients and media as they were.
     */
    private fun newState(reducer: ConversationInfoState.() -> ConversationInfoState) {
        stateSubject.value?.let { current -> stateSubject.onNext(current.reducer()) }
    }

    /** Starts following the conversation and its images and videos, once. */
    private fun loadData() {
        // Without this guard, binding again after unbindIntents would add a second pair of data
        // subscriptions, and each update would then be applied twice.
        if (conversation != null) return
        val conversation = conversationRepo.getConversationAsync(conversationId)
        this.conversation = conversation
        // Only loaded emissions pass the filter, so an async query that has not finished never
        // reaches the state.
        dataDisposables.add(conversation.asFlowable<Conversation>()
            .filter { current -> current.isLoaded }
            .subscribe { current ->
                if (!current.isValid) {
                    // Only the error flag changes, and the last known name and recipients stay as
                    // they were.
                    newState { copy(hasError = true) }
                } else {
                    // toList copies the recipients into a plain list, so the state does not hold
                    // the live list.
                    newState {
                        copy(
                            name = current.name,
                            recipients = current.recipients.toList(),
                            archived = current.archived,
                            blocked = current.blocked
                        )
                    }
                }
            })

        // Follows the conversation's parts; the state's media is replaced by a full copy on each
        // loaded, valid emission.
        val media = messageRepo.getPartsForConversation(conversationId)
        this.media = media
        dataDisposables.add(media.asFlowable()
            .filter { parts -> parts.isLoaded && parts.isValid }
            .subscribe { parts -> newState { copy(media = parts.toList()) } })
    }

    /** Answers the clicks of [view] until [unbindIntents]. */
    fun bindIntents(view: ConversationInfoController) {
        // Loads first, so the state starts following the data as soon as a view binds; a later
        // bind reuses the same subscriptions.
        loadData()
        val adapter = view.adapter

        // A saved contact opens in the contacts app
        intentDisposables.add(adapter.contactClicks
            .subscribe { recipientId ->
                val lookupKey = conversationRepo.getRecipient(recipientId)?.contact?.lookupKey
                // A recipient with no contact, or whose lookup key is null or empty, opens
                // nothing.
                if (!lookupKey.isNullOrEmpty()) navigator.showContact(lookupKey)
            })

        // If no recipient is found for the id, nothing happens; otherwise its address goes to the
        // add-contact screen.
        intentDisposables.add(adapter.addContactClicks
            .subscribe { recipientId ->
                conversationRepo.getRecipient(recipientId)?.address?.let(navigator::addContact)
            })

        // Empty addresses are dropped before a call is placed.
        intentDisposables.add(adapter.addressClicks.observable
            .filter { address -> address.isNotEmpty() }
            .subscribe { address -> navigator.makePhoneCall(address) })

        // A long press copies the recipient's address
        intentDisposables.add(adapter.recipientLongClicks
            .subscribe { recipientId ->
                val address = conversationRepo.getRecipient(recipientId)?.address ?: return@subscribe
                // The copied clip uses the address both as its label and as its text.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(address, address))
                Toast.makeText(context, R.string.info_copied_address, Toast.LENGTH_SHORT).show()
            })

        // The gallery opens at the clicked part's id.
        intentDisposables.add(adapter.mediaClicks
            .subscribe { partId -> navigator.showGallery(partId) })

        intentDisposables.add(adapter.notificationClicks
            .subscribe { navigator.showNotificationSettings(conversationId) })

        intentDisposables.add(adapter.scheduleClicks
            .subscribe { navigator.showScheduled() })

        // The action is chosen from the current state. Before the conversation has loaded,
        // archived is still false, so a click archives.
        intentDisposables.add(adapter.archiveClicks
            .subscribe {
                // If archived is true, the conversation is unarchived; if it is false or the state
                // is missing, it is archived.
                if (stateSubject.value?.archived == true) {
                    markUnarchived.execute(listOf(conversationId))
                } else {
                    markArchived.execute(listOf(conversationId))
                }
            })

        // Nothing is blocked here; the state only asks the screen to open its block dialog.
        intentDisposables.add(adapter.blockClicks
            .subscribe { newState { copy(pendingAction = ConversationInfoState.PendingAction.BLOCK) } })

        // Deleting from the provider takes the default SMS app role
        intentDisposables.add(adapter.deleteClicks
            .subscribe {
                // Only the default SMS app gets the delete dialog; any other case shows the
                // default SMS prompt, and shows nothing when the view has no activity.
                if (permissionManager.isDefaultSms()) {
                    newState { copy(pendingAction = ConversationInfoState.PendingAction.DELETE) }
                } else {
                    view.activity?.let(navigator::showDefaultSmsDialog)
                }
            })

        // Every confirm click deletes this conversation.
        intentDisposables.add(view.confirmClicks
            .subscribe {
                // The callback closes the screen after the delete finishes; if the view no longer
                // has an activity, the screen is not closed.
                deleteConversations.execute(listOf(conversationId)) { view.activity?.finish() }
            })

        intentDisposables.add(view.nameClicks
            .subscribe { newState { copy(pendingAction = ConversationInfoState.PendingAction.RENAME) } })

        // Names are trimmed before saving, so "  Work " is stored as "Work", and a blank input is
        // stored as an empty name.
        intentDisposables.add(view.inputSubject
            .map { name -> name.trim() }
            .subscribe { name -> conversationRepo.setConversationName(conversationId, name) })

        // Clearing the action matters because the BehaviorSubject replays the latest state;
        // otherwise a view that binds again would open the same dialog a second time.
        intentDisposables.add(view.pendingActionHandled
            .subscribe { newState { copy(pendingAction = null) } })
    }

    /** Stops answering the clicks of the view last bound. */
    fun unbindIntents() = intentDisposables.clear()

    /**
     * Stops everything, for good. An archive or delete already asked for still completes.
     */
    fun dispose() {
        // Once disposed, a CompositeDisposable disposes anything added to it afterwards, so
        // binding after this call answers no clicks.
        intentDisposables.dispose()
        dataDisposables.dispose()
    }

}
