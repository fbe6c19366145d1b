/*
 * Runs the conversation compose screen. onCreate turns the launching intent into recipient
 * addresses and binds the screen to ComposeViewModel. After that, render redraws every widget from
 * each ComposeState the view model produces. User input travels the other way: clicks, text
 * changes, menu picks, activity results and permission answers are pushed into the public subjects
 * that ComposeView exposes. State kept outside the view model includes a few launch flags,
 * cameraDestination (saved with the instance state) and the NativeAds cache, which other screens
 * share. A network callback is registered in onResume and removed in onPause, and it reloads the
 * native ad whenever a connection appears.
 */
package com.soltetix.sms.text.app.feature.compose

import android.Manifest
import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.ContextMenu
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.util.Util
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.ads.NativeAds
import com.soltetix.sms.text.app.ads.chatNativeAdId
import com.soltetix.sms.text.app.common.Navigator
import com.soltetix.sms.text.app.common.beGone
import com.soltetix.sms.text.app.common.beVisible
import com.soltetix.sms.text.app.common.isNetworkAvailable
import com.soltetix.sms.text.app.common.isEuropeTimeZone
import com.soltetix.sms.text.app.common.util.DateFormatter
import com.soltetix.sms.text.app.common.util.extensions.autoScrollToStart
import com.soltetix.sms.text.app.common.util.extensions.hideSoftInput
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.app.feature.compose.editing.ChipsAdapter
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity
import com.soltetix.sms.text.app.feature.main.MainActivity
import com.soltetix.sms.text.common.extensions.makeToast
import com.soltetix.sms.text.data.manager.PermissionManagerImpl
import com.soltetix.sms.text.databinding.ActivityComposeBinding
import com.soltetix.sms.text.domain.model.Recipient
import com.young508.keyboardheight.HeightProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.net.URLDecoder
import java.util.Calendar
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ComposeActivity : Hilt_ComposeActivity(), ComposeView {

    /**
     * Inflated on first access with no locking, so only the main thread may touch it. The first
     * access is the layoutDirection line in onCreate, just before setContentView.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityComposeBinding.inflate(layoutInflater) }
    /**
     * When true, an error state does not close the screen. Instead it shows the default-SMS dialog
     * and emits finishSubject. It also blocks showNativeAd.
     */
    var isDefaultSmsFinish = false
    /**
     * render copies state.emojiDrawerOpen into this flag, and showNativeAd does nothing while it
     * is true.
     */
    var isChipsLoaded = false
    /**
     * Read from the "IS_CDO" extra. On an error state, render restarts MainActivity in a cleared
     * task and passes this flag on, instead of returning a result.
     */
    var isCdo = false
    /**
     * Read from the "isCompany" extra. It hides the attach button and is the only case in which
     * native ads are requested.
     */
    var isCompany = false
    /**
     * Emits true from onStart and false from onPause.
     */
    val foregroundSubject = PublishSubject.create<Boolean>()
    /**
     * Each emission is a map built from the "chips" extra that the contacts screen returns. A
     * missing or non-map result is sent as an empty map, so a cancelled pick still emits.
     */
    val chipsSubject = PublishSubject.create<HashMap<String, String>>()
    /**
     * Lazy because property initializers run in the constructor, before the injected chipsAdapter
     * is assigned during super.onCreate. Touching the adapter any earlier would throw.
     */
    val chipRemovedSubject by lazy { chipsAdapter.chipDeleted }
    /**
     * Maps every emission of menu to Unit. Unlike its neighbours it is built eagerly at
     * construction.
     */
    val menuReadyIntent: Observable<Unit> = menu.map { }
    val optionsItemSubject = PublishSubject.create<Int>()
    val contextItemSubject = PublishSubject.create<MenuItem>()
    private val sendSubject = PublishSubject.create<Unit>()
    /**
     * These view- and adapter-backed streams are lazy for the same reason: binding and the
     * injected adapters do not exist at construction time. Each delegate is created once, so every
     * subscriber shares one Observable.
     */
    val emojiClickSubject by lazy { binding.emoji.clicks() }
    val clickSubject by lazy { messageAdapter.clicks }
    val partSubject by lazy { messageAdapter.partClicks }
    val messageSubject by lazy { messageAdapter.longClicks }
    val selectionSubject by lazy { messageAdapter.selectionChanges }
    val cancelSendingSubject by lazy { messageAdapter.cancelSending }
    val resendSubject by lazy { messageAdapter.resendClicks }
    val copySubject by lazy { messageAdapter.copyClicks }
    val attachmentDeletedSubject by lazy { attachmentAdapter.attachmentDeleted }
    val templateSubject by lazy { customSentenceAdapter.clicks }
    val textChangedSubject by lazy { binding.message.textChanges() }
    val attachSubject by lazy { binding.attach.clicks() }
    val cameraSubject by lazy { binding.camera.clicks() }
    val mediaSubject by lazy { binding.gallery.clicks() }
    val locationSubject by lazy { binding.location.clicks() }
    val recipientSubject by lazy { binding.contact.clicks() }
    val scheduleClickSubject by lazy { binding.schedule.clicks() }
    /**
     * Receives URIs from the camera, gallery and document launchers, and from request codes 1 and
     * 2 in onActivityResult.
     */
    val attachmentResultSubject = PublishSubject.create<Uri>()
    /**
     * Fed by contactsLauncher and by request code 3 in onActivityResult.
     */
    val documentResultSubject = PublishSubject.create<Uri>()
    val inputContentSubject by lazy { binding.message.inputContentSelected }
    /**
     * Emits the millisecond value of the day chosen in showScheduleDatePicker.
     */
    val scheduleSubject = PublishSubject.create<Long>()
    val simSubject by lazy { binding.sim.clicks() }
    val scheduledCancelSubject by lazy { binding.scheduledCancel.clicks() }
    val sendClickSubject by lazy { binding.send.clicks() }
    val emojiSubject = PublishSubject.create<Unit>()
    val draftSubject = PublishSubject.create<Unit>()
    @JvmField val scrollToEndSubject: PublishSubject<Boolean> = PublishSubject.create()
    val attachmentClickSubject by lazy { attachmentAdapter.clicks }
    val finishSubject = PublishSubject.create<Unit>()
    val backSubject = PublishSubject.create<Unit>()
    /** The ids of the messages whose deletion the user confirmed. */
    @JvmField val itemsConfirmSubject: PublishSubject<List<Long>> = PublishSubject.create()

    @Inject
    lateinit var attachmentAdapter: AttachmentAdapter

    @Inject
    lateinit var chipsAdapter: ChipsAdapter

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var messageAdapter: MessagesAdapter

    @Inject
    lateinit var customSentenceAdapter: CustomSentenceAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var permissionManager: PermissionManagerImpl

    /**
     * Both fields are replaced on every onResume and used by onPause to unregister the callback.
     * They stay null until the first resume.
     */
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * The camera writes to this URI, and the result intent does not carry it. A successful camera
     * result therefore emits this stored value. It is kept in the saved bundle so it survives
     * process or configuration recreation.
     */
    var cameraDestination: Uri? = null
    /**
     * Set by render from the first message's address, or else the first recipient's address, with
     * commas removed. If messages is null, the previous value stays in effect.
     */
    private var addressToken = ""

    /**
     * The order matters here. Addresses are parsed and saved, the view is inflated, the launch
     * flags are read, and only then is the screen bound to the view model, recipients are seeded
     * and the adapters are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // An "addresses" list extra wins over the data URI. Example: data "smsto:12%3B34?body=x"
        // contains '%', so it is decoded to "smsto:12;34?body=x". Cutting after ':' and before '?'
        // leaves "12;34", which splits into ["12", "34"]. Empty pieces are dropped, and a missing
        // URI gives an empty list.
        viewModel.addresses = intent?.getStringArrayListExtra("addresses")
            ?: intent?.data?.toString()
                ?.let { if (it.contains('%')) URLDecoder.decode(it, "UTF-8") else it }
                ?.substringAfter(':')
                ?.substringBefore("?")
                ?.split(",", ";")
                ?.filter { number -> number.isNotEmpty() }
            ?: listOf()

        // Stores the parsed list in the view model's savedState under "addresses".
        viewModel.savedState.save(viewModel.addresses, "addresses")

        // The layout direction is applied to the root before it is attached with setContentView.
        binding.root.layoutDirection = getLayoutDirectionCompat()
        setContentView(binding.root)


        // This listener replaces contentView's own inset handling and hands the insets back
        // unchanged, so the view applies no inset padding of its own.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentView) { _, windowInsets -> windowInsets }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Both flags must be read before the view model is bound and render runs, because render
        // branches on them.
        isCdo = intent.getBooleanExtra("IS_CDO", false)
        isCompany = intent.getBooleanExtra("isCompany", false)
        if (isCompany) {
            binding.attach.visibility = View.GONE

        }

        // The one-argument bindView runs before threadId and addresses are used. The
        // three-argument overload below runs only after recipients have been seeded.
        viewModel.bindView(this)

        val threadId = viewModel.threadId

        // The picker is wanted only for a brand-new conversation (threadId 0) that arrived with no
        // addresses.
        viewModel.shouldShowContacts = threadId == 0L && viewModel.addresses.isEmpty()

        Log.d("ComposeAddresses", "bindView: ${viewModel.addresses} --- $threadId")

        // True when the view model holds shared text or shared attachments. It is passed to both
        // the contacts picker and bindView.
        val sharing = viewModel.sharedText.isNotEmpty() || viewModel.sharedAttachments.isNotEmpty()

        // wire up the recipients list
        if (viewModel.addresses.isNotEmpty()) {
            // Each address becomes a Recipient with no contact attached.
            viewModel.recipients.onNext(viewModel.addresses.map { address -> Recipient(address = address) })
            // pre-fill the shared attachments
            viewModel.stateReducer.onNext { state ->
                state.copy(attachments = viewModel.sharedAttachments.ifEmpty { state.attachments })
            }
        }

        // launch the contact picker, if we don't have a valid thread and there are no contacts being shared
        if (viewModel.shouldShowContacts) {
            // The flag is cleared before launching. The view model outlives configuration changes,
            // so a rotation does not open the picker a second time.
            viewModel.shouldShowContacts = false
            // blockingFirst blocks the main thread until recipients delivers its first value.
            openContactsPicker(viewModel.recipients.blockingFirst(), sharing)
        }

        viewModel.bindView(this, sharing, viewModel.recipients)

        // The "showSchedule" extra opens the date picker as soon as the screen is built.
        if (intent.getBooleanExtra("showSchedule", false)) {
            showScheduleDatePicker()
        }

        // Only appear and disappear transitions animate. Size changes of contentView's children
        // happen without animation.
        binding.contentView.layoutTransition = LayoutTransition().apply {
            disableTransitionType(LayoutTransition.CHANGING)
        }

        // Ads load only for company threads while online. In the Europe time-zone case, consent is
        // gathered first. Any exception from that path, including a null consentManager hitting
        // !!, falls back to loading the ad directly.
        if (isNetworkAvailable(this) && isCompany) {
            if (isEuropeTimeZone) {
                try {
                    App.consentManager!!.gatherConsent(this) { showNativeAds() }
                } catch (e: Exception) {
                    showNativeAds()
                }
            } else {
                showNativeAds()
            }
        } else {
            binding.adContainer.beGone()
        }

        // The chips list has no item animator and uses a flexbox layout, so chips wrap onto new
        // lines.
        chipsAdapter.view = binding.chips
        binding.chips.itemAnimator = null
        binding.chips.layoutManager = FlexboxLayoutManager(this)

        messageAdapter.autoScrollToStart(binding.messageList)
        messageAdapter.emptyView = binding.messagesEmpty
        binding.messageList.adapter = messageAdapter
        registerForContextMenu(binding.messageList)

        binding.attachments.adapter = attachmentAdapter
        binding.sentences.adapter = customSentenceAdapter

        binding.message.supportsInputContent = true

        // Wraps the existing window callback instead of replacing it, so the original callback
        // keeps getting events through the wrapper.
        window.callback = ComposeWindowCallback(window.callback, this)

        val heightProvider = HeightProvider(this)
        lifecycle.addObserver(heightProvider)
        // size the emoji drawer like the keyboard
        heightProvider.setHeightListener { keyboardHeight ->
            if (keyboardHeight > 0) {
                binding.emojiDrawer.updateLayoutParams { height = keyboardHeight }
            }
        }
        // init runs 200 ms later on mainHandler. onDestroy clears pending posts, so it cannot run
        // after the screen is gone.
        mainHandler.postDelayed({ heightProvider.init() }, 200L)

        // The callback consumes every back press, so the activity never finishes by itself here.
        // backSubject decides what happens next.
        onBackPressedDispatcher.addCallback { backSubject.onNext(Unit) }
    }

    /**
     * Although declared after onCreate, this initializer runs in the constructor, so the handler
     * already exists when onCreate posts to it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())


    /**
     * Called for every new ComposeState. An error state exits early through one of three paths.
     * Otherwise every widget is set from the state, so a change made here must cover each branch,
     * or values from an earlier state will remain.
     */
    override fun render(state: ComposeState) {

        if (state.hasError) {

            // On the default-SMS path the screen is not finished here. finishSubject is emitted
            // after the dialog is shown, and its subscriber decides what to do.
            if (isDefaultSmsFinish) {
                // The default-SMS prompt is always opened on the main thread; from another thread it is
                // posted to the main looper.
                if (Util.isOnMainThread()) {
                    navigator.showDefaultSmsDialog(this)
                } else {
                    Handler(Looper.getMainLooper()).post { navigator.showDefaultSmsDialog(this) }

                }

                finishSubject.onNext(Unit)
                return
            }
            // The CDO path restarts MainActivity with CLEAR_TOP and CLEAR_TASK. The other path
            // returns RESULT_OK with an empty intent to the caller.
            if (isCdo) {
                val intent = Intent(this@ComposeActivity, MainActivity::class.java)
                intent.putExtra("IS_CDO", isCdo)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                finish()
            } else {
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            return


        }
        isChipsLoaded = state.emojiDrawerOpen
        // toggle the title/chips view
        binding.toolbarTitle.text = when {
            state.selectedMessages > 0 -> getString(R.string.compose_title_selected, state.selectedMessages)
            state.query.isNotEmpty() -> state.query
            else -> state.conversationTitle
        }
        binding.toolbarSubtitle.setVisible(state.query.isNotEmpty())
        // Shows the position of the current match within the search results.
        binding.toolbarSubtitle.text =
            getString(R.string.compose_subtitle, state.searchSelectionPosition, state.searchResults)
        binding.toolbarTitle.setVisible(!state.editingMode)
        binding.chips.setVisible(state.editingMode)
        // The chips adapter is attached the first time editing mode appears and never detached
        // afterwards.
        if (state.editingMode && binding.chips.adapter == null) binding.chips.adapter = chipsAdapter

        // show the appropriate toolbar menu items
        binding.toolbar.menu.findItem(R.id.archive)?.isVisible =
            !state.editingMode && messageAdapter.itemCount > 1 && state.selectedMessages != 0
        binding.toolbar.menu.findItem(R.id.unarchive)?.isVisible = state.editingMode
        binding.toolbar.menu.findItem(R.id.delete)?.isVisible =
            !state.editingMode && state.selectedMessages == 0 && state.query.isEmpty() && state.messageCount != 0
        binding.toolbar.menu.findItem(R.id.conversationDetails)?.isVisible =
            !state.editingMode && state.selectedMessages == 0 && state.query.isEmpty()
        binding.toolbar.menu.findItem(R.id.copy)?.isVisible = !state.editingMode && state.selectedMessages > 0
        binding.toolbar.menu.findItem(R.id.details)?.isVisible = !state.editingMode && state.selectedMessages == 1
        binding.toolbar.menu.findItem(R.id.previous)?.isVisible = !state.editingMode && state.selectedMessages > 0
        binding.toolbar.menu.findItem(R.id.next)?.isVisible = !state.editingMode && state.selectedMessages == 1
        binding.toolbar.menu.findItem(R.id.share)?.isVisible = !state.editingMode && state.selectedMessages > 0
        binding.toolbar.menu.findItem(R.id.archived)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.blocking)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()
        binding.toolbar.menu.findItem(R.id.scheduled)?.isVisible = state.selectedMessages == 0 && state.query.isNotEmpty()

        // update the adapter data
        chipsAdapter.data = state.selectedChips
        binding.attaching.setVisible(state.attaching)
        // The group-send toggle only makes sense with two or more chips.
        binding.sendAsGroupBackground.setVisible(state.editingMode && state.selectedChips.size >= 2)

        // update the group send switch and the message list visibility
        binding.sendAsGroupSwitch.isChecked = state.sendAsGroup
        // Example: in editing mode with 2 chips and sendAsGroup off, the list is hidden. With
        // exactly 1 chip it shows.
        binding.messageList.setVisible(!state.editingMode || state.sendAsGroup || state.selectedChips.size == 1)

        // update the messages list
        Log.i(
            "messageListCheck",
            "render: ${state.messages?.second?.size} ${state.threadId} ${state.messages?.first}"
        )
        // A new thread (id 0) leaves the adapter as it is. The equality check avoids clearing the
        // contact cache and rebinding when the same data arrives again.
        if (state.threadId != 0L) {
            val data = state.messages
            if (messageAdapter.data != data) {
                messageAdapter.data = data
                messageAdapter.contactCache.clear()
                messageAdapter.updateData(data?.second)
            }
        }

        // A different highlighted search hit forces a full redraw of the list.
        if (messageAdapter.highlight != state.searchSelectionId) {
            messageAdapter.highlight = state.searchSelectionId
            messageAdapter.notifyDataSetChanged()
        }

        // update the scheduled time
        binding.scheduledGroup.isVisible = state.scheduled != 0L
        binding.scheduledTime.text = dateFormatter.getScheduledTimestamp(state.scheduled)

        // update the attachments
        binding.attachments.setVisible(state.attachments.isNotEmpty())
        attachmentAdapter.data = state.attachments

        // update the emoji drawer + keyboard
        binding.emojiDrawer.isVisible = state.emojiDrawerOpen // is there a better way to avoid drawer opening at first?
        binding.emoji.setImageResource(if (state.emojiDrawerOpen) R.drawable.ic_keyboard_black_24dp else R.drawable.ic_insert_emoticon_black_24dp)
        // The keyboard is hidden whenever the emoji drawer opens or the state asks for it. render
        // never shows the keyboard.
        if (state.emojiDrawerOpen || state.hideKeyboard) binding.message.hideSoftInput()
        val messages = state.messages
        if (messages != null) {
            if (messages.second.isNotEmpty()) {
                val message = messages.second[0]
                addressToken = message?.address.toString().replace(",", "")
            } else if (messages.first.recipients.isNotEmpty()) {
                val recipient = messages.first.recipients[0]
                addressToken = recipient?.address.toString().replace(",", "")
            }
        }
        // an address starting with a letter (other than the placeholder token) hides the reply controls
        if (addressToken.isNotEmpty()) {
            if (addressToken.substring(0, 1).matches(Regex("^[a-zA-Z]*$"))) {
                if (addressToken == "insert-address-token") {

                    binding.replyDisabled.setVisible(false)
                    binding.simIndex.setVisible(true)
                    binding.sim.setVisible(true)

                    binding.attachments.setVisible(false)

                    binding.attach.setVisible(!state.attaching)
                    // This overrides the sim visibility set a few lines earlier. The sim button
                    // shows only when a subscription is set.
                    binding.sim.setVisible(state.subscription != null)

                } else {
                    binding.attach.isVisible = false
                    binding.replyDisabled.setVisible(true)
                    binding.emoji.isVisible = false
                    binding.message.setVisible(false)
                    binding.send.setVisible(false)
                    binding.attachments.setVisible(false)
                    binding.counter.setVisible(false)
                    binding.simIndex.setVisible(false)
                    binding.sim.setVisible(false)
                    binding.emoji.isVisible = false
                }
            } else {
                binding.simIndex.setVisible(true)
                binding.sim.setVisible(true)
                binding.replyDisabled.setVisible(false)

                // Attach is hidden while attaching, and always on company threads.
                binding.attach.setVisible(!state.attaching && !isCompany)
                binding.sim.setVisible(state.subscription != null)
            }
        } else {
            Timber.tag("showViewWithAnimation::").d("885")
        }


        binding.counter.text = state.remaining
        // The counter hides itself when state.remaining is blank.
        binding.counter.setVisible(binding.counter.text.isNotBlank())
        binding.sim.contentDescription =
            getString(R.string.compose_sim_cd, state.subscription?.displayName)
        // Slot indexes start at 0 but are shown from 1, so slot 0 displays "1". A null
        // subscription clears the text.
        binding.simIndex.text = state.subscription?.let { (it.simSlotIndex + 1).toString() }
        binding.send.isEnabled = state.canSend
        // Disabled send shows at half opacity, so it stays visible.
        binding.send.alpha = if (state.canSend) 1f else 0.5f


    }


    /**
     * A fused-location callback. It appends the result's last location, or toasts "unknown
     * destination" when there is none.
     */
    val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            if (locationResult.lastLocation != null) {
                val location = locationResult.lastLocation
                appendLocation(location!!)
            } else {
                makeToast(getString(R.string.unknown_destination))
            }
        }
    }

    /**
     * True if either the GPS provider or the network provider is on.
     */
    fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER
        )
    }

    /**
     * The launchers are registered as property initializers, which satisfies the rule that
     * registration happen before the activity is started. After returning from location settings,
     * requestLocation retries only if a provider is now on.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (isLocationEnabled()) requestLocation()
    }
    /**
     * The result of this launcher is ignored.
     */
    @JvmField val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    /**
     * The camera result carries no URI. The stored cameraDestination is emitted instead, and only
     * on RESULT_OK.
     */
    @JvmField val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) cameraDestination?.let(attachmentResultSubject::onNext)
    }
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let(attachmentResultSubject::onNext)
    }

    /**
     * Emits even on cancel. A missing "chips" extra becomes an empty map.
     */
    private val addContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val contacts = it.data?.getSerializableExtra("chips")
        chipsSubject.onNext(contacts as? HashMap<String, String> ?: HashMap())
    }

    /**
     * Despite the name, this launcher's result goes to documentResultSubject.
     */
    private val contactsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let(documentResultSubject::onNext)
    }
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let(attachmentResultSubject::onNext)
    }


    /**
     * Resolved lazily. Its first use in onCreate comes after super.onCreate.
     */
    private val viewModel: ComposeViewModel by viewModels()

    /**
     * Handles results from startActivityForResult calls. Contact picks (code 0) emit whatever the
     * result code. Codes 1, 2 and 3 require RESULT_OK, and all other codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            requestCode == SELECT_CONTACT_REQUEST_CODE -> {

                val contacts = intent?.getSerializableExtra("chips")
                chipsSubject.onNext(contacts as? HashMap<String, String> ?: HashMap())

            }
            requestCode == 1 && resultCode == Activity.RESULT_OK -> {

                cameraDestination?.let(attachmentResultSubject::onNext)
            }
            requestCode == 2 && resultCode == Activity.RESULT_OK -> {

                // A multi-select pick comes back as clipData, and each item's URI is emitted
                // separately. Example: three photos give three emissions. A single pick uses
                // intent.data.
                if (intent?.clipData != null) {
                    for (i in 0 until intent.clipData!!.itemCount) {
                        intent.clipData?.getItemAt(i)?.uri?.let(attachmentResultSubject::onNext)
                    }
                } else {
                    intent?.data?.also(attachmentResultSubject::onNext)
                }
            }
            requestCode == 3 && resultCode == Activity.RESULT_OK -> {

                intent?.data?.also(documentResultSubject::onNext)
            }
            else -> super.onActivityResult(requestCode, resultCode, intent)
        }
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        menuInflater.inflate(R.menu.compose_context, menu)
    }

    /**
     * The item is always reported as handled, after forwarding it to contextItemSubject.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        super.onContextItemSelected(item)
        contextItemSubject.onNext(item)
        return true
    }

    /**
     * Empties the adapter selection, tells selectionChanges subscribers and redraws every row.
     */
    fun clearMessages() {
        messageAdapter.selection = emptyList()
        messageAdapter.selectionChanges.onNext(emptyList())
        messageAdapter.notifyDataSetChanged()
    }

    /**
     * Separates the new text with a newline if the box already has text, then appends a maps link
     * built from the coordinates. Example: latitude 48.1 and longitude 11.5 give "q=48.1,11.5".
     * The cursor moves to the end, the box takes focus and the keyboard is asked to show.
     */
    fun appendLocation(location: Location) {
        if (binding.message.text!!.isNotEmpty()) binding.message.append("\n")
        val googleLink = "https://www.google.com/maps?q=" + location.latitude + "," + location.longitude
        binding.message.append(getString(R.string.my_location) + "\n\n " + googleLink)
        binding.message.setSelection(binding.message.text!!.length)
        binding.message.requestFocus()
        val imm = binding.message.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.message, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Every item, including home-up, is handed to optionsItemSubject and reported as handled,
        // so the platform's default handling for it does not run.
        optionsItemSubject.onNext(item.itemId)
        return true

    }

    override fun onStart() {
        super.onStart()
        foregroundSubject.onNext(true)
    }

    override fun onPause() {
        super.onPause()
        foregroundSubject.onNext(false)
        // This undoes the registration made in onResume. Both calls happen on each pause and
        // resume cycle.
        connectivityManager?.let { manager ->
            networkCallback?.let { manager.unregisterNetworkCallback(it) }
        }
    }

    /**
     * shouldShowRequestPermissionRationale returns false once the user blocks further prompts.
     * Requiring it to be true for both permissions means a block on either one opens the settings
     * dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            102 -> {

                // Granting the first requested permission is enough to proceed with
                // requestLocation.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestLocation()
                } else {
                    // Check if se can request permissions

                    val canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) && ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    )


                    if (!canAskAgain) {
                        val dialogBuilder =
                            MaterialAlertDialogBuilder(this).setTitle(getString(R.string.permission_denied))
                        dialogBuilder.setMessage(getString(R.string.location_permission_denied_message))
                        dialogBuilder.setPositiveButton(getString(R.string.permission_settings_button_1)) { _, _ ->
                            // Open app settings
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                        dialogBuilder.setNegativeButton(R.string.dialog_cancel, null).show()
                    }
                }


            }
            // Code 103 matches requestSmsPermissions. Both READ_SMS and SEND_SMS must be granted.
            // Any denial shows a toast first, and the settings dialog appears only when further
            // prompts are blocked.
            103 -> {

                val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (!granted) {

                    makeToast(getString(R.string.permission_sms_required))

                    // Check if se can request permissions

                    val canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.READ_SMS
                    ) && ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.SEND_SMS
                    )


                    if (!canAskAgain) {
                        val dialogBuilder =
                            MaterialAlertDialogBuilder(this).setTitle(getString(R.string.permission_denied))
                        dialogBuilder.setMessage(getString(R.string.sms_permission_denied_message))
                        dialogBuilder.setPositiveButton(getString(R.string.permission_settings_button_1)) { _, _ ->
                            // Open app settings
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        }
                        dialogBuilder.setNegativeButton(R.string.dialog_cancel, null).show()
                    }



                }


            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The URI goes into the bundle before super saves view state. onRestoreInstanceState reads
        // it back under the same key.
        outState.putParcelable("camera_destination", cameraDestination)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        cameraDestination = savedInstanceState.getParcelable("camera_destination")
        super.onRestoreInstanceState(savedInstanceState)
    }


    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                runOnUiThread { if (isCompany) showNativeAds() }
            }
        }
        val builder = NetworkRequest.Builder()
        builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        val request = builder.build()
        connectivityManager?.let { manager ->
            networkCallback?.let { manager.registerNetworkCallback(request, it) }
        }

    }


    fun requestSmsPermissions() {

        // Uses request code 103, which onRequestPermissionsResult handles.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS
            ), 103
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.compose, menu)
        // Inflates the compose menu, which render then shows or hides item by item.
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Picker days are midnight instants, while the forward validator compares them with a single
     * point in time. Starting that point 24 hours back keeps today selectable. Example: at 15:00
     * the point is yesterday 15:00, so today's midnight passes and yesterday's midnight fails.
     * Only the chosen day's millis are emitted.
     */
    fun showScheduleDatePicker() {
        val cl = Calendar.getInstance()
        val constraintsBuilder = CalendarConstraints.Builder()
        constraintsBuilder.setValidator(DateValidatorPointForward.from(cl.timeInMillis - 24 * 60 * 60 * 1000))

        val builder = MaterialDatePicker.Builder.datePicker().setSelection(cl.timeInMillis)
        builder.setTitleText(getString(R.string.schedule_date_picker_title))
        builder.setCalendarConstraints(constraintsBuilder.build())
        val picker = builder.build()

        picker.show(supportFragmentManager, "DATE_PICKER")
        picker.addOnPositiveButtonClickListener { dateInMillis ->
            scheduleSubject.onNext(dateInMillis)
        }

        // The keyboard is hidden after the picker opens, so it does not cover the dialog.
        binding.message.hideSoftInput()

    }

    fun navigateBack() {

        navigator.showMainActivity(this)
    }



    fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            0
        )
    }


    @SuppressLint("MissingPermission")
    fun requestLocation() {
        if (!isNetworkAvailable(this)) {
            makeToast(getString(R.string.speed_check_error_no_internet))
            return
        }
        if (isLocationEnabled()) {
            val mFusedLocationClient =
                LocationServices.getFusedLocationProviderClient(/* context = */ this)
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mFusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
                val location = if (task.isSuccessful) task.result else null
                if (location != null) {
                    appendLocation(location)
                }
            }
        } else {
            makeToast(getString(R.string.enable_gps), Toast.LENGTH_LONG)
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            settingsLauncher.launch(intent)

        }
    }


    /**
     * The cursor is placed after the restored draft so typing continues at its end.
     */
    fun setDraftText(draft: String) {
        binding.message.setText(draft)
        binding.message.setSelection(draft.length)
    }


    /**
     * Expects NativeAds.chatNativeAd to be set, which both callers check first. It swaps the
     * shimmer placeholder for the populated ad frame.
     */
    fun showNativeAd() {
        if (isDefaultSmsFinish || isChipsLoaded) return
        binding.adContainer.beVisible()

        binding.adLoading.shimmerLayout.stopShimmer()
        binding.adLoading.loadingLayout.beGone()

        binding.nativeAdFrame.beVisible()
        NativeAds.populateNativeAd(
            this@ComposeActivity,
            binding.nativeAdFrame,
            NativeAds.chatNativeAd!!,
            true
        )

    }

    /**
     * A cached ad is shown at once. Otherwise the shimmer appears and at most one load starts
     * across screens. The loaded ad is stored in the shared cache before onAdLoaded shows it.
     */
    fun showNativeAds() {
        if (!isNetworkAvailable(this)) { binding.adContainer.beGone(); return }

        Log.i("chatNativeCheck", "ShowAds: 1 ${NativeAds.chatNativeAd != null}")

        if (NativeAds.chatNativeAd != null) {
            showNativeAd()
        } else {
            Log.i("chatNativeCheck", "ShowAds:  ${NativeAds.isAdLoading}")
            binding.adContainer.beVisible()
            binding.adLoading.shimmerLayout.startShimmer()
            binding.adLoading.loadingLayout.beVisible()
            binding.nativeAdFrame.beGone()
            // isAdLoading lives in NativeAds and is shared across screens. While a load runs,
            // this screen only shows the shimmer and starts no second load.
            if (NativeAds.isAdLoading) return

            NativeAds.isAdLoading = true
            Log.i("chatNativeCheck", "ShowAds: load ")
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            // Each new load starts unimpressed, so onDestroy keeps it cached until an impression
            // is recorded.
            NativeAds.isChatAdImpressed = false
            val loader = AdLoader.Builder(
                this@ComposeActivity, chatNativeAdId
            ).forNativeAd { ad ->
                NativeAds.chatNativeAd = ad

            }.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {


                    NativeAds.isChatAdImpressed = false
                    Log.i("chatNativeCheck", "ShowAds: Failed ${adError}")
                    NativeAds.isAdLoading = false
                    // If a cached ad exists despite this failure, the container is left showing.
                    // Without one, the placeholder and container are hidden.
                    if (NativeAds.chatNativeAd != null) return
                    binding.adLoading.loadingLayout.beGone()
                    binding.adContainer.beGone()

                }

                override fun onAdLoaded() {


                    NativeAds.isChatAdImpressed = false
                    Log.i("chatNativeCheck", "ShowAds: ${NativeAds.chatNativeAd != null}")
                    NativeAds.isAdLoading = false
                    // The ad is shown only if forNativeAd has already stored it in the shared
                    // cache.
                    if (NativeAds.chatNativeAd == null) return
                    showNativeAd()

                }

            }).withNativeAdOptions(adOptions).build()
            loader.loadAd(AdRequest.Builder().build())

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops pending posts such as the delayed HeightProvider init.
        mainHandler.removeCallbacksAndMessages(null)
        // The shared ad is dropped only once it has recorded an impression; otherwise it stays cached
        // for the next screen.
        if (NativeAds.isChatAdImpressed) NativeAds.chatNativeAd = null
    }

    /**
     * Sends the current recipients as a map from address to contact lookup key, and the lookup key
     * is null when no contact is attached. associateBy keeps the last entry for a repeated
     * address. The map is wrapped in a HashMap so it can travel as a Serializable extra.
     */
    fun openContactsPicker(contacts: List<Recipient>, sharing: Boolean) {
        binding.message.hideSoftInput()
        val contactsMap = HashMap(contacts.associateBy({ it.address }, { it.contact?.lookupKey }))


        val intent = Intent(this, ContactsActivity::class.java).putExtra("sharing", sharing)
            .putExtra("chips", contactsMap)
        addContactLauncher.launch(intent)
    }

    companion object {
        /**
         * The request code that onActivityResult treats as a contact pick.
         */
        const val SELECT_CONTACT_REQUEST_CODE = 0
    }

}
