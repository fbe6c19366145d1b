/*
 * Keeps the main screen's MainState in a BehaviorSubject seeded at construction from the inbox
 * query and the current permissions, and changes it only through newState, which applies a reducer
 * to the latest value. bindView renders every state on the view and turns the answers of the
 * delete and rename dialogs into repository calls. The companion's functions are the filters,
 * combiners and actions the activity plugs into its streams: predicates let through one menu item
 * id or a resumed event, combiners pair an event with the state or the selection, and consumers
 * act and usually clear the selection afterwards. Construction also starts the contact listener
 * and, on an empty store, the message sync.
 */
package com.soltetix.sms.text.app.feature.main

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.ItemTouchHelper
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.feature.conversations.ConversationItemTouchCallback
import com.soltetix.sms.text.app.interactor.MigratePreferences
import com.soltetix.sms.text.data.listener.ContactAddedListenerImpl
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.domain.interactor.DeleteConversations
import com.soltetix.sms.text.domain.interactor.MarkAllRead
import com.soltetix.sms.text.domain.interactor.MarkAllSeen
import com.soltetix.sms.text.domain.interactor.MarkArchived
import com.soltetix.sms.text.domain.interactor.MarkPinned
import com.soltetix.sms.text.domain.interactor.MarkRead
import com.soltetix.sms.text.domain.interactor.MarkUnarchived
import com.soltetix.sms.text.domain.interactor.MarkUnpinned
import com.soltetix.sms.text.domain.interactor.MarkUnread
import com.soltetix.sms.text.domain.interactor.SyncContacts
import com.soltetix.sms.text.domain.interactor.SyncMessages
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.Recipient
import com.soltetix.sms.text.domain.model.SearchResult
import com.soltetix.sms.text.domain.repository.ConversationRepository
import com.soltetix.sms.text.domain.repository.MessageRepository
import com.soltetix.sms.text.domain.repository.SyncRepository
import com.soltetix.sms.text.domain.util.Preferences
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.RealmList
import io.realm.RealmResults
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.BooleanStateReducer
import unnamed.MainStateReducer
import unnamed.ResetSelectionAction
import unnamed.StateReducer
import unnamed.SyncStateReducer

/**
 * The main screen's logic: the inbox and archive lists, search, the selection actions (archive,
 * unarchive, pin, unpin, read, unread, delete, block, rename, add contact), the swipe actions, the
 * message sync's progress and the way to the other screens. The screen's streams are wired in
 * MainActivity.onCreate with the functions of the companion object, bindView1 to bindView77, each
 * one step of one stream.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    val contactAddedListener: ContactAddedListenerImpl,
    val markAllSeen: MarkAllSeen,
    val migratePreferences: MigratePreferences,
    val syncRepository: SyncRepository,
    val conversationRepo: ConversationRepository,
    val messageRepo: MessageRepository,
    val deleteConversations: DeleteConversations,
    val markArchived: MarkArchived,
    val markPinned: MarkPinned,
    val markRead: MarkRead,
    val markAllRead: MarkAllRead,
    val markUnarchived: MarkUnarchived,
    val markUnpinned: MarkUnpinned,
    val markUnread: MarkUnread,
    val navigator: Navigator,
    val permissionManager: PermissionManagerImpl,
    val prefs: Preferences,
    val syncContacts: SyncContacts,
    val syncMessages: SyncMessages
) : ViewModel() {

    /** The conversations that the last swipe acted on (one thread id). */
    @JvmField
    val s: ArrayList<Long> = ArrayList()

    /**
     * Holds the contact listener's subscription and the render subscription of a view without a
     * lifecycle; both end in onCleared.
     */
    private val disposables = CompositeDisposable()

    /**
     * Read once here; later changes to the permission flags come from the resume steps bindView2
     * to bindView13. smsPermission needs both reading and sending.
     */
    private val stateSubject: BehaviorSubject<MainState> = BehaviorSubject.createDefault(
        MainState(
            page = Inbox(data = inboxConversations()),
            defaultSms = permissionManager.isDefaultSms(),
            smsPermission = permissionManager.hasReadSms() && permissionManager.hasSendSms(),
            contactPermission = permissionManager.hasContacts(),
            notificationPermission = permissionManager.hasNotifications()
        )
    )

    /** The screen's state; a new subscriber gets the current one first. */
    val state: Observable<MainState> = stateSubject.hide()

    /**
     * Both interactors run on each creation of the view model, before any view is bound.
     */
    init {
        migratePreferences.execute(Unit)
        markAllSeen.execute(Unit)

        // The stored contacts follow the address book.
        disposables.add(contactAddedListener.listen()
            .debounce(1, TimeUnit.SECONDS)
            .subscribe { syncContacts.execute(Unit) })

        // Nothing stored yet while the app may read the messages: copy them in.
        if (permissionManager.isDefaultSms() && permissionManager.hasReadSms() &&
            conversationRepo.getConversations(unreadAtTop = false).isEmpty() &&
            conversationRepo.getConversations(unreadAtTop = false, archived = true).isEmpty()) {
            // Both the inbox and the archive must be empty; a store holding only archived
            // conversations counts as filled and is not synced again here.
            syncMessages.execute(Unit)
        }
    }

    /** Replaces the state with [reducer]'s result. */
    @Synchronized
    fun newState(reducer: MainState.() -> MainState) {
        // The non-null assertion holds because the subject starts with a default. @Synchronized
        // makes read, reduce and emit one step, so two callers on different threads cannot both
        // reduce the same old state and lose one of the changes.
        stateSubject.onNext(stateSubject.value!!.reducer())
    }

    /**
     * Shows every state on [view] until it is destroyed, and takes the answers of its dialogs from
     * MainActivity.actionSubject: a list of thread ids confirms their deletion, a Pair of a thread
     * id and a name renames that conversation.
     */
    fun bindView(view: MainView) {
        // A view that is a LifecycleOwner has its render subscription ended by its own lifecycle;
        // any other view keeps it until onCleared.
        val owner = view as? LifecycleOwner
        // Renders are moved to the main thread because newState can be called from the thread of
        // whichever stream triggered it.
        val states = state.observeOn(AndroidSchedulers.mainThread())
        if (owner != null) {
            states.autoDispose(AndroidLifecycleScopeProvider.from(owner)).subscribe(view::render)
        } else {
            disposables.add(states.subscribe(view::render))
        }
        // Only MainActivity carries actionSubject, so other views get states but no dialog
        // answers.
        if (view is MainActivity) {
            view.actionSubject
                .autoDispose(AndroidLifecycleScopeProvider.from(view))
                .subscribe { action ->
                    when {
                        // The list case is checked first; elements that are not Long are dropped,
                        // and the selection is cleared once the deletion has been handed to the
                        // interactor.
                        action is List<*> -> {
                            deleteConversations.execute(action.filterIsInstance<Long>())
                            view.clearConversations()
                        }

                        // Both halves are type-checked; any other value on actionSubject is
                        // ignored.
                        action is Pair<*, *> && action.first is Long && action.second is String -> {
                            conversationRepo.setConversationName(action.first as Long, action.second as String)
                            view.clearConversations()
                        }
                    }
                }
        }
    }

    /** The inbox, in the order the preferences ask for. */
    fun inboxConversations(): RealmResults<Conversation> =
        conversationRepo.getConversations(prefs.unreadAtTop.get())

    /** The archive, in the order the preferences ask for. */
    fun archivedConversations(): RealmResults<Conversation> =
        conversationRepo.getConversations(prefs.unreadAtTop.get(), archived = true)

    /** Back to the inbox, leaving a search or the archive. */
    fun showInbox() {
        // The inbox query is built again rather than reused, and exitRequested is reset so a
        // pending exit does not outlive the page change.
        newState { copy(page = Inbox(data = inboxConversations()), exitRequested = false) }
    }

    /**
     * Ends this model's own subscriptions; the lifecycle-bound ones end with their view.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object {

        /** A new order of the list (unread at top or not): the page shown is read again. */
        @JvmStatic
        fun bindView1(viewModel: MainViewModel): BiFunction<Boolean, MainState, Unit> =
            BiFunction { unreadAtTop, state ->
                when (val page = state.page) {
                    is Inbox -> viewModel.newState {
                        // page.copy keeps the selection count and toolbar flags; only the query
                        // changes. A Searching page keeps its results, which do not depend on this
                        // order.
                        copy(page = page.copy(data = viewModel.conversationRepo.getConversations(unreadAtTop)))
                    }

                    is Archived -> viewModel.newState {
                        copy(page = page.copy(data = viewModel.conversationRepo.getConversations(unreadAtTop, archived = true)))
                    }

                    is Searching -> Unit
                }
            }

        /** Resumed, not paused. */
        @JvmField
        val bindView2: Predicate<Boolean> = Predicate { resumed -> resumed }

        /**
         * Ignores its input and asks the permission manager again, so a default SMS change made
         * outside the app shows once the screen resumes.
         */
        @JvmStatic
        fun bindView3(viewModel: MainViewModel): Function<Boolean, Boolean> =
            Function { viewModel.permissionManager.isDefaultSms() }

        /**
         * The fresh value goes into the state through a reducer applied inside newState, so it
         * lands on the latest state.
         */
        @JvmStatic
        fun bindView4(viewModel: MainViewModel): Consumer<Boolean> =
            Consumer { defaultSms -> viewModel.newState { BooleanStateReducer(6, defaultSms)(this) as MainState } }

        @JvmField
        val bindView5: Predicate<Boolean> = Predicate { resumed -> resumed }

        /**
         * SMS permission counts only when both reading and sending are granted, as in the initial
         * state.
         */
        @JvmStatic
        fun bindView6(viewModel: MainViewModel): Function<Boolean, Boolean> =
            Function { viewModel.permissionManager.hasReadSms() && viewModel.permissionManager.hasSendSms() }

        @JvmStatic
        fun bindView7(viewModel: MainViewModel): Consumer<Boolean> =
            Consumer { granted -> viewModel.newState { BooleanStateReducer(7, granted)(this) as MainState } }

        @JvmField
        val bindView8: Predicate<Boolean> = Predicate { resumed -> resumed }

        @JvmStatic
        fun bindView9(viewModel: MainViewModel): Function<Boolean, Boolean> =
            Function { viewModel.permissionManager.hasContacts() }

        @JvmStatic
        fun bindView10(viewModel: MainViewModel): Consumer<Boolean> =
            Consumer { granted -> viewModel.newState { BooleanStateReducer(4, granted)(this) as MainState } }

        @JvmField
        val bindView11: Predicate<Boolean> = Predicate { resumed -> resumed }

        @JvmStatic
        fun bindView12(viewModel: MainViewModel): Function<Boolean, Boolean> =
            Function { viewModel.permissionManager.hasNotifications() }

        @JvmStatic
        fun bindView13(viewModel: MainViewModel): Consumer<Boolean> =
            Consumer { granted -> viewModel.newState { BooleanStateReducer(5, granted)(this) as MainState } }

        @JvmField
        val bindView14: Predicate<Boolean> = Predicate { resumed -> resumed }

        /**
         * The same check as bindView3, but here the value feeds bindView16, so that becoming the
         * default SMS app starts a sync.
         */
        @JvmStatic
        fun bindView15(viewModel: MainViewModel): Function<Boolean, Boolean> =
            Function { viewModel.permissionManager.isDefaultSms() }

        /** The app has just become the default SMS app. */
        @JvmField
        val bindView16: Predicate<Boolean> = Predicate { defaultSms -> defaultSms }

        /** Once the default SMS app, the messages are copied in. */
        @JvmStatic
        fun bindView17(viewModel: MainViewModel): Consumer<Boolean> =
            Consumer { viewModel.syncMessages.execute(Unit) }

        /** An intent naming a conversation ("threadId") opens it. */
        @JvmStatic
        fun bindView18(viewModel: MainViewModel): Consumer<Intent> =
            Consumer { intent ->
                val threadId = intent.getLongExtra("threadId", 0L)
                // 0 is the default when the extra is missing, so an intent without a thread id, or
                // with a non-positive one, opens nothing.
                if (threadId > 0L) viewModel.navigator.showConversation(threadId)
            }

        /** An emptied query leaves the search for the inbox. */
        @JvmStatic
        fun bindView19(viewModel: MainViewModel): BiFunction<CharSequence, MainState, CharSequence> =
            BiFunction { query, state ->
                if (query.isEmpty() && state.page is Searching) viewModel.showInbox()
                // The query is passed on unchanged so the next steps still see it; only an empty
                // query leaves the search.
                query
            }

        /**
         * Blank queries stop here. A query of only spaces is not empty, so bindView19 does not
         * return to the inbox for it and the search page stays as it is.
         */
        @JvmField
        val bindView20: Predicate<CharSequence> = Predicate { query -> query.isNotBlank() }

        /**
         * Example: "  hi " is searched as "hi".
         */
        @JvmField
        val bindView21: Function<CharSequence, String> = Function { query -> query.trim().toString() }

        /** A search starts: the search page shows, loading, with the results it had. */
        @JvmStatic
        fun bindView22(viewModel: MainViewModel): Consumer<String> =
            Consumer {
                // The previous results stay listed while loading; coming from the inbox or archive
                // there are none, so data is null.
                viewModel.newState { copy(page = Searching(true, (page as? Searching)?.data)) }
            }

        @JvmStatic
        fun bindView23(conversationRepo: ConversationRepository): Function<String, List<SearchResult>> =
            Function { query -> conversationRepo.searchConversations(query) }

        /** The results, unless the search was left meanwhile. */
        @JvmStatic
        fun bindView24(viewModel: MainViewModel): Consumer<List<SearchResult>> =
            Consumer { results ->
                viewModel.newState { if (page is Searching) StateReducer(results, 5)(this) as MainState else this }
            }

        @JvmField
        val bindView25: Predicate<Boolean> = Predicate { resumed -> resumed }

        /**
         * While the screen is shown, the sync's progress goes into the state. A finished sync has
         * replaced the conversations, so the selection is dropped.
         */
        @JvmStatic
        fun bindView26(activity: MainActivity, viewModel: MainViewModel): Function<Boolean, Observable<SyncRepository.SyncProgress>> =
            Function {
                viewModel.syncRepository.syncProgress
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { progress ->
                        val wasRunning = viewModel.stateSubject.value?.syncing is SyncRepository.SyncProgress.Running
                        // syncing is set with copy, and the result then goes through a reducer
                        // built from the same progress; wasRunning was read before this, so it
                        // holds the previous progress.
                        viewModel.newState { SyncStateReducer(progress, 0)(copy(syncing = progress)) as MainState }
                        // Only the step from Running to Idle clears the selection: Running then
                        // Idle does, Idle then Idle or Running then Running does not.
                        if (wasRunning && progress is SyncRepository.SyncProgress.Idle) {
                            activity.clearConversations()
                        }
                    }
            }

        @JvmStatic
        fun bindView27(viewModel: MainViewModel): Consumer<Unit> =
            Consumer { viewModel.navigator.showCompose() }

        /** Home: drops the selection, else leaves a search or the archive. */
        @JvmStatic
        fun bindView28(activity: MainActivity, viewModel: MainViewModel): BiFunction<Any, MainState, Unit> =
            BiFunction { _, state ->
                when {
                    // Order matters: in the archive with rows selected, home only clears the
                    // selection and a second home returns to the inbox. On the plain inbox with
                    // nothing selected, home does nothing.
                    selectedCount(state.page) > 0 -> activity.clearConversations()
                    state.page is Searching -> {
                        activity.clearSearch()
                        viewModel.showInbox()
                    }

                    state.page is Archived -> viewModel.showInbox()
                }
            }

        /**
         * Back drops the selection, else leaves a search or the archive, else asks to leave the
         * screen. Going to another place drops the selection.
         */
        @JvmStatic
        fun bindView29(activity: MainActivity, viewModel: MainViewModel): BiFunction<Any, MainState, Any> =
            BiFunction { item, state ->
                if (item == NavItem.BACK) {
                    // The same order as home, but the plain inbox with nothing selected ends in
                    // exitRequested instead of nothing.
                    when {
                        selectedCount(state.page) > 0 -> activity.clearConversations()
                        state.page is Searching -> {
                            activity.clearSearch()
                            viewModel.showInbox()
                        }

                        state.page is Archived -> viewModel.showInbox()
                        else -> viewModel.newState { copy(exitRequested = true) }
                    }
                } else if (item is NavItem) {
                    // Any other NavItem clears the selection; items that are not NavItem pass
                    // without effect.
                    activity.clearConversations()
                }
                // The item is returned so bindView30 can open the place it names; BACK reaches
                // bindView30 too and falls to its else.
                item
            }

        @JvmStatic
        fun bindView30(viewModel: MainViewModel): Consumer<Any> =
            Consumer { item ->
                when (item) {
                    // The archive query is built afresh each time it is opened, with nothing
                    // selected.
                    NavItem.ARCHIVED -> viewModel.newState {
                        copy(page = Archived(data = viewModel.archivedConversations()))
                    }

                    // The other places are separate screens; the page here stays as it is.
                    NavItem.BACKUP -> viewModel.navigator.showBackup()
                    NavItem.SCHEDULED -> viewModel.navigator.showScheduled()
                    NavItem.BLOCKING -> viewModel.navigator.showBlockedConversations()
                    NavItem.SETTINGS -> viewModel.navigator.showSettings()
                    else -> Unit
                }
            }

        /** The search was cleared: back to the inbox. */
        @JvmStatic
        fun bindView31(viewModel: MainViewModel): Consumer<Unit> =
            Consumer { viewModel.showInbox() }

        /** The network is back: the state is shown again, which loads the home ad. */
        @JvmStatic
        fun bindView32(viewModel: MainViewModel): Consumer<Unit> =
            Consumer { viewModel.newState { this } }

        /** A click on a conversation opens it. */
        @JvmStatic
        fun bindView33(activity: MainActivity): BiFunction<Pair<Long, String?>, Pair<Long, String?>, Unit> =
            BiFunction { click, _ -> activity.navigator.showConversation(click.first, click.second) }

        /** A click on a search result opens its conversation, on the query when messages matched. */
        @JvmStatic
        fun bindView34(activity: MainActivity): BiFunction<Pair<Long, String?>, Pair<Long, String?>, Unit> =
            BiFunction { click, _ -> activity.navigator.showConversation(click.first, click.second) }

        /**
         * Menu streams pass the clicked item id; each predicate like this one lets through a
         * single id.
         */
        @JvmField
        val bindView35: Predicate<Int> = Predicate { itemId -> itemId == R.id.select_all }

        /** Selects every conversation of the list. */
        @JvmStatic
        fun bindView36(activity: MainActivity): Consumer<Int> =
            Consumer {
                val adapter = activity.conversationsAdapter
                // Positions without an item are skipped, and the old selection is replaced, not
                // extended.
                adapter.selection = (0 until adapter.itemCount).mapNotNull { position -> adapter.getItem(position)?.id }
                // The new selection is emitted on selectionChanges so its listeners see it as
                // after a tap; the redraw then shows every row checked.
                adapter.selectionChanges.onNext(adapter.selection)
                adapter.notifyDataSetChanged()
            }

        @JvmField
        val bindView37: Predicate<Int> = Predicate { itemId -> itemId == R.id.archive }

        @JvmStatic
        fun bindView38(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markArchived.execute(conversations)
                // The selection is cleared right after execute returns, whatever becomes of the
                // archiving.
                activity.clearConversations()
            }

        @JvmField
        val bindView39: Predicate<Int> = Predicate { itemId -> itemId == R.id.unarchive }

        @JvmStatic
        fun bindView40(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markUnarchived.execute(conversations)
                activity.clearConversations()
            }

        @JvmField
        val bindView41: Predicate<Int> = Predicate { itemId -> itemId == R.id.delete }

        /** Deleting needs the default SMS app; otherwise the prompt shows. */
        @JvmStatic
        fun bindView42(activity: MainActivity, viewModel: MainViewModel): Predicate<Int> =
            Predicate { requireDefaultSms(activity, viewModel) }

        /**
         * The dialog's confirmation comes back through actionSubject as the list of ids.
         */
        @JvmStatic
        fun bindView43(activity: MainActivity): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations -> activity.showDeleteDialog(conversations) }

        @JvmField
        val bindView44: Predicate<Int> = Predicate { itemId -> itemId == R.id.add_contact }

        /**
         * Add contact: the item id is dropped and the selection passed on; bindView46 then clears
         * it on screen, bindView47 stops an empty selection and bindView48 keeps the first id.
         */
        @JvmField
        val bindView45: BiFunction<Int, List<Long>, List<Long>> = BiFunction { _, conversations -> conversations }

        @JvmStatic
        fun bindView46(activity: MainActivity): Consumer<List<Long>> =
            Consumer { activity.clearConversations() }

        @JvmField
        val bindView47: Predicate<List<Long>> = Predicate { conversations -> conversations.isNotEmpty() }

        /**
         * Only the first id is used; bindView69 offers add contact for a single conversation only.
         */
        @JvmField
        val bindView48: Function<List<Long>, Long> = Function { conversations -> conversations.first() }

        @JvmField
        val bindView50: Function<Conversation, RealmList<Recipient>> = Function { conversation -> conversation.recipients }

        /** Takes the address that StateMapper(19) gives, untyped. */
        @JvmStatic
        fun bindView52(navigator: Navigator): Consumer<Any> =
            Consumer { address -> navigator.addContact(address as String) }

        @JvmField
        val bindView53: Predicate<Int> = Predicate { itemId -> itemId == R.id.pin }

        @JvmStatic
        fun bindView54(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markPinned.execute(conversations)
                activity.clearConversations()
            }

        @JvmField
        val bindView55: Predicate<Int> = Predicate { itemId -> itemId == R.id.unpin }

        @JvmStatic
        fun bindView56(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markUnpinned.execute(conversations)
                activity.clearConversations()
            }

        @JvmField
        val bindView57: Predicate<Int> = Predicate { itemId -> itemId == R.id.read }

        /** Marking read writes to the provider, which needs the default SMS app. */
        @JvmStatic
        fun bindView58(activity: MainActivity, viewModel: MainViewModel): Predicate<Int> =
            Predicate { requireDefaultSms(activity, viewModel) }

        @JvmStatic
        fun bindView59(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markRead.execute(conversations)
                activity.clearConversations()
            }

        @JvmField
        val bindView60: Predicate<Int> = Predicate { itemId -> itemId == R.id.unread }

        @JvmStatic
        fun bindView61(activity: MainActivity, viewModel: MainViewModel): Predicate<Int> =
            Predicate { requireDefaultSms(activity, viewModel) }

        @JvmStatic
        fun bindView62(activity: MainActivity, viewModel: MainViewModel): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                viewModel.markUnread.execute(conversations)
                activity.clearConversations()
            }

        @JvmField
        val bindView63: Predicate<Int> = Predicate { itemId -> itemId == R.id.block }

        @JvmStatic
        fun bindView64(activity: MainActivity): BiFunction<Int, List<Long>, Unit> =
            BiFunction { _, conversations ->
                activity.showBlockingDialog(conversations, false)
                // The selection is cleared at once, before the dialog is answered.
                activity.clearConversations()
            }

        @JvmField
        val bindView65: Predicate<Int> = Predicate { itemId -> itemId == R.id.rename }

        /**
         * Rename acts on the first selected conversation only.
         */
        @JvmField
        val bindView66: BiFunction<Int, List<Long>, Long> = BiFunction { _, conversations -> conversations.first() }

        @JvmStatic
        fun bindView67(viewModel: MainViewModel): (Long) -> Conversation? =
            { threadId -> MainStateReducer(viewModel, 0)(threadId) as Conversation? }

        /**
         * Asks for the conversation's new name; the answer goes to MainActivity.actionSubject as
         * a Pair of its id and the name (an empty name restores the default title).
         */
        @JvmStatic
        fun bindView68(activity: MainActivity): Consumer<Conversation> =
            Consumer { conversation ->
                val threadId = conversation.id
                // A fresh binding per dialog, so each dialog has its own input field.
                val binding = MainActivityRenameDialogBinding(activity).invoke()
                // The field starts with the current name, which may be empty.
                binding.inputEdit.setText(conversation.name)
                // Cancel emits nothing, so the name stays as it is.
                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.menu_rename)
                    .setView(binding.root)
                    .setPositiveButton(R.string.dialog_ok) { _, _ ->
                        activity.actionSubject.onNext(Pair(threadId, binding.inputEdit.text?.toString()?.trim() ?: ""))
                    }
                    .setNegativeButton(R.string.dialog_cancel, null)
                    .show()
            }

        /**
         * The selection changed: the page counts it and says which actions fit it. Pin is offered
         * while any selected conversation is unpinned, read while any is unread, and add contact
         * for one conversation with one recipient who is not a contact.
         */
        @JvmStatic
        fun bindView69(viewModel: MainViewModel): BiFunction<List<Long>, MainState, Unit> =
            BiFunction { selection, _ ->
                val conversations = selection.mapNotNull { threadId -> viewModel.conversationRepo.getConversation(threadId) }
                // Example: one conversation with one recipient whose contact is null offers add
                // contact; two recipients, or two conversations, do not.
                val addContact = conversations.size == 1 && conversations[0].recipients.size == 1 &&
                        conversations[0].recipients[0]?.contact == null
                // With nothing selected both flags are true, as in the page's defaults. Example:
                // one pinned and one unpinned conversation give markPinned true, so pin is
                // offered.
                val markPinned = conversations.isEmpty() || conversations.any { conversation -> !conversation.pinned }
                val markRead = conversations.isEmpty() || conversations.any { conversation -> conversation.unread }
                // selected counts every id in the selection, even one whose conversation was not
                // found and so was left out of the flags above.
                viewModel.newState {
                    // A Searching page has no selection fields and is kept as it is.
                    copy(page = when (val current = this.page) {
                        is Inbox -> current.copy(addContact = addContact, markPinned = markPinned,
                            markRead = markRead, selected = selection.size)

                        is Archived -> current.copy(addContact = addContact, markPinned = markPinned,
                            markRead = markRead, selected = selection.size)

                        else -> current
                    })
                }
            }

        /** The list is drawn again, and the state shown again. */
        @JvmStatic
        fun bindView70(activity: MainActivity, viewModel: MainViewModel): Consumer<Any> =
            Consumer {
                // newState { this } emits the same state again, so render runs once more.
                activity.conversationsAdapter.notifyDataSetChanged()
                viewModel.newState { this }
            }

        /**
         * The event is dropped and the selection passed on to be archived.
         */
        @JvmField
        val bindView71: BiFunction<Any, List<Long>, List<Long>> = BiFunction { _, conversations -> conversations }

        @JvmStatic
        fun bindView72(activity: MainActivity): Consumer<List<Long>> =
            Consumer { activity.clearConversations() }

        /**
         * buildObservable gives the archiving without starting it; bindView74 starts it on the io
         * scheduler.
         */
        @JvmStatic
        fun bindView73(viewModel: MainViewModel): Function<List<Long>, Flowable<*>> =
            Function { conversations -> viewModel.markArchived.buildObservable(conversations) }

        /** Runs an archiving off the main thread; a failure ends it quietly. */
        @JvmField
        val bindView74: Function<Flowable<*>, Completable> = Function { archiving ->
            archiving.subscribeOn(Schedulers.io()).ignoreElements().onErrorComplete()
        }

        /**
         * A swipe on a conversation does the action the preferences give its direction: archive,
         * delete (after the dialog), block (through the dialog), call, mark read or unread.
         */
        @JvmStatic
        fun bindView75(activity: MainActivity, viewModel: MainViewModel): Consumer<Any> =
            Consumer { swipe ->
                val (threadId, direction) = swipe as Pair<*, *>
                // The swipe must be a Pair whose first element is a Long; anything else throws a
                // ClassCastException.
                threadId as Long
                // Only ItemTouchHelper.RIGHT picks swipeRight; any other direction uses swipeLeft.
                val action = if (direction == ItemTouchHelper.RIGHT) viewModel.prefs.swipeRight.get()
                else viewModel.prefs.swipeLeft.get()
                // Runs before the action, with the swiped thread id and the activity.
                ResetSelectionAction(viewModel, threadId, activity).invoke()
                // A one-element list, since the interactors and dialogs take lists.
                val conversations = listOf(threadId)
                // A preference value that matches none of these actions does nothing.
                when (action) {
                    ConversationItemTouchCallback.ACTION_ARCHIVE -> viewModel.markArchived.execute(conversations)
                    ConversationItemTouchCallback.ACTION_DELETE -> activity.showDeleteDialog(conversations)
                    ConversationItemTouchCallback.ACTION_BLOCK -> activity.showBlockingDialog(conversations, false)
                    // Calls the first recipient's address; a missing conversation, recipient or
                    // address means no call.
                    ConversationItemTouchCallback.ACTION_CALL -> viewModel.conversationRepo.getConversation(threadId)
                        ?.recipients?.firstOrNull()?.address
                        ?.let(viewModel.navigator::makePhoneCall)

                    ConversationItemTouchCallback.ACTION_READ -> viewModel.markRead.execute(conversations)
                    ConversationItemTouchCallback.ACTION_UNREAD -> viewModel.markUnread.execute(conversations)
                }
            }

        @JvmStatic
        fun bindView76(viewModel: MainViewModel): Consumer<Any> =
            Consumer { viewModel.navigator.showCompose() }

        /** A query given to the screen goes into its search field, which runs the search. */
        @JvmStatic
        fun bindView77(activity: MainActivity, viewModel: MainViewModel): BiFunction<Any, MainState, Unit> =
            BiFunction { query, _ ->
                activity.binding.etSearch.setText(query.toString())
                // Puts the cursor after the text, so typing goes on at its end.
                activity.binding.etSearch.setSelection(query.toString().length)
            }

        /**
         * Only Inbox and Archived carry a selection; a search counts as 0, so home and back go
         * straight to leaving it.
         */
        private fun selectedCount(page: MainPage): Int = when (page) {
            is Inbox -> page.selected
            is Archived -> page.selected
            else -> 0
        }

        private fun requireDefaultSms(activity: MainActivity, viewModel: MainViewModel): Boolean {
            // Asked anew on each use, so becoming the default SMS app takes effect at once.
            val defaultSms = viewModel.permissionManager.isDefaultSms()
            // The prompt is a side effect of a filter: each blocked attempt shows it again, and
            // false stops that action.
            if (!defaultSms) activity.showDefaultSmsPrompt()
            return defaultSms
        }
    }
}
