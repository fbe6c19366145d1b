/*
 * Shows a searchable list of compose items, lets the user pick a phone number in a dialog, and
 * opens a conversation for the chosen contacts. Typed text goes to viewModel.queryChanged and is
 * also combined with the view model's recent, starred, contact, group and selected streams;
 * buildComposeItems turns these into a list that goes back through updateComposeItems, and the
 * view model then calls render with a ContactsState. The Done key, item clicks and dialog contact
 * clicks merge into one stream that opens a conversation on the io thread. A shared banner ad is
 * loaded or reused when online, asking for consent first in the Europe time zone, and is hidden
 * while the keyboard is open.
 */
package com.soltetix.sms.text.app.feature.contacts

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.app.App
import com.soltetix.sms.text.app.ads.ADS
import com.soltetix.sms.text.app.common.base.QkThemedActivity
import com.soltetix.sms.text.app.common.hideView
import com.soltetix.sms.text.app.common.isEuropeTimeZone
import com.soltetix.sms.text.app.common.isNetworkConnected
import com.soltetix.sms.text.app.common.showView
import com.soltetix.sms.text.app.common.widget.QkDialog
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItemAdapter
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberAction
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberPickerAdapter
import com.soltetix.sms.text.databinding.ActivityContactsBinding
import com.soltetix.sms.text.domain.extensions.mapNotNull
import com.soltetix.sms.text.domain.model.Contact
import com.young508.keyboardheight.HeightProvider
import com.young508.keyboardheight.ImeHeightListener
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import javax.inject.Inject
import unnamed.ContactsFunction

@AndroidEntryPoint
class ContactsActivity :Hilt_ContactsActivity(), ContactsContract {
    
    companion object{
        /**
         * Keyboard height threshold: a reported height above it counts as an open keyboard.
         */
        const val zero=0
    }
    
    /**
     * Backs the recycler view, and its clicks subject starts a conversation.
     */
    @Inject lateinit var contactsAdapter: ComposeItemAdapter
    /**
     * Lists the selected contact's numbers inside the picker dialog.
     */
    @Inject lateinit var phoneNumberAdapter: PhoneNumberPickerAdapter
    
    private val viewModel by viewModels<ContactsViewModel>()
    /**
     * Runs the delayed keyboard tracker init; its pending callbacks are removed in onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * Created without locking on first use, which is setContentView in onCreate.
     */
    val binding:ActivityContactsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactsBinding.inflate(layoutInflater)
    }
    
    /**
     * Subscribed twice below; textChanges emits the current text on subscribe, so combineLatest
     * gets a query at once.
     */
    val searchEvents: Observable<CharSequence> by lazy { binding.search.textChanges() }
    
    val selectionEvents: Observable<Unit> by lazy { binding.clear.clicks() }
    
    /**
     * Emits IME action ids; only IME_ACTION_DONE is used below.
     */
    val filterEvents: Observable<Int> by lazy { binding.search.editorActions() }
    
    val composeClicks: Subject<ComposeItem> by lazy { contactsAdapter.clicks }
    
    val contactClicks: Subject<Contact> by lazy { phoneNumberAdapter.contactClicks }
    
    val queryRelay: Subject<String> = PublishSubject.create()
    
    val dialogEvents: Subject<Unit> by lazy { PublishSubject.create() }

    /** The choice made in the phone number dialog (remember it, use it once, or cancel). */
    val phoneNumberActions: Subject<PhoneNumberAction> = PublishSubject.create()
    
    /**
     * Called by the view model with each new state.
     */
    override fun render(state: ContactsState) {
        // Clear button shows from two characters on: "a" hides it, "ab" shows it.
        binding.clear.isVisible = state.query.length > 1
        contactsAdapter.data = state.composeItems
        
        val contact = state.selectedContact
        // Fills and shows the dialog only when it is not already up, so repeated renders of the
        // same contact don't reset it.
        if (contact != null && !phoneNumberDialog.isShowing) {
            phoneNumberAdapter.data = contact.numbers
            val name = contact.name
            phoneNumberDialog.binding.subtitle.text = name
            // Subtitle hidden for a null or blank name.
            phoneNumberDialog.binding.subtitle.isVisible = !name.isNullOrBlank()
            phoneNumberDialog.show()
        } else if (contact == null && this.phoneNumberDialog.isShowing) {
            this.phoneNumberDialog.dismiss()
        }
    }
    
    // Its buttons and cancelling it push the answer into phoneNumberActions
    private val phoneNumberDialog: QkDialog by lazy { ContactsFunction(this, 9).invoke() as QkDialog }
    
    /** Back from an opened banner, whose cached view was dropped: a new banner is shown. */
    fun onBannerAdClosed() {
        bannerAds()
    }

    /**
     * Reuses the cached banner if there is one, otherwise starts a load; offline, the whole ad
     * area is hidden.
     */
    fun bannerAds() {
        Log.i("bannerAdsContacts", "bannerAds: ${isNetworkConnected()}")
        
        if (isNetworkConnected()) {
            Log.i("bannerAdsContacts", "bannerAds: 1 ${ADS.adaptiveBannerView}")
            
            binding.adLayout.showView()
            if (ADS.adaptiveBannerView != null) {
                val adView = ADS.adaptiveBannerView
                // A view can have only one parent, so the banner is detached from its previous
                // container before addView, which would otherwise throw.
                if (adView!!.parent != null) {
                    (adView.parent as ViewGroup).removeView(adView)
                }
                binding.bannerContainer.removeAllViews()
                binding.bannerContainer.addView(adView)
                binding.bannerContainer.showView()
                
                binding.adLoading.hideView()
                
            } else {
                Log.i("bannerAdsContacts", "bannerAds: home else ${ADS.isLoading}")
                binding.bannerContainer.hideView()
                binding.adLoading.showView()

                // Shared flag, set before loading, so a second call while a load runs starts no
                // new request.
                if (!ADS.isLoading) {
                    ADS.isLoading = true
                    ADS.loadAdaptiveBannerContacts(this, binding.bannerContainer, ContactsBannerAdsListener(this))
                }
            }
        } else {
            binding.adLayout.hideView()

        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        setContentView(binding.root)
        
        
        // Pads the layout by the system bars and returns CONSUMED so child views don't apply the
        // same insets again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.mainLayout) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(top = bars.top, bottom = bars.bottom)
            
            WindowInsetsCompat.CONSUMED
        }
        
        if (isNetworkConnected()) {
            if (isEuropeTimeZone) {
                try {
                    // A null consentManager throws here and, like any other exception, falls back
                    // to loading the banner directly.
                    App.consentManager!!.requestConsent(
                        this,
                        ContactsConsentListener(this)
                    )
                } catch (e: Exception) {
                    bannerAds()
                }
            } else {
                bannerAds()
            }
        } else {
            binding.adLayout.hideView()
        }
        
        binding.back.setOnClickListener { onBackPressed() }
        
        // Bound before the event streams below are subscribed.
        viewModel.bindView(this)
        
        // Subscriptions made in onCreate are disposed at onDestroy.
        searchEvents.autoDispose(AndroidLifecycleScopeProvider.from(this)).subscribe(viewModel::queryChanged)
        
        selectionEvents.autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                // The empty text is emitted by searchEvents, resetting both the query and the
                // combined list.
                binding.search.setText("")
            }
        
        // Emits only after every source has emitted once, then again on any change.
        Observables.combineLatest(
            searchEvents,
            viewModel.recentItems,
            viewModel.starredItems,
            viewModel.contactItems,
            viewModel.groupItems,
            viewModel.selectedItems
        ) { query, recents, starred, contacts, groups, selected ->
            viewModel.buildComposeItems(query, recents, starred, contacts, groups, selected)
        }.subscribeOn(AndroidSchedulers.mainThread()).autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe(viewModel::updateComposeItems)
        
        // Done picks the first listed item from the latest state; with an empty list nothing
        // happens. For example, Done with items [A, B] opens a conversation with A's contacts.
        filterEvents
            .filter { actionId -> actionId == EditorInfo.IME_ACTION_DONE }
            .withLatestFrom(viewModel.state) { _, state -> state }
            .mapNotNull { state -> state.composeItems.firstOrNull() }
            .mergeWith(composeClicks)
            .map { item -> item.getContacts() }
            .mergeWith(contactClicks.map { contact -> listOf(contact) })
            .observeOn(Schedulers.io())
            .map { contacts -> viewModel.openConversation(this, contacts) }
            .filter { opened -> opened }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(AndroidLifecycleScopeProvider.from(this))
            .subscribe {
                binding.search.clearFocus()
            }
        
        binding.recyclerView.adapter = contactsAdapter
        
        // Tracks keyboard height for this activity's lifecycle.
        HeightProvider(this).apply {
            lifecycle.addObserver(this)

            d = object : ImeHeightListener {
                override fun a(height: Int) {
                    
                    
                    Log.i("bannerAdsContacts", "imeHeightChanged: ${height}")
                    
                    // An open keyboard hides the ads; when it closes and the network is up, a
                    // cached banner is shown again, else a new load starts.
                    if (height > zero) {
                        binding.adLayout.hideView()
                    } else if (height == zero && isNetworkConnected()) {
                        if (ADS.adaptiveBannerView != null){
                            binding.adLayout.showView()
                        }else{
                            bannerAds()
                        }
                    }

                    // The spacer takes the keyboard height, 0 collapsing it, and requestLayout
                    // applies the new size.
                    binding.keyboardSpace.layoutParams.height = height

                    binding.mainLayout.requestLayout()

                }
            }

            // Started 200 ms after onCreate on the main thread.
            mainHandler.postDelayed({ init() }, 200)
        }
        
    }
    
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacksAndMessages(null)
        // After an impression the shared banner is dropped, so the next bannerAds call loads a
        // fresh one instead of reusing it.
        if (ADS.hasImpression) ADS.adaptiveBannerView = null
    }
}
