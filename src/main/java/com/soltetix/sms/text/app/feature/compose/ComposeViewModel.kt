/*
 * Holds the conversation screen's state in a BehaviorSubject that changes only through reducer
 * functions. Callers push a function onto stateReducer (newState wraps this), one serialized scan
 * applies the functions in order, and each result goes out on state, which ComposeActivity renders
 * on the main thread. The activity calls both bindView overloads: the first wires the screen's
 * subjects to handlers that push reducers or call the repositories and interactors, and the second
 * wires what depends on the recipients, sending included. loadConversation follows the thread's
 * messages with a change listener until detachMessages or onCleared removes it. messageText
 * mirrors the message box and is both the body that is sent and the draft that is saved.
 */
package com.soltetix.sms.text.app.feature.compose

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.telephony.SmsManager
import android.text.format.DateFormat
import android.view.MenuItem
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.util.MessageDetailsFormatter
import com.soltetix.sms.text.common.extensions.makeToast
import com.soltetix.sms.text.data.compat.SubscriptionInfoCompat
import com.soltetix.sms.text.data.compat.SubscriptionManagerCompat
import com.soltetix.sms.text.data.manager.ActiveConversationManagerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.interactor.AddScheduledMessage
import com.soltetix.sms.text.domain.interactor.CancelDelayedMessage
import com.soltetix.sms.text.domain.interactor.DeleteMessages
import com.soltetix.sms.text.domain.interactor.MarkRead
import com.soltetix.sms.text.domain.interactor.RetrySending
import com.soltetix.sms.text.domain.interactor.SaveImage
import com.soltetix.sms.text.domain.interactor.SendMessage
import com.soltetix.sms.text.domain.model.Attachment
import com.soltetix.sms.text.domain.model.Message
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.repository.ContactRepository
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import io.realm.RealmChangeListener
import io.realm.RealmResults
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber
import unnamed.BooleanStateReducer
import unnamed.ComposeIntegerReducer
import unnamed.ComposeLongReducer
import unnamed.ComposeStateToggleMapper
import unnamed.ContactFilter2
import unnamed.ComposeViewModelMapper
import unnamed.StateReducer
import unnamed.StateTextReducer
import unnamed.StateTransformer
import unnamed.SubscriptionStateMapper
import unnamed.MultiActionCallback

/**
 * The conversation screen's logic. It loads the conversation (by the thread id it was opened
 * with, or by its recipients), keeps the [ComposeState] that ComposeActivity renders, and acts on
 * the screen's events: sending an SMS or MMS, scheduling one, attachments, the SIM, selection,
 * copy, share, forward, details, delete, search, the draft and calls.
 *
 * The screen's intent extras reach it through [savedStateHandle]: "threadId", "query", the shared
 * text (Intent.EXTRA_TEXT or "sms_body") and the shared media (Intent.EXTRA_STREAM).
 */
@HiltViewModel
class ComposeViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    private val contactRepo: ContactRepository,
    @JvmField val context: Context,
    private val activeConversationManager: ActiveConversationManagerImpl,
    private val addScheduledMessage: AddScheduledMessage,
    private val cancelMessage: CancelDelayedMessage,
    private val conversationRepo: ConversationRepository,
    private val deleteMessages: DeleteMessages,
    private val markRead: MarkRead,
    private val messageDetailsFormatter: MessageDetailsFormatter,
    private val messageRepo: MessageRepository,
    private val navigator: Navigator,
    private val permissionManager: PermissionManagerImpl,
    private val phoneNumberUtils: PhoneNumberUtils,
    val prefs: Preferences,
    private val retrySending: RetrySending,
    private val sendMessage: SendMessage,
    private val subscriptionManager: SubscriptionManagerCompat,
    private val saveImage: SaveImage
) : ViewModel() {

    /** Writes values into [savedStateHandle], so that they outlive the process. */
    class SavedState(private val handle: SavedStateHandle) {

        /** Stores [value] under [key]; a list is stored as an ArrayList. */
        fun save(value: Any?, key: String) {
            // A List is copied into an ArrayList because a saved-state Bundle accepts ArrayList
            // but not every List implementation; other values are stored as they are.
            handle[key] = if (value is List<*>) ArrayList(value) else value
        }
    }

    /** The thread id the screen was opened with; 0 for a new conversation. */
    val threadId: Long = savedStateHandle.get<Long>("threadId") ?: 0L

    /** The addresses the screen was opened with (from the intent); set by the activity. */
    var addresses: List<String> = emptyList()

    val savedState = SavedState(savedStateHandle)

    /** Set by the activity when the contact picker must be opened first. */
    var shouldShowContacts: Boolean = false

    /** Text shared into the screen, to be sent. */
    val sharedText: String = (savedStateHandle.get<CharSequence>(Intent.EXTRA_TEXT)
        ?: savedStateHandle.get<String>("sms_body"))?.toString().orEmpty()

    /** Images and other media shared into the screen, to be sent. */
    val sharedAttachments: List<Attachment> = when (val stream = savedStateHandle.get<Any>(Intent.EXTRA_STREAM)) {
        is Uri -> listOf(Attachment.Image(stream))
        is List<*> -> stream.filterIsInstance<Uri>().map { uri -> Attachment.Image(uri) }
        else -> emptyList()
    }

    /** The recipients chosen for a conversation that has no thread yet. */
    val recipients: Subject<List<Recipient>> = BehaviorSubject.createDefault(emptyList())

    /** Each function given here turns the current state into the next one. */
    val stateReducer: Subject<(ComposeState) -> ComposeState> =
        PublishSubject.create<(ComposeState) -> ComposeState>().toSerialized()

    /**
     * Seeded with the thread id and the search query from the intent before the reducer pipeline
     * starts, so the first render already has them.
     */
    private val stateSubject: BehaviorSubject<ComposeState> = BehaviorSubject.createDefault(
        ComposeState(threadId = threadId, query = savedStateHandle.get<String>("query").orEmpty())
    )

    /** The current state, and every later one. */
    val state: Observable<ComposeState> = stateSubject

    /**
     * Holds only the reducer scan; the view's subscriptions end with its lifecycle through
     * AutoDispose, and this is disposed in onCleared.
     */
    private val disposables = CompositeDisposable()

    /** The text in the message box, as last seen. */
    private var messageText: String = ""

    /** The loaded messages, followed for their count. */
    private var messages: RealmResults<Message>? = null
    /**
     * Runs whenever the followed results change; results that are no longer valid are ignored. It
     * is added in loadConversation and removed in detachMessages, which loadConversation calls
     * first, so at most one result set is followed.
     */
    private val messagesListener = RealmChangeListener<RealmResults<Message>> { results ->
        if (results.isValid) newState { ComposeIntegerReducer(0, results.size)(this) as ComposeState }
    }

    /** The ids of the messages that match the search query, oldest first. */
    private var searchMatches: List<Long> = emptyList()

    /**
     * Makes the load by the opening thread id run once per view model, not again each time a
     * recreated activity binds.
     */
    private var conversationLoaded = false

    init {
        // scan folds each reducer into the state held when the view model was created; skip(1)
        // drops the seed that scan emits first, which the subject already holds. Because
        // stateReducer is serialized, reducers pushed from several threads are applied one at a
        // time.
        disposables.add(stateReducer
            .scan(stateSubject.value!!) { state, reducer ->
                // A failing reducer leaves the state as it was, and later ones still apply.
                try {
                    reducer(state)
                } catch (e: RuntimeException) {
                    // Only RuntimeExceptions are caught here; any other throwable reaches the
                    // error handler below and ends the scan, after which no reducer is applied.
                    Timber.w(e)
                    state
                }
            }
            .skip(1)
            .subscribe(stateSubject::onNext) { error -> Timber.w(error) })
    }

    /**
     * The subject was created with a default, so its value is never null.
     */
    private val currentState: ComposeState get() = stateSubject.value!!

    /**
     * The reducer runs on the calling thread at once, unless another thread is emitting at that
     * moment; that thread then applies it after its own. A read of currentState right after this
     * call may therefore still see the old state.
     */
    private fun newState(reducer: ComposeState.() -> ComposeState) {
        stateReducer.onNext { state -> state.reducer() }
    }

    /**
     * Binds the screen: it renders each state from now on until it is destroyed, and its events
     * act on the conversation. The conversation of [threadId] is loaded the first time.
     */
    fun bindView(view: ComposeActivity) {
        // Each subscription made with this scope is disposed at the lifecycle event that matches
        // the one it was made in, for example onDestroy for onCreate.
        val scope = AndroidLifecycleScopeProvider.from(view)

        // A conversation is being started when there is neither a thread nor a recipient yet.
        newState { ComposeViewModelMapper(this@ComposeViewModel, 0)(this) as ComposeState }

        // The flag is set before the load, so the load is not repeated by a later bind. A new
        // conversation (thread 0) is loaded from onRecipientsChanged instead.
        if (!conversationLoaded && threadId != 0L) {
            conversationLoaded = true
            loadConversation(threadId, view)
        }
        // Runs on every bind, so a change of SIMs made while the screen was away is picked up.
        loadSubscriptions()

        // Because the subject is a BehaviorSubject, render receives the current state at once and
        // then every later one, on the main thread.
        state.observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope)
            .subscribe(view::render)

        // Messages whose deletion was confirmed in a dialog are deleted.
        view.itemsConfirmSubject.autoDispose(scope).subscribe { ids -> deleteSelected(view, ids) }

        // The camera hands back a preview, which is stored in the cache and attached from there.
        val camera = view.activityResultRegistry.register("compose_camera", view,
            ActivityResultContracts.TakePicturePreview()) { bitmap ->
            bitmap?.let(::storeCameraPicture)?.let(view.attachmentResultSubject::onNext)
        }

        // The identity reducer re-emits the current state unchanged, so render runs again once the
        // menu exists and can set up its items.
        view.menuReadyIntent.autoDispose(scope).subscribe { newState { this } }

        view.foregroundSubject.autoDispose(scope).subscribe { foreground ->
            val threadId = currentState.threadId
            // Coming to the foreground makes this thread the active conversation (none while it is
            // 0) and marks it read; going to the background clears the active conversation and
            // saves the draft.
            if (foreground) {
                activeConversationManager.setActiveConversation(threadId.takeIf { it != 0L })
                if (threadId != 0L) markRead.execute(listOf(threadId))
            } else {
                activeConversationManager.setActiveConversation(null)
                saveDraft()
            }
        }

        view.textChangedSubject.autoDispose(scope).subscribe { text -> onTextChanged(text) }

        // A picked sentence goes after a space, or becomes the whole text when the box is empty.
        view.templateSubject.autoDispose(scope).subscribe { sentence ->
            val text = if (messageText.isEmpty()) sentence else "$messageText $sentence"
            view.setDraftText(text)
        }

        view.emojiClickSubject.autoDispose(scope).subscribe {
            // The two panels exclude each other: toggling the emoji drawer also closes the
            // attachment options.
            newState { copy(emojiDrawerOpen = !emojiDrawerOpen, attaching = false) }
        }
        view.emojiSubject.autoDispose(scope).subscribe { newState { StateTransformer(27)(this) as ComposeState } }

        view.attachSubject.autoDispose(scope).subscribe {
            // Both values read the old attaching, so hideKeyboard ends up equal to the new
            // attaching: opening the options hides the keyboard, and closing them does not.
            newState { copy(attaching = !attaching, hideKeyboard = !attaching, emojiDrawerOpen = false) }
        }

        view.cameraSubject.autoDispose(scope).subscribe {
            // Each attachment source first closes the options. The camera gives back only a
            // preview bitmap, which the callback registered above stores.
            newState { copy(attaching = false, hideKeyboard = false) }
            try {
                // ActivityNotFoundException means no app can take the picture, and the user gets
                // an error toast.
                camera.launch(null)
            } catch (e: ActivityNotFoundException) {
                context.makeToast(R.string.compose_toast_error)
            }
        }

        view.mediaSubject.autoDispose(scope).subscribe {
            newState { copy(attaching = false, hideKeyboard = false) }
            // Any openable document, narrowed by EXTRA_MIME_TYPES to images and videos; several
            // can be picked at once.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startForResult(view, intent, REQUEST_GALLERY)
        }

        view.recipientSubject.autoDispose(scope).subscribe {
            newState { copy(attaching = false, hideKeyboard = false) }
            startForResult(view, Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT)
        }

        view.locationSubject.autoDispose(scope).subscribe {
            newState { copy(attaching = false, hideKeyboard = false) }
            // Either location permission is enough; when neither is granted, both are requested.
            if (permissionManager.hasLocation1() || permissionManager.hasLocation2()) {
                view.requestLocation()
            } else {
                ActivityCompat.requestPermissions(view, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_LOCATION)
            }
        }

        view.scheduleClickSubject.autoDispose(scope).subscribe {
            newState { copy(attaching = false) }
            // The picked date comes back on scheduleSubject, which then asks for the time.
            view.showScheduleDatePicker()
        }
        view.scheduleSubject.autoDispose(scope).subscribe { date -> showTimePicker(view, date) }
        view.scheduledCancelSubject.autoDispose(scope).subscribe { newState { StateTransformer(25)(this) as ComposeState } }

        // Every returned uri is attached as an Image, whatever its actual type.
        view.attachmentResultSubject.autoDispose(scope).subscribe { uri -> addAttachment(Attachment.Image(uri)) }
        view.documentResultSubject.autoDispose(scope).subscribe { uri ->
            val vCard = readContactCard(uri)
            // A contact without a lookup key, or with an empty card, gives an error toast and
            // attaches nothing.
            if (vCard != null) addAttachment(Attachment.Contact(vCard)) else context.makeToast(R.string.compose_toast_error)
        }
        view.inputContentSubject.autoDispose(scope).subscribe { content ->
            addAttachment(Attachment.Image(content.contentUri))
        }
        view.attachmentDeletedSubject.autoDispose(scope).subscribe { attachment ->
            newState { StateReducer(attachments - attachment, 1)(this) as ComposeState }
            // Runs after the removal is queued, so the send button reflects the attachments that
            // remain.
            updateCanSend()
        }
        view.attachmentClickSubject.autoDispose(scope).subscribe { attachment ->
            if (attachment is Attachment.Image) {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(attachment.uri, context.contentResolver.getType(attachment.uri) ?: "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(view, intent)
            }
        }

        view.simSubject.autoDispose(scope).subscribe { nextSubscription() }

        view.selectionSubject.autoDispose(scope).subscribe { selection ->
            newState { copy(selectedMessages = selection.size) }
        }
        view.messageSubject.autoDispose(scope).subscribe { id ->
            val position = messages?.takeIf { it.isValid }?.indexOfFirst { message -> message.id == id } ?: -1
            // An unknown id, or results that are no longer valid, give position -1, which maxOf
            // turns into 0.
            newState { copy(selectedMessageId = id, selectedMessagePosition = maxOf(position, 0)) }
        }
        view.partSubject.autoDispose(scope).subscribe { partId -> openPart(view, partId) }
        // The delayed send is cancelled together with the thread held in the state at the moment
        // of the tap.
        view.cancelSendingSubject.autoDispose(scope).subscribe { id ->
            cancelMessage.execute(CancelDelayedMessage.Params(id, currentState.threadId))
        }
        view.resendSubject.autoDispose(scope).subscribe { id -> retrySending.execute(id) }
        view.copySubject.autoDispose(scope).subscribe { id -> copyMessages(listOf(id)) }

        view.optionsItemSubject.autoDispose(scope).subscribe { itemId -> onOptionsItem(view, itemId) }
        view.contextItemSubject.autoDispose(scope).subscribe { item -> onContextItem(view, item) }

        // The draft is also saved when the screen leaves the foreground and on the last back step.
        view.draftSubject.autoDispose(scope).subscribe { saveDraft() }
        view.backSubject.autoDispose(scope).subscribe { onBack(view) }
        view.finishSubject.autoDispose(scope).subscribe { view.finish() }
    }

    /**
     * Binds what depends on the recipients: the conversation is found for the chosen
     * [recipients], the contact picker's answer replaces them, and messages are sent to them. With
     * [sharing], the shared text goes into the message box.
     */
    fun bindView(view: ComposeActivity, sharing: Boolean, recipients: Subject<List<Recipient>>) {
        val scope = AndroidLifecycleScopeProvider.from(view)

        // Shared text fills the box only while nothing is typed, so a recreated activity does not
        // overwrite what the user wrote.
        if (sharing && sharedText.isNotEmpty() && messageText.isEmpty()) view.setDraftText(sharedText)

        // Each new subscription first gets the subject's latest list; distinctUntilChanged only
        // drops a list equal to the one just before it.
        recipients.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope)
            .subscribe { chosen -> onRecipientsChanged(view, chosen) }

        // The picker answers with address -> contact lookup key (null when the address has no
        // contact). An empty answer with nothing chosen yet closes the screen.
        view.chipsSubject.autoDispose(scope).subscribe { chips ->
            val chosen = chips.map { (address, lookupKey) ->
                Recipient(address = address, contact = lookupKey?.let(contactRepo::getUnmanagedContact))
            }
            when {
                // An empty answer closes the screen only when there is also no thread yet;
                // otherwise it changes nothing.
                chosen.isNotEmpty() -> recipients.onNext(chosen)
                currentRecipients(recipients).isEmpty() && currentState.threadId == 0L ->
                    newState { StateTransformer(20)(this) as ComposeState }
            }
        }

        // Removing the last chip opens the picker again.
        view.chipRemovedSubject.autoDispose(scope).subscribe { recipient ->
            recipients.onNext(ContactFilter2(view, sharing, recipient)(currentRecipients(recipients)))
        }

        // The recipients are read when the button is tapped, from the subject's latest value.
        view.sendClickSubject.autoDispose(scope).subscribe { send(view, currentRecipients(recipients)) }

        // Shared attachments may have been put in the state since the text was last seen.
        updateCanSend()
    }

    /**
     * Only a BehaviorSubject holds a latest value; for any other subject, or before a list is
     * emitted, the chips in the state are used.
     */
    private fun currentRecipients(recipients: Subject<List<Recipient>>): List<Recipient> =
        (recipients as? BehaviorSubject<List<Recipient>>)?.value ?: currentState.selectedChips

    /**
     * The chips are always stored. An empty list, or a screen opened on a thread, stops there;
     * otherwise the thread for exactly these addresses is loaded, or, when there is none, the
     * state is reset to a new conversation whose title is the recipients' names joined by ", ".
     */
    private fun onRecipientsChanged(view: ComposeActivity, chosen: List<Recipient>) {
        newState { StateReducer(chosen, 2)(this) as ComposeState }
        if (chosen.isEmpty() || threadId != 0L) return
        newState { ComposeStateToggleMapper(false, 0)(this) as ComposeState }
        val existing = conversationRepo.getThreadId(chosen.map { it.address })
        // Both null and 0 mean that no thread exists for these addresses.
        if (existing != null && existing != 0L) {
            loadConversation(existing, view)
        } else {
            // The previous conversation's listener is removed, so its message count no longer
            // reaches the state.
            detachMessages()
            newState {
                copy(threadId = 0, messages = null, messageCount = 0,
                    conversationTitle = chosen.joinToString { recipient -> recipient.getDisplayName() })
            }
        }
        newState { ComposeStateToggleMapper(true, 1)(this) as ComposeState }
    }

    /**
     * Loads the conversation [threadId] and its messages into the state. Its draft goes into the
     * message box of [view], unless something was shared or typed already.
     */
    private fun loadConversation(threadId: Long, view: ComposeActivity? = null) {
        val conversation = conversationRepo.getOrCreateConversation(threadId)
        if (conversation == null) {
            // Nothing to show: a conversation opened by id must exist.
            if (currentState.selectedChips.isEmpty()) newState { StateTransformer(20)(this) as ComposeState }
            return
        }
        // The old results lose their listener before the new ones gain it, so only this thread's
        // count updates the state.
        val results = messageRepo.getMessages(threadId)
        detachMessages()
        messages = results
        results.addChangeListener(messagesListener)

        // The last received message in the results' order gives the SIM; when nothing was
        // received, -1 matches no subscription.
        val lastSubId = results.lastOrNull { message -> !message.isMe() }?.subId ?: -1
        val subscription = subscriptionManager.activeSubscriptionInfoList.firstOrNull { it.subscriptionId == lastSubId }
        newState { MultiActionCallback(2, conversation, results).invoke(this) as ComposeState }
        newState {
            copy(
                selectedThreadId = threadId,
                conversationTitle = conversation.getTitle(),
                messageCount = results.size
            )
        }
        newState { StateTextReducer(if (conversation.archived) "archived" else "inbox", 3)(this) as ComposeState }
        subscription?.let { newState { SubscriptionStateMapper(it, 0)(this) as ComposeState } }
        val draft = conversation.draft
        // The draft is used only when a view is given and nothing was typed or shared, so it never
        // replaces the user's text; messageText is set too because updateCanSend reads it.
        if (view != null && draft.isNotEmpty() && messageText.isEmpty() && sharedText.isEmpty()) {
            view.setDraftText(draft)
            messageText = draft
            newState { StateTextReducer(draft, 2)(this) as ComposeState }
            updateCanSend()
        }
        // Search needs the thread, and it runs only when the screen was opened with a query.
        updateSearch(threadId)
    }

    /**
     * Does nothing when no results are followed.
     */
    private fun detachMessages() {
        messages?.removeChangeListener(messagesListener)
        messages = null
    }

    /** The SIMs: with more than one, the one to send from is shown and can be changed. */
    private fun loadSubscriptions() {
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        // With fewer than two SIMs no choice is shown, and the system picks the SIM.
        if (subscriptions.size < 2) {
            newState { copy(dualSim = false, subscription = null) }
            return
        }
        // Preference order: the SIM already chosen, then the one in subCount, then the system's
        // default for SMS. When none of these is active, the first SIM is used.
        val preferred = currentState.subscription?.subscriptionId
            ?: currentState.subCount?.subscriptionId
            ?: SmsManager.getDefaultSmsSubscriptionId()
        newState {
            copy(dualSim = true, subscription = subscriptions.firstOrNull { it.subscriptionId == preferred } ?: subscriptions[0])
        }
    }

    private fun nextSubscription() {
        val subscriptions = subscriptionManager.activeSubscriptionInfoList
        if (subscriptions.isEmpty()) return
        // Cycles through the active SIMs: with three, index 2 wraps to 0. When the current SIM is
        // not in the list, or none is chosen, indexOfFirst gives -1 and the first SIM is picked.
        val index = subscriptions.indexOfFirst { it.subscriptionId == currentState.subscription?.subscriptionId }
        val next: SubscriptionInfoCompat = subscriptions[(index + 1) % subscriptions.size]
        newState { copy(subscription = next) }
    }

    private fun onTextChanged(text: CharSequence) {
        messageText = text.toString()
        val remaining = try {
            // [parts, code units used, code units left in the last part, code unit size]
            val length = ComposeViewModelMapper(this, 1)(text) as IntArray
            val parts = length[0]
            val left = length[2]
            // With one part, the count shows only once 10 or fewer units are left: 10 left gives
            // "10 / 1", and 11 left shows nothing. Two or more parts always show, for example "140
            // / 2".
            if (parts > 1 || left <= REMAINING_SHOWN) "$left / $parts" else ""
        } catch (e: RuntimeException) {
            ""
        }
        // An empty box always clears the count, and a failed count leaves it empty as well.
        newState { copy(draft = messageText, remaining = if (text.isEmpty()) "" else remaining) }
        updateCanSend()
    }

    private fun updateCanSend() {
        newState {
            // Computed inside the reducer, so it sees the attachments in the state when it is
            // applied; whitespace alone does not enable sending, but any attachment does.
            val enabled = messageText.isNotBlank() || attachments.isNotEmpty()
            copy(canSend = enabled, sendButtonEnabled = enabled)
        }
    }

    private fun addAttachment(attachment: Attachment) {
        // Adding an attachment also closes the attachment options.
        newState { copy(attachments = attachments + attachment, attaching = false) }
        updateCanSend()
    }

    /**
     * Stores a camera picture in the cache; its content uri, which other apps may be given to show
     * it, or null when it could not be written.
     */
    private fun storeCameraPicture(bitmap: Bitmap): Uri? = try {
        // A new JPEG at quality 90 in cache/camera, named after the current time in milliseconds.
        // FileProvider turns it into a content uri, and its authority has to match a provider
        // declared as the package name followed by ".fileprovider".
        val dir = File(context.cacheDir, "camera").apply { mkdirs() }
        val file = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out -> bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out) }
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    } catch (e: Exception) {
        Timber.w(e)
        context.makeToast(R.string.compose_toast_error)
        null
    }

    /** The vCard of the contact at [uri] (a contact picked from the address book), or null. */
    private fun readContactCard(uri: Uri): String? = try {
        // Only the lookup key is read from the picked contact; the card is then read as UTF-8 text
        // from the contacts provider's vCard uri for that key, and a blank card counts as none.
        val lookupKey = context.contentResolver.query(uri, arrayOf(ContactsContract.Contacts.LOOKUP_KEY),
            null, null, null)?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
        lookupKey?.let { key ->
            val vCardUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, key)
            context.contentResolver.openInputStream(vCardUri)?.use { input -> input.readBytes().toString(Charsets.UTF_8) }
        }?.takeIf { it.isNotBlank() }
    } catch (e: Exception) {
        Timber.w(e)
        null
    }

    /** Asks for the time of the day picked in the date picker ([date], UTC midnight). */
    private fun showTimePicker(view: ComposeActivity, date: Long) {
        // The picker opens at the current time of day.
        val now = Calendar.getInstance()
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(view)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(now.get(Calendar.HOUR_OF_DAY))
            .setMinute(now.get(Calendar.MINUTE))
            .setTitleText(view.getString(R.string.compose_select_time))
            .build()
        picker.addOnPositiveButtonClickListener {
            // The day is read in UTC because the date picker gives UTC midnight; the hour and
            // minute are then set in the local zone on that calendar day. MILLISECOND is cleared
            // separately because the six-field set leaves it unchanged.
            val day = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = date }
            val time = Calendar.getInstance().apply {
                set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH),
                    picker.hour, picker.minute, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // A time that is not in the future is refused with a toast.
            if (time > System.currentTimeMillis()) newState { ComposeLongReducer(0, time)(this) as ComposeState }
            else context.makeToast(R.string.compose_select_time)
        }
        picker.show(view.supportFragmentManager, "TIME_PICKER")
    }

    /** Sends the message box and the attachments to [chosen] (or the conversation's recipients). */
    /** The settings' send delay in milliseconds: none, short, medium or long. */
    private fun sendDelay(): Int = when (prefs.sendDelay.get()) {
        // The setting is an index: 1, 2 and 3 give 3, 5 and 10 seconds, and any other value sends
        // at once.
        1 -> 3_000
        2 -> 5_000
        3 -> 10_000
        else -> 0
    }

    private fun send(view: ComposeActivity, chosen: List<Recipient>) {
        val state = currentState
        // Checked in this order: nothing to send, not the default SMS app (a dialog is shown),
        // then a missing send or read permission (requested). Each check stops the send and leaves
        // the box as it is.
        if (!state.canSend) return
        if (!permissionManager.isDefaultSms()) {
            navigator.showDefaultSmsDialog(view)
            return
        }
        if (!permissionManager.hasSendSms() || !permissionManager.hasReadSms()) {
            view.requestSmsPermissions()
            return
        }

        // A conversation that is no longer valid counts as absent.
        val conversation = state.messages?.first?.takeIf { it.isValid }
        // An existing thread sends to its own recipients, otherwise the chosen chips are used;
        // distinct removes duplicates, so an address given twice gets one message.
        val addresses = when {
            state.threadId != 0L && conversation != null -> conversation.recipients.map { it.address }
            else -> chosen.map { it.address }
        }.distinct()
        if (addresses.isEmpty()) {
            context.makeToast(R.string.compose_toast_error)
            return
        }

        // -1 when no SIM is chosen.
        val subId = state.subscription?.subscriptionId ?: -1
        val body = messageText
        val attachments = state.attachments
        // Separate messages only in editing mode, with group sending off and two or more
        // addresses; each address then gets its own message with thread 0.
        val separately = state.editingMode && !state.sendAsGroup && addresses.size > 1

        when {
            state.scheduled != 0L -> {
                // Only image attachments are passed to a scheduled message, as uri strings.
                addScheduledMessage.execute(AddScheduledMessage.Params(state.scheduled, subId, addresses,
                    state.sendAsGroup, body, attachments.filterIsInstance<Attachment.Image>().map { it.uri.toString() }))
            }
            separately -> addresses.forEach { address ->
                sendMessage.execute(SendMessage.Params(subId, 0, listOf(address), body, attachments, sendDelay()))
            }
            else -> sendMessage.execute(SendMessage.Params(subId, state.threadId, addresses, body, attachments,
                sendDelay())) {
                // A new conversation: show it once its thread exists.
                if (currentState.threadId == 0L) {
                    // If the state still has no thread, the thread that now exists for these
                    // addresses is loaded without a view, so no draft is put in the box.
                    conversationRepo.getThreadId(addresses)?.takeIf { it != 0L }?.let { id -> loadConversation(id) }
                }
            }
        }

        // After any kind of send, the box is cleared in the view and in messageText, and the
        // thread's saved draft is emptied.
        view.setDraftText("")
        messageText = ""
        if (state.threadId != 0L) conversationRepo.saveDraft(state.threadId, "")
        newState { BooleanStateReducer(2, separately)(this) as ComposeState }
        newState { copy(draft = "", remaining = "", canSend = false, sendButtonEnabled = false) }
    }

    private fun saveDraft() {
        val threadId = currentState.threadId
        // Nothing is saved for a new conversation, or while a send is scheduled.
        if (threadId != 0L && currentState.scheduled == 0L) conversationRepo.saveDraft(threadId, messageText)
    }

    private fun onBack(view: ComposeActivity) {
        val state = currentState
        // Back closes one layer at a time: the emoji drawer, then the attachment options, then the
        // selection; only after that is the draft saved and the screen left.
        when {
            state.emojiDrawerOpen -> newState { StateTransformer(27)(this) as ComposeState }
            state.attaching -> newState { copy(attaching = false) }
            state.selectedMessages > 0 -> view.clearMessages()
            else -> {
                saveDraft()
                if (view.isCdo) view.navigateBack() else view.finish()
            }
        }
    }

    private fun selectedMessageIds(view: ComposeActivity): List<Long> = view.messageAdapter.selection

    private fun onOptionsItem(view: ComposeActivity, itemId: Int) {
        val state = currentState
        when (itemId) {
            android.R.id.home -> onBack(view)
            // A call is placed only when the conversation has exactly one recipient.
            R.id.call -> state.messages?.first?.takeIf { it.isValid }?.recipients
                ?.singleOrNull()?.address?.let(navigator::makePhoneCall)
            R.id.conversationDetails -> if (state.threadId != 0L) navigator.showConversationInfo(state.threadId)
            R.id.copy -> {
                copyMessages(selectedMessageIds(view))
                view.clearMessages()
            }
            R.id.share -> {
                shareMessages(view, selectedMessageIds(view))
                view.clearMessages()
            }
            // Details need exactly one selected message.
            R.id.details -> selectedMessageIds(view).singleOrNull()?.let { id -> showDetails(view, id) }
            R.id.delete -> {
                val selected = selectedMessageIds(view)
                // With no selection, delete acts on the whole conversation after confirmation.
                if (selected.isNotEmpty()) deleteSelected(view, selected) else confirmDeleteConversation(view)
            }
            // Previous and next move one match and stop at the first and the last.
            R.id.previous -> moveSearchSelection(-1)
            R.id.next -> moveSearchSelection(1)
            // Archiving leaves the screen; unarchiving keeps it open.
            R.id.archive -> if (state.threadId != 0L) {
                conversationRepo.markArchived(state.threadId)
                view.navigateBack()
            }
            R.id.unarchive -> if (state.threadId != 0L) conversationRepo.markUnarchived(state.threadId)
            R.id.archived -> view.navigateBack()
            R.id.scheduled -> navigator.showScheduled()
            R.id.blocking -> navigator.showBlockedConversations()
        }
    }

    /** An item of a message's context menu: it acts on that message, or on the selection. */
    private fun onContextItem(view: ComposeActivity, item: MenuItem) {
        // The message whose context menu is open takes precedence over the selection.
        val id = currentState.selectedMessageId.takeIf { it != -1L }
        val ids = id?.let(::listOf) ?: selectedMessageIds(view)
        when (item.itemId) {
            R.id.copy -> copyMessages(ids)
            R.id.forward -> ids.firstOrNull()?.let { messageId -> forward(messageId) }
            R.id.details -> ids.firstOrNull()?.let { messageId -> showDetails(view, messageId) }
            R.id.delete -> if (ids.isNotEmpty()) deleteSelected(view, ids)
        }
        // The menu's message is cleared after any item, even one not handled here.
        newState { copy(selectedMessageId = -1L, selectedMessagePosition = 0) }
    }

    /**
     * Ids with no message are skipped; the rest are sorted by date, so copied or shared text reads
     * oldest first whatever the selection order.
     */
    private fun messagesFor(ids: List<Long>): List<Message> =
        ids.mapNotNull(messageRepo::getMessage).sortedBy { it.date }

    private fun copyMessages(ids: List<Long>) {
        // Messages are separated by a blank line; when all texts are empty, nothing is copied.
        val text = messagesFor(ids).joinToString("\n\n") { it.getText() }
        if (text.isEmpty()) return
        // Without a clipboard service, nothing is copied.
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("SMS", text))
    }

    private fun shareMessages(view: ComposeActivity, ids: List<Long>) {
        val text = messagesFor(ids).joinToString("\n\n") { it.getText() }
        if (text.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // A chooser asks for the target app each time.
        startActivity(view, Intent.createChooser(intent, null))
    }

    /** A new conversation with the text and the media of message [id]. */
    private fun forward(id: Long) {
        val message = messageRepo.getMessage(id) ?: return
        // Only image and video parts go along with the text; other parts are left out.
        val images = message.parts.filter { part -> part.type.startsWith("image/") || part.type.startsWith("video/") }
            .map { part -> part.getUri() }
        navigator.showCompose(message.getText(), images)
    }

    private fun showDetails(view: ComposeActivity, id: Long) {
        val message = messageRepo.getMessage(id) ?: return
        MaterialAlertDialogBuilder(view)
            .setTitle(R.string.menu_details)
            .setMessage(messageDetailsFormatter.format(message))
            .setPositiveButton(R.string.dialog_ok, null)
            .show()
    }

    private fun deleteSelected(view: ComposeActivity, ids: List<Long>) {
        // Thread 0 is passed as null.
        val threadId = currentState.threadId.takeIf { it != 0L }
        deleteMessages.execute(DeleteMessages.Params(ids, threadId))
        view.clearMessages()
    }

    /** Deletes every message of the conversation, once confirmed, and leaves the screen. */
    private fun confirmDeleteConversation(view: ComposeActivity) {
        // Only an existing thread can be deleted. The ids are read when the user confirms, so
        // messages that arrived in the meantime are deleted too.
        val threadId = currentState.threadId.takeIf { it != 0L } ?: return
        MaterialAlertDialogBuilder(view)
            .setTitle(R.string.dialog_delete_title)
            .setMessage(view.resources.getQuantityString(R.plurals.dialog_delete_message, 1, 1))
            .setPositiveButton(R.string.dialog_delete) { _, _ ->
                val ids = messageRepo.getMessages(threadId).map { it.id }
                deleteMessages.execute(DeleteMessages.Params(ids, threadId))
                view.finish()
            }
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    /** Opens MMS part [partId]: images and videos in the gallery, anything else in another app. */
    private fun openPart(view: ComposeActivity, partId: Long) {
        val part = messageRepo.getPart(partId) ?: return
        // Images and videos open in the app's gallery by part id; other types go to an external
        // viewer, or to an error toast when there is none.
        if (part.type.startsWith("image/") || part.type.startsWith("video/")) {
            navigator.showGallery(partId)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(part.getUri(), part.type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(view, intent)
        }
    }

    /** Counts the messages that match the query and highlights the newest one. */
    private fun updateSearch(threadId: Long) {
        val query = currentState.query
        if (query.isEmpty()) return
        // Matches keep the repository's order; the last one is highlighted, and its position
        // equals the count, so 4 matches select position 4.
        searchMatches = messageRepo.getMessages(threadId, query).map { it.id }
        newState {
            ComposeLongReducer(1, searchMatches.lastOrNull() ?: -1L)(
                copy(searchResults = searchMatches.size, searchSelectionPosition = searchMatches.size)) as ComposeState
        }
    }

    /** Highlights the previous ([step] -1) or next (+1) search match. */
    private fun moveSearchSelection(step: Int) {
        if (searchMatches.isEmpty()) return
        // Positions are 1-based and clamped: next from 4 of 4 stays at 4. The id highlighted is
        // searchMatches[position - 1].
        val position = (currentState.searchSelectionPosition + step).coerceIn(1, searchMatches.size)
        newState { ComposeLongReducer(1, searchMatches[position - 1])(copy(searchSelectionPosition = position)) as ComposeState }
    }

    private fun startForResult(view: ComposeActivity, intent: Intent, requestCode: Int) {
        // The request code is what lets ComposeActivity.onActivityResult tell the gallery's answer
        // from the contact picker's.
        try {
            @Suppress("DEPRECATION")
            view.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            context.makeToast(R.string.compose_toast_error)
        }
    }

    /**
     * A missing handler app gives an error toast instead of a crash.
     */
    private fun startActivity(view: ComposeActivity, intent: Intent) {
        try {
            view.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            context.makeToast(R.string.compose_toast_error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The listener is removed before the subscriptions end, and each interactor passed in is
        // disposed, so none keeps working for a screen that is gone.
        detachMessages()
        disposables.dispose()
        listOf(addScheduledMessage, cancelMessage, deleteMessages, markRead, retrySending, sendMessage, saveImage)
            .forEach { interactor -> interactor.dispose() }
    }

    private companion object {
        /** The request codes that ComposeActivity.onActivityResult answers. */
        const val REQUEST_GALLERY = 2
        const val REQUEST_CONTACT = 3

        /** The location request, answered in ComposeActivity.onRequestPermissionsResult. */
        const val REQUEST_LOCATION = 102

        /** The remaining count shows once this few characters are left in a single part. */
        const val REMAINING_SHOWN = 10
    }
}
