/*
 * Runs the main conversation list screen and bridges its views to MainViewModel through RxJava
 * streams. The activity exposes subjects and lazy observables for intents, resume state, search
 * text, menu ids, selection, swipes and taps, and onCreate subscribes each one to handlers
 * supplied by MainViewModel; AutoDispose ends each subscription with the activity lifecycle. The
 * ViewModel answers by calling render with a MainState, which swaps the list between conversation
 * and search adapters, shows or hides toolbar actions by selection, and animates a sync progress
 * bar. A home native ad is cached in the shared NativeAds object and shown only when online, with
 * a non-empty list and the app as default SMS app. onResume and onPause emit the resume flag and
 * register or drop a network callback, and a launch from the splash screen counts today's opens to
 * decide on a rating prompt and fetches remote config.
 */
package com.soltetix.sms.text.app.feature.main

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.klinker.android.send_message.Utils
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.ads.GoogleMobileAdsConsentManager
import com.soltetix.sms.text.app.ads.NativeAds
import com.soltetix.sms.text.app.ads.homeNativeAdId
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.beGone
import com.soltetix.sms.text.app.common.beVisible
import com.soltetix.sms.text.app.common.IS_UPDATE_ENABLED
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.common.isToday
import com.soltetix.sms.text.app.common.updateType
import com.soltetix.sms.text.app.common.util.extensions.beVisibleIf
import com.soltetix.sms.text.app.common.util.extensions.dismissKeyboard
import com.soltetix.sms.text.app.common.util.extensions.hideKeyboard
import com.soltetix.sms.text.app.feature.blocking.BlockingDialog
import com.soltetix.sms.text.app.feature.conversations.ConversationItemTouchCallback
import com.soltetix.sms.text.app.feature.conversations.ConversationsAdapter
import com.soltetix.sms.text.databinding.ActivityMainBinding
import com.soltetix.sms.text.databinding.MainSyncingBinding
import com.soltetix.sms.text.domain.extensions.mapNotNull
import com.soltetix.sms.text.domain.repository.SyncRepository
import dagger.hilt.android.AndroidEntryPoint
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AppUpdateStateListener
import unnamed.CallbackAdapter
import unnamed.DialogClickDispatcher
import unnamed.FocusChangeListener
import unnamed.MainActivityClickListener
import unnamed.MainUpdateCallback
import unnamed.NavMenuItemListener
import unnamed.StateMapper
import unnamed.SwitchRunnable
import unnamed.UpdateConfigListener

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    MainView {
    @Inject
    lateinit var blockingDialog: BlockingDialog

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var conversationsAdapter: ConversationsAdapter

    @Inject
    lateinit var searchAdapter: SearchAdapter

    @Inject
    lateinit var itemTouchCallback: ConversationItemTouchCallback

    /**
     * Gets the launching intent at the end of onCreate and every intent from onNewIntent, and
     * forwards each to the ViewModel handler subscribed in onCreate.
     */
    val intentSubject: PublishSubject<Intent> = PublishSubject.create()
    /**
     * Emits true in onResume and false in onPause; the onCreate chains on it filter the flag, move
     * to the io scheduler and use distinctUntilChanged, so a repeated resume with an unchanged
     * computed value goes no further.
     */
    val resumedSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Lazy because the binding must exist first; textChanges emits the current text on subscribe
     * and then each edit.
     */
    val queryChanges by lazy { binding.etSearch.textChanges() }
    val composeClicks: Observable<Unit> by lazy { binding.compose.clicks() }
    /**
     * Combined with the latest MainState in onCreate, so its items are handled against the state
     * current at that moment.
     */
    val homeSubject: PublishSubject<Any> = PublishSubject.create()
    /** The places picked in the popup menu, and back presses (NavItem.BACK). */
    @JvmField
    val unreadSubject: PublishSubject<NavItem> = PublishSubject.create()
    /**
     * Merges a single source, so it emits exactly what unreadSubject emits.
     */
    val navigationIntent: Observable<Any> by lazy { Observable.merge(listOf(unreadSubject)) }
    /**
     * Fed with the item id from onOptionsItemSelected; each menu chain in onCreate filters this
     * stream for the ids it handles.
     */
    val menuItemSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * The adapter's selection stream; clearConversations pushes an empty list into it, and the
     * menu and archive chains read its latest value with withLatestFrom, which drops their events
     * until this stream has emitted to them at least once.
     */
    val conversationsSelected: Subject<List<Long>> by lazy { conversationsAdapter.selectionChanges }
    val rebindSubject: PublishSubject<Any> = PublishSubject.create()
    val archiveSubject: PublishSubject<Any> = PublishSubject.create()
    /**
     * Swipe events raised by the item touch callback that the itemTouchHelper drives.
     */
    val swipeSubject: Subject<Any> by lazy { itemTouchCallback.swipes }
    val composeSubject: PublishSubject<Any> = PublishSubject.create()
    val searchQuerySubject: PublishSubject<Any> = PublishSubject.create()
    val clearSearchSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emitted by the network callback when a network comes up while the ad container is not
     * visible.
     */
    val networkAvailableSubject: PublishSubject<Unit> = PublishSubject.create()

    private val viewModel: MainViewModel by viewModels()

    /**
     * Attached to the list only while browsing the inbox with no selection and no focused search;
     * render detaches it by passing null in every other case.
     */
    val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(itemTouchCallback) }
    /**
     * Starts with an empty 0..0 range; each Running sync state replaces the range with the bar's
     * current and new progress, so a step from 40 to 55 animates instead of jumping.
     */
    private val progressAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(bindingMainSyncing.progressIndicator, "progress", 0, 0)
    }
    /**
     * Root of the syncing stub; it reads bindingMainSyncing, so it must not be touched before
     * onCreate inflates the stub.
     */
    private val syncing: View by lazy { bindingMainSyncing.root }
    val actionSubject: PublishSubject<Any> = PublishSubject.create()

    /**
     * Stays null unless the screen was started from the splash screen while online.
     */
    var remoteConfig: FirebaseRemoteConfig? = null

    val appUpdateManager: AppUpdateManager by lazy {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * Created on first use without locking, so it may only be read on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in onCreate after the syncing stub is inflated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindingMainSyncing: MainSyncingBinding
    /**
     * Recreated with a fresh callback in every onResume and unregistered in onPause, so one
     * callback is registered only while the screen is resumed.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Unregistered from appUpdateManager in onDestroy when updateType is "flexible".
     */
    val updateListener = AppUpdateStateListener(this)

    /**
     * Replaces the shimmer placeholder with the ad frame and fills it from the cached ad;
     * NativeAds.homeNativeAd must be non-null, because the non-null assertion throws otherwise,
     * which is why the callers check it first.
     */
    fun showHomeNativeAd() {
        binding.llNativeAd.beVisible()
        binding.nativeAdLoading.shimmerLayout.stopShimmer()
        binding.nativeAdLoading.loadingView.beGone()
        binding.nativeAdFrame.beVisible()
        NativeAds.populateNativeAd(this, binding.nativeAdFrame, NativeAds.homeNativeAd!!, true)
    }

    override fun render(state: MainState) {
        // A back or exit request is handled in three ways: with the search box focused it only
        // clears the search; started with the IS_CDO extra it opens the launcher and removes the
        // task; otherwise it finishes every activity in the affinity.
        if (state.exitRequested) {
            if (binding.etSearch.isFocused) {
                binding.etSearch.clearFocus()
                binding.etSearch.text?.clear()
                // Lets the clearSearchSubject chain bound in onCreate update the ViewModel after
                // the box was emptied here.
                clearSearchSubject.onNext(Unit)
                return
            }

            if (intent.getBooleanExtra("IS_CDO", false)) {
                // The home intent runs in a new, cleared task, so leaving this screen lands on the
                // launcher rather than on an earlier activity of this task.
                val startMain = Intent(Intent.ACTION_MAIN)
                startMain.addCategory(Intent.CATEGORY_HOME)
                startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(startMain)
                finishAndRemoveTask()
                finishAffinity()
                return
            }
            finishAffinity()
            return
        }

        val syncProgress = state.syncing
        val running = syncProgress is SyncRepository.SyncProgress.Running

        // A finished run is one where progress equals max: for Running(max = 200, progress = 200)
        // the inbox update waits 1.5 s on the main looper, for progress 150 nothing is scheduled,
        // and any non-running state updates at once.
        if (running) {
            val sync = syncProgress as SyncRepository.SyncProgress.Running
            if (sync.max == sync.progress) {
                Handler(Looper.getMainLooper()).postDelayed({ updateInboxVisibility(state) }, 1500)
            }
        } else {
            updateInboxVisibility(state)
        }

        val page = state.page
        // Only Inbox and Archived pages carry these flags; any other page counts as no contact to
        // add, pin and read shown, and zero selected, so every selection-only toolbar item stays
        // hidden.
        val addContact = when (page) {
            is Inbox -> page.addContact
            is Archived -> page.addContact
            else -> false
        }
        val markPinned = when (page) {
            is Inbox -> page.markPinned
            is Archived -> page.markPinned
            else -> true
        }
        val markRead = when (page) {
            is Inbox -> page.markRead
            is Archived -> page.markRead
            else -> true
        }
        val selectionCount = when (page) {
            is Inbox -> page.selected
            is Archived -> page.selected
            else -> 0
        }
        val defaultSms = state.defaultSms

        binding.etSearch.isEnabled = defaultSms
        binding.ivMore.isEnabled = defaultSms
        // Because && binds tighter than ||, the search bar shows on an inbox with nothing selected
        // or while searching, and the title shows exactly when the bar is hidden.
        binding.llSearch.beVisibleIf(page is Inbox && page.selected == 0 || page is Searching)
        binding.tvTitle.beVisibleIf(binding.llSearch.visibility != View.VISIBLE)

        // Every selection action needs at least one selected row; select_all also needs more than
        // one row in the adapter and rename exactly one. Pin and unpin, and read and unread, are
        // mutually exclusive by flag: with two inbox rows selected and markPinned false, unpin and
        // archive show while pin and rename stay hidden.
        binding.toolbar.menu.findItem(R.id.select_all)?.isVisible = conversationsAdapter.itemCount > 1 && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.archive)?.isVisible = page is Inbox && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.unarchive)?.isVisible = page is Archived && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.delete)?.isVisible = selectionCount != 0
        binding.toolbar.menu.findItem(R.id.add_contact)?.isVisible = addContact && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.pin)?.isVisible = markPinned && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.unpin)?.isVisible = !markPinned && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.read)?.isVisible = markRead && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.unread)?.isVisible = !markRead && selectionCount != 0
        binding.toolbar.menu.findItem(R.id.block)?.isVisible = selectionCount != 0
        binding.toolbar.menu.findItem(R.id.rename)?.isVisible = selectionCount == 1

        // The shared empty view is given only to the adapter that matches the page and null to the
        // other one, so the inactive adapter cannot toggle it; during search its visibility is set
        // here from the current results.
        conversationsAdapter.emptyView = binding.empty.takeIf { page is Inbox || page is Archived }
        val searchEmptyView = binding.empty.takeIf { page is Searching }
        searchAdapter.emptyView = searchEmptyView
        searchEmptyView?.visibility = if (searchAdapter.data.isEmpty()) View.VISIBLE else View.GONE

        when (page) {
            is Inbox -> {
                val selected = page.selected
                if (selected > 0) {
                    // The keyboard counts as open when it hides more than 15% of the window
                    val keyboardOpen = try {
                        val content = window.decorView.findViewById<View>(android.R.id.content)
                        val rect = Rect()
                        content.getWindowVisibleDisplayFrame(rect)
                        val height = content.rootView.height
                        // The keyboard counts as open when the window's visible frame ends more
                        // than 15% of the root height above the bottom: a root of 2000 px with the
                        // frame ending at 1600 px leaves 400 px, which is over 300, so the
                        // keyboard is hidden.
                        height - rect.bottom > height * 0.15
                    } catch (e: Exception) {
                        false
                    }
                    if (keyboardOpen) {
                        binding.etSearch.hideKeyboard()
                    }
                }
                binding.ivBack.beVisibleIf(selected > 0)

                binding.compose.visibility =
                    if (selected == 0 && !binding.etSearch.isFocused && defaultSms) View.VISIBLE else View.GONE

                // With zero selected the title is hidden because the search bar shows, so only the
                // selected count is ever visible here.
                binding.tvTitle.text = getString(R.string.main_title_selected, selected)

                // The adapter is set only when it changes, because handing RecyclerView an adapter
                // again makes it drop and rebind all its views on each render.
                if (binding.recyclerView.adapter !== conversationsAdapter) {
                    binding.recyclerView.adapter = conversationsAdapter
                }
                conversationsAdapter.updateData(page.data)

                // Swipe actions work only on plain inbox browsing, never while searching or
                // selecting.
                if (!binding.etSearch.isFocused && selected <= 0) {
                    itemTouchHelper.attachToRecyclerView(binding.recyclerView)
                } else {
                    itemTouchHelper.attachToRecyclerView(null)
                }

                binding.empty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_inbox_empty, 0, 0)
                binding.empty.setText(R.string.inbox_empty_text)
            }

            is Searching -> {
                binding.ivBack.beGone()

                if (binding.recyclerView.adapter !== searchAdapter) {
                    binding.recyclerView.adapter = searchAdapter
                }
                // A null result list is shown as empty, so the empty-search view appears.
                searchAdapter.data = page.data ?: emptyList()

                binding.llNativeAd.visibility = View.GONE
                itemTouchHelper.attachToRecyclerView(null)

                binding.empty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_search_empty, 0, 0)
                binding.empty.setText(R.string.inbox_search_empty_text)
            }

            is Archived -> {
                binding.ivBack.beVisible()

                binding.tvTitle.text = when (val count = page.selected) {
                    0 -> getString(R.string.title_archived)
                    else -> getString(R.string.main_title_selected, count)
                }

                if (binding.recyclerView.adapter !== conversationsAdapter) {
                    binding.recyclerView.adapter = conversationsAdapter
                }
                conversationsAdapter.updateData(page.data)

                itemTouchHelper.attachToRecyclerView(null)

                binding.llNativeAd.visibility = View.GONE

                binding.empty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_archive_empty, 0, 0)
                binding.empty.setText(R.string.archived_empty_text)
            }
        }

        // Idle hides the sync bar; Running sets max first, so the animated progress is measured
        // against the new range, and then the indeterminate flag.
        when (syncProgress) {
            is SyncRepository.SyncProgress.Idle -> syncing.isVisible = false

            is SyncRepository.SyncProgress.Running -> {
                syncing.isVisible = true
                bindingMainSyncing.progressIndicator.max = syncProgress.max
                progressAnimator.apply {
                    setIntValues(bindingMainSyncing.progressIndicator.progress, syncProgress.progress)
                    start()
                }
                bindingMainSyncing.progressIndicator.isIndeterminate = syncProgress.indeterminate
            }
        }

        // This last pass runs after the per-page code and overrides it: compose shows only for the
        // default SMS app on an inbox with no selection and no focused search, the default SMS
        // banner only on the inbox when no sync runs, and the list only for the default SMS app.
        binding.etSearch.isEnabled = defaultSms
        binding.toolbar.isEnabled = defaultSms
        binding.compose.beVisibleIf(defaultSms && page is Inbox && selectionCount == 0 && !binding.etSearch.isFocused)
        binding.llDefaultSms.beVisibleIf(!defaultSms && page is Inbox && !running)
        binding.recyclerView.beVisibleIf(defaultSms)
    }

    /**
     * Acts only for the default SMS app on the inbox page, where a focused search hides the more
     * and compose buttons and stops. Otherwise an ad is requested when online with at least one
     * conversation, else the ad container is hidden. When not the default SMS app the container is
     * always hidden, while other pages keep it as it is.
     */
    fun updateInboxVisibility(state: MainState) {
        if (state.defaultSms) {
            val page = state.page
            if (page is Inbox) {
                if (binding.etSearch.isFocused) {
                    binding.ivMore.visibility = View.GONE
                    binding.compose.visibility = View.GONE
                    return
                }
                if (isNetworkConnected(this)) {
                    // The inbox data must be non-null here or the assertion throws; copyFromRealm
                    // gives an unmanaged copy of the results that is used only for the emptiness
                    // check.
                    val items = page.data!!
                    if (items.realm.copyFromRealm(items).isNotEmpty()) {
                        nativeAds()
                    } else {
                        binding.llNativeAd.visibility = View.GONE
                    }
                } else {
                    binding.llNativeAd.visibility = View.GONE
                }
                binding.ivMore.visibility = View.VISIBLE
                binding.compose.visibility = View.VISIBLE
            }
            return
        }
        binding.llNativeAd.visibility = View.GONE
    }

    fun clearSearch() {
        dismissKeyboard()
        binding.etSearch.setText(null)
    }

    /**
     * Clears the selection, emits the empty list so every subscriber to the selection stream sees
     * zero selected, and redraws every row so no highlight is left.
     */
    fun clearConversations() {
        val adapter = conversationsAdapter
        adapter.selection = emptyList()
        adapter.selectionChanges.onNext(adapter.selection)
        adapter.notifyDataSetChanged()
    }

    /**
     * Order matters: the binding is attached before the ViewModel binds this view, every stream is
     * subscribed before the launch intent is emitted, and the syncing stub is inflated last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.root.layoutDirection = appLayoutDirection()
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout, UpdateConfigListener(this))
        setSupportActionBar(binding.toolbar)

        viewModel.bindView(this)

        val permissionManager = viewModel.permissionManager
        // The default SMS prompt comes first; only when the app already is the default SMS app are
        // missing SMS-read or contacts permissions requested.
        if (!permissionManager.isDefaultSms()) {
            showDefaultSmsPrompt()
        } else if (!permissionManager.hasReadSms() || !permissionManager.hasContacts()) {
            requestPermissions()
        }

        // skip(1) ignores the preference value read on subscribe, so only later changes react, and
        // the 400 ms debounce turns quick toggles into one event; RxJavaBridge converts the
        // preference's RxJava 2 observable to RxJava 3.
        RxJavaBridge.toV3Observable(viewModel.prefs.unreadAtTop.asObservable().skip(1))
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.state, MainViewModel.bindView1(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        resumedSubject
            .filter(MainViewModel.bindView2)
            .observeOn(Schedulers.io())
            .map(MainViewModel.bindView3(viewModel))
            .distinctUntilChanged()
            .doOnNext(MainViewModel.bindView4(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        resumedSubject.filter(MainViewModel.bindView5).observeOn(Schedulers.io()).map(MainViewModel.bindView6(viewModel)).distinctUntilChanged()
            .doOnNext(MainViewModel.bindView7(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        resumedSubject.filter(MainViewModel.bindView8).observeOn(Schedulers.io()).map(MainViewModel.bindView9(viewModel)).distinctUntilChanged()
            .doOnNext(MainViewModel.bindView10(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        resumedSubject.filter(MainViewModel.bindView11).observeOn(Schedulers.io()).map(MainViewModel.bindView12(viewModel)).distinctUntilChanged()
            .doOnNext(MainViewModel.bindView13(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        // skip(1) after distinctUntilChanged ignores the first value computed after subscribing,
        // so only a later change reaches the last filter and subscriber.
        resumedSubject.filter(MainViewModel.bindView14).observeOn(Schedulers.io()).map(MainViewModel.bindView15(viewModel)).distinctUntilChanged()
            .skip(1)
            .filter(MainViewModel.bindView16)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView17(viewModel))

        intentSubject
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView18(viewModel))

        // Search text is debounced 200 ms, read with the latest state and reduced to distinct
        // queries on the main thread; the repository lookup then runs on the io scheduler before
        // the result reaches the ViewModel.
        queryChanges
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .withLatestFrom(viewModel.state, MainViewModel.bindView19(viewModel))
            .filter(MainViewModel.bindView20)
            .map(MainViewModel.bindView21)
            .distinctUntilChanged()
            .doOnNext(MainViewModel.bindView22(viewModel))
            .observeOn(Schedulers.io())
            .map(MainViewModel.bindView23(viewModel.conversationRepo))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView24(viewModel))

        // switchMap drops the inner stream of the previous resume event whenever a new one passes
        // the filter.
        resumedSubject.filter(MainViewModel.bindView25).switchMap(MainViewModel.bindView26(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        composeClicks
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView27(viewModel))

        homeSubject.withLatestFrom(viewModel.state, MainViewModel.bindView28(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        navigationIntent.withLatestFrom(viewModel.state, MainViewModel.bindView29(this, viewModel))
            .doOnNext(MainViewModel.bindView30(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        clearSearchSubject.autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView31(viewModel))

        networkAvailableSubject.autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView32(viewModel))

        conversationsAdapter.clicks.withLatestFrom(conversationsAdapter.clicks, MainViewModel.bindView33(this))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        searchAdapter.clicks.withLatestFrom(searchAdapter.clicks, MainViewModel.bindView34(this))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        // Each menu chain below filters menuItemSubject for its own item id; the chains with a
        // second filter also check a condition built with this activity and the ViewModel before
        // reading the selection.
        menuItemSubject
            .filter(MainViewModel.bindView35)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView36(this))

        menuItemSubject
            .filter(MainViewModel.bindView37)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView38(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView39)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView40(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView41)
            .filter(MainViewModel.bindView42(this, viewModel))
            .withLatestFrom(conversationsSelected, MainViewModel.bindView43(this))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        // After the checks the selection is mapped to an id, looked up in conversationRepo and
        // mapped again; mapNotNull drops the event when the conversation or mapped value is
        // missing, so the navigator step runs only for found ones.
        menuItemSubject
            .filter(MainViewModel.bindView44)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView45)
            .doOnNext(MainViewModel.bindView46(this))
            .filter(MainViewModel.bindView47)
            .map(MainViewModel.bindView48)
            .mapNotNull(viewModel.conversationRepo::getConversation)
            .map(MainViewModel.bindView50)
            .mapNotNull(StateMapper(19))
            .doOnNext(MainViewModel.bindView52(viewModel.navigator))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView53)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView54(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView55)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView56(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView57)
            .filter(MainViewModel.bindView58(this, viewModel))
            .withLatestFrom(conversationsSelected, MainViewModel.bindView59(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView60)
            .filter(MainViewModel.bindView61(this, viewModel))
            .withLatestFrom(conversationsSelected, MainViewModel.bindView62(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView63)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView64(this))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        menuItemSubject
            .filter(MainViewModel.bindView65)
            .withLatestFrom(conversationsSelected, MainViewModel.bindView66)
            .mapNotNull(MainViewModel.bindView67(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView68(this))

        conversationsSelected
            .withLatestFrom(viewModel.state, MainViewModel.bindView69(viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        rebindSubject
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView70(this, viewModel))

        // Each archive event takes the current selection, runs a step with this activity, maps it
        // to a Completable through the ViewModel, and flatMapCompletable subscribes to it.
        archiveSubject
            .withLatestFrom(conversationsSelected, MainViewModel.bindView71)
            .doOnNext(MainViewModel.bindView72(this))
            .map(MainViewModel.bindView73(viewModel))
            .flatMapCompletable(MainViewModel.bindView74)
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        swipeSubject
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView75(this, viewModel))

        composeSubject
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(MainViewModel.bindView76(viewModel))

        searchQuerySubject
            .withLatestFrom(viewModel.state, MainViewModel.bindView77(this, viewModel))
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe()

        // A PublishSubject does not replay, so the launch intent is emitted only after the intent
        // chain has been subscribed above.
        intentSubject.onNext(intent)
        bindingMainSyncing = MainSyncingBinding.bind(binding.syncingStub.inflate())

        binding.toolbar.setNavigationOnClickListener(MainActivityClickListener(this, 0))

        // Any exception from gathering ad consent, including a null consentManager hitting the
        // non-null assertion, is caught and ignored, so the screen still opens.
        try {
            App.consentManager!!.gatherConsent(this, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {})
        } catch (_: Exception) {
        }

        // Stable ids let RecyclerView match rows by id across data updates, and the touch callback
        // is given the adapter whose rows it swipes.
        conversationsAdapter.setHasStableIds(true)
        itemTouchCallback.adapter = conversationsAdapter

        binding.ivMore.clicks()
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // A new popup menu is built and inflated on every click of the more button.
                val popup = PopupMenu(this, binding.ivMore, Gravity.BOTTOM).apply {
                    menuInflater.inflate(R.menu.drawer, menu)
                    setOnMenuItemClickListener(NavMenuItemListener(this@MainActivity))
                }
                popup.show()
            }
        binding.tvAction.setOnClickListener(MainActivityClickListener(this, 1))
        binding.ivHeaderEnd.setOnClickListener(MainActivityClickListener(this, 2))
        // The compose button shows only while the search text is empty, and the close button only
        // while it has text.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                binding.compose.isVisible = s.toString().isEmpty()
                binding.ivClose.isVisible = s.toString().isNotEmpty()
                binding.ivClose.isVisible = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })
        binding.etSearch.onFocusChangeListener = FocusChangeListener(this, 1)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // Dragging the list closes the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dismissKeyboard()
                }
            }
        })

        binding.ivBack.setOnClickListener(MainActivityClickListener(this, 3))
        binding.ivHeaderStart.setOnClickListener(MainActivityClickListener(this, 4))
        binding.ivClose.setOnClickListener(MainActivityClickListener(this, 5))

        onBackPressedDispatcher.addCallback(onBackPressed = MainUpdateCallback(this, 1))

        // Opens are counted only for launches from the splash screen: an open on the same day as
        // the stored time increments today's count, otherwise the time is reset to now and the
        // count to 1.
        if (intent.getBooleanExtra("isSplash", false)) {
            val openTime = prefs.openTimeInLong.get()
            if (isToday(openTime)) {
                prefs.isTodayOpenTimeInInt.set(prefs.isTodayOpenTimeInInt.get() + 1)
            } else {
                prefs.openTimeInLong.set(System.currentTimeMillis())
                prefs.isTodayOpenTimeInInt.set(1)
            }
            val maybeLater = prefs.isMaybeLater.get()
            // Online, decide whether to show the rating prompt; offline, roll back today's open count
            run rating@{
                // No prompt is considered once the user has rated or the maybe-later count has
                // reached 10.
                if (prefs.isRating.get() || maybeLater >= 10) return@rating
                if (isNetworkConnected(this)) {
                    val openCount = prefs.isTodayOpenTimeInInt.get()
                    // The install time is cut back to midnight of the install day, so the two-day
                    // wait below counts from the start of that day.
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = packageInfo.firstInstallTime
                    cal[Calendar.HOUR_OF_DAY] = 0
                    cal[Calendar.MINUTE] = 0
                    cal[Calendar.SECOND] = 0
                    cal[Calendar.MILLISECOND] = 0
                    // Online, a prompt is shown when maybe-later is 0 and this is today's 2nd open
                    // at least two days after install-day midnight; when it is 1 on the 5th open,
                    // or on the 2nd open if maybe-later was not clicked today; when it is 2 to 9
                    // on the 5th open at least two days after the last maybe-later click.
                    when (maybeLater) {
                        0 -> {
                            if (openCount != 2) return@rating
                            if (System.currentTimeMillis() - cal.timeInMillis < TimeUnit.DAYS.toMillis(2)) return@rating
                        }

                        1 -> if (openCount != 5) {
                            val cur = prefs.isMaybeLaterClickLongTime.get()
                            if (isToday(cur) || openCount != 2) return@rating
                        }

                        else -> {
                            val cur = prefs.isMaybeLaterClickLongTime.get()
                            if (System.currentTimeMillis() - cur < TimeUnit.DAYS.toMillis(2) || openCount != 5) return@rating
                        }
                    }
                    // The prompt runnable is posted one second later, and this return leaves
                    // onCreate, so the remote config fetch below is skipped on that launch.
                    Handler(Looper.getMainLooper()).postDelayed(SwitchRunnable(this, 25), 1000)
                    return
                }
                // Offline, a count that just hit a trigger is stepped back by one so the trigger
                // is not used up: with maybe-later 0 a 2nd open becomes 1, and with maybe-later 1
                // or more a 5th open becomes 4, which is also what happens on the early return
                // when maybe-later is 1 and was clicked today.
                val maybeLaterCount = prefs.isMaybeLater.get()
                val openCount = prefs.isTodayOpenTimeInInt.get()
                if (openCount > 1) {
                    if (maybeLaterCount == 1 && isToday(prefs.isMaybeLaterClickLongTime.get())) {
                        if (openCount == 5) {
                            prefs.isTodayOpenTimeInInt.set(openCount - 1)
                        }
                        return@rating
                    }
                    if (maybeLaterCount >= 1) {
                        if (openCount == 5) {
                            prefs.isTodayOpenTimeInInt.set(openCount - 1)
                        }
                    } else if (openCount == 2) {
                        prefs.isTodayOpenTimeInInt.set(openCount - 1)
                    }
                }
            }
            // Remote config is fetched and activated only when online, and its completion is
            // handled with this activity as the lifecycle owner.
            if (isNetworkConnected(this)) {
                remoteConfig = Firebase.remoteConfig
                val configSettings = remoteConfigSettings { StateMapper(18)(this) }
                if (remoteConfig != null) {
                    remoteConfig!!.setConfigSettingsAsync(configSettings)
                    remoteConfig!!.fetchAndActivate()
                        .addOnCompleteListener(this, UpdateConfigListener(this))
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // The main menu is inflated into every options menu; which items show is decided in
        // render.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Disposes the injected CompositeDisposable, unregisters the update listener for flexible
     * updates, and clears the shared cached ad only after it has been shown, so an unused ad stays
     * for the next instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        if (updateType == "flexible") {
            appUpdateManager.unregisterListener(updateListener)
        }
        if (NativeAds.isHomeAdImpressed) {
            NativeAds.homeNativeAd = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intentSubject.onNext(intent)
    }

    /**
     * Every item id is forwarded to menuItemSubject and the event is always reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuItemSubject.onNext(item.itemId)
        return true
    }

    /**
     * Emits the paused flag and drops the network callback registered in onResume, so no network
     * events arrive while the screen is in the background.
     */
    override fun onPause() {
        super.onPause()

        resumedSubject.onNext(false)
        val manager = connectivityManager
        if (manager != null) {
            val callback = networkCallback
            if (callback != null) {
                manager.unregisterNetworkCallback(callback)
            }
        }
    }

    /**
     * When not searching and an adapter is set, a non-empty list shows the cached ad or starts a
     * load, and an empty list or no network hides the container; an update check runs only when
     * online and updates are enabled.
     */
    override fun onResume() {
        super.onResume()

        resumedSubject.onNext(true)

        if (!binding.etSearch.isFocused && binding.recyclerView.adapter != null) {
            if (isNetworkConnected(this)) {
                if (binding.recyclerView.adapter!!.itemCount > 0) {
                    if (NativeAds.homeNativeAd != null) {
                        showHomeNativeAd()
                    } else {
                        nativeAds()
                    }
                } else {
                    binding.llNativeAd.visibility = View.GONE
                }
            } else {
                binding.llNativeAd.visibility = View.GONE
            }
        }
        if (isNetworkConnected(this) && IS_UPDATE_ENABLED) {
            appUpdateManager.appUpdateInfo.addOnSuccessListener(
                CallbackAdapter(MainUpdateCallback(this, 0), 3)
            )
        }

        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // A network event is forwarded only when the connection check passes and the ad
                // container is still hidden, so a returning connection can bring the ad back
                // without redoing a shown one.
                if (isNetworkConnected(this@MainActivity)) {
                    if (binding.llNativeAd.visibility != View.VISIBLE) {
                        networkAvailableSubject.onNext(Unit)
                    }
                }
            }

            override fun onLost(network: Network) {}
        }
        val request = NetworkRequest.Builder().addCapability(12).build()
        val manager = connectivityManager
        if (manager != null) {
            val callback = networkCallback
            if (callback != null) {
                manager.registerNetworkCallback(request, callback)
            }
        }
    }

    /**
     * Reuses the cached ad when there is one; otherwise it shows the shimmer placeholder and
     * starts at most one load at a time through the shared isAdLoading flag, which a failed load
     * resets. Offline, or when the app is not the default SMS app, the container is hidden.
     */
    fun nativeAds() {
        // Without a network, or when Utils.isDefaultSmsApp fails, the ad container is hidden.
        if (isNetworkConnected(this) && Utils.isDefaultSmsApp(this)) {
            Log.e("NativeAdsHome",
                "NativeAds: NativeAds_Home_Load ${NativeAds.homeNativeAd != null}")
            if (NativeAds.homeNativeAd != null) {
                showHomeNativeAd()
                return
            }
            binding.llNativeAd.beVisible()
            binding.nativeAdLoading.shimmerLayout.startShimmer()
            binding.nativeAdLoading.loadingView.beVisible()
            binding.nativeAdFrame.beGone()
            // While a load is already running the placeholder stays, and only that load's result
            // can fill the frame.
            if (NativeAds.isAdLoading) return
            NativeAds.isAdLoading = true
            // Video ads start muted.
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val homeNativeOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions).build()

            // A new load resets isHomeAdImpressed, so onDestroy keeps the fresh ad until it has been
            // used.
            NativeAds.isHomeAdImpressed = false
            // A loaded ad goes to MainNativeAdsListener through CallbackAdapter; a failure only
            // clears the loading flag, so the next call can try again.
            val adLoader = AdLoader.Builder(this, homeNativeAdId)
                .forNativeAd(CallbackAdapter(MainNativeAdsListener(this), 8))
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        NativeAds.isAdLoading = false
                    }
                })
                .withNativeAdOptions(homeNativeOptions)
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
            return
        }
        binding.llNativeAd.beGone()
    }

    /**
     * Shows the default SMS banner, hides compose and opens the navigator's default SMS dialog.
     */
    fun showDefaultSmsPrompt() {
        binding.llDefaultSms.visibility = View.VISIBLE
        binding.compose.visibility = View.GONE
        navigator.showDefaultSmsDialog(this)
    }

    fun requestPermissions() {
        val permissions = arrayListOf(
            Manifest.permission.READ_SMS,
            Manifest.permission.SEND_SMS,
            Manifest.permission.READ_CONTACTS
        )

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU), so it is
        // requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        ActivityCompat.requestPermissions(this, permissions.toTypedArray(), REQUEST_CODE)
    }

    fun showBlockingDialog(conversations: List<Long>, unblock: Boolean) {
        blockingDialog.show(this, conversations, true)
    }

    fun showDeleteDialog(conversations: List<Long>) {
        val count = conversations.size
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(R.string.dialog_delete_title)
        // The count both picks the plural form and fills the message, so three conversations get
        // the plural text with 3; the confirm button receives the same id list and cancel only
        // closes the dialog.
        builder.setMessage(resources.getQuantityString(R.plurals.dialog_delete_message, count, count))
        builder.setPositiveButton(R.string.dialog_delete, DialogClickDispatcher(6, this, conversations))
            .setNegativeButton(R.string.dialog_cancel, null)
            .show()
    }

    companion object {
        /** The request code of the main screen's permission request. */
        const val REQUEST_CODE = 0
    }
}
