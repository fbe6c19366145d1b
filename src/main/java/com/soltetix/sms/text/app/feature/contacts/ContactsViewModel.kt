package com.soltetix.sms.text.app.feature.contacts

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import autodispose2.autoDispose
import com.soltetix.sms.text.app.feature.compose.editing.ComposeItem
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberAction
import com.soltetix.sms.text.data.filter.ContactFilter
import com.soltetix.sms.text.data.filter.ContactGroupFilter
import com.soltetix.sms.text.data.util.PhoneNumberUtils
import com.soltetix.sms.text.domain.interactor.SetDefaultPhoneNumber
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.ContactGroup
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.PhoneNumber
import com.soltetix.sms.text.domain.repository.ContactRepository
import com.soltetix.sms.text.domain.repository.ConversationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.realm.RealmList
import javax.inject.Inject
import unnamed.ContactsViewModelSupplier
import unnamed.StateReducer

/**
 * The contact picker's logic. It offers the recent conversations (when sharing), the starred
 * contacts, the contact groups and all the contacts, filtered by the search query, plus the query
 * itself when it is a number. Picking an item hands the chosen recipients back to the compose
 * screen as the "chips" extra (address -> contact lookup key), added to those it already had.
 *
 * The screen's intent extras reach it through [preferences] (the saved state): "sharing" and
 * "chips".
 */
@HiltViewModel
class ContactsViewModel @Inject constructor(
    val preferences: SavedStateHandle,
    private val contactFilter: ContactFilter,
    private val contactGroupFilter: ContactGroupFilter,
    val contactRepository: ContactRepository,
    val conversationRepository: ConversationRepository,
    private val phoneNumberUtils: PhoneNumberUtils,
    private val setDefaultPhoneNumber: SetDefaultPhoneNumber
) : ViewModel() {

    private val stateSubject = BehaviorSubject.createDefault(ContactsState("", emptyList(), null))

    /** The current state, and every later one. */
    val state: Observable<ContactsState> = stateSubject

    /** The recent conversations; offered only when something is being shared. */
    val recentItems: Observable<List<Conversation>> = Observable.defer {
        ContactsViewModelSupplier(this, 2)() as Observable<List<Conversation>>
    }.subscribeOn(Schedulers.io())

    val starredItems: Observable<List<Contact>> =
        Observable.defer { ContactsViewModelSupplier(this, 3)() as Observable<List<Contact>> }.subscribeOn(Schedulers.io())

    val contactItems: Observable<List<Contact>> =
        Observable.defer { ContactsViewModelSupplier(this, 1)() as Observable<List<Contact>> }.subscribeOn(Schedulers.io())

    val groupItems: Observable<List<ContactGroup>> =
        Observable.defer { ContactsViewModelSupplier(this, 0)() as Observable<List<ContactGroup>> }.subscribeOn(Schedulers.io())

    /** The recipients the compose screen already has: address -> contact lookup key (or null). */
    val selectedItems: Observable<Map<String, String?>> = Observable.fromCallable { selectedChips() }

    private fun selectedChips(): Map<String, String?> {
        @Suppress("UNCHECKED_CAST")
        val chips = preferences.get<java.io.Serializable>("chips") as? Map<String, String?>
        return chips.orEmpty()
    }

    private fun newState(reducer: ContactsState.() -> ContactsState) {
        synchronized(stateSubject) { stateSubject.onNext(stateSubject.value!!.reducer()) }
    }

    /**
     * Renders each state on [view] until it is destroyed; closing or answering the number dialog
     * clears it.
     */
    fun bindView(view: ContactsContract) {
        val owner = view as? LifecycleOwner ?: return
        val scope = AndroidLifecycleScopeProvider.from(owner)
        state.observeOn(AndroidSchedulers.mainThread()).autoDispose(scope).subscribe(view::render)
        if (view is ContactsActivity) {
            view.queryRelay.autoDispose(scope).subscribe(::queryChanged)
            // Any answer from the phone number dialog closes it. Always and just once open the
            // conversation with the number checked in it, and always makes it the default.
            view.phoneNumberActions.autoDispose(scope).subscribe { action ->
                val contact = stateSubject.value?.selectedContact
                val number = contact?.numbers?.firstOrNull { it.id == view.phoneNumberAdapter.selectedItem }
                newState { copy(selectedContact = null) }
                if (action == PhoneNumberAction.CANCEL || contact == null || number == null) return@subscribe
                if (action == PhoneNumberAction.ALWAYS) {
                    setDefaultPhoneNumber.execute(SetDefaultPhoneNumber.Params(contact.lookupKey, number.id))
                }
                view.contactClicks.onNext(Contact(contact.lookupKey, RealmList(number)))
            }
        }
    }

    fun queryChanged(query: CharSequence) {
        newState { copy(query = query.toString()) }
    }

    fun updateComposeItems(items: List<ComposeItem>) {
        newState { StateReducer(items, 4)(this) as ContactsState }
    }

    /**
     * The items to offer for [query]: without a query the recent conversations, the starred
     * contacts, then all the contacts; with one the matching groups and contacts, after an item
     * for the query itself when it is a number. Contacts already [selected] are left out.
     */
    fun buildComposeItems(
        query: CharSequence,
        recents: List<Conversation>,
        starred: List<Contact>,
        contacts: List<Contact>,
        groups: List<ContactGroup>,
        selected: Map<String, String?>
    ): List<ComposeItem> {
        val chosenKeys = selected.values.filterNotNull().toSet()
        val notChosen = { contact: Contact -> contact.lookupKey !in chosenKeys }
        val trimmed = query.trim()
        val items = mutableListOf<ComposeItem>()

        if (trimmed.isEmpty()) {
            recents.filter { conversation -> conversation.recipients.isNotEmpty() }
                .mapTo(items) { conversation -> ComposeItem.Recent(conversation) }
            starred.filter(notChosen).mapTo(items) { contact -> ComposeItem.Starred(contact) }
            contacts.filter { contact -> !contact.starred && notChosen(contact) }
                .mapTo(items) { contact -> ComposeItem.Person(contact) }
            return items
        }

        if (phoneNumberUtils.isReallyDialable(trimmed)) {
            val number = trimmed.toString()
            val newContact = Contact(numbers = RealmList(PhoneNumber(address = number)))
            items += ComposeItem.New(newContact)
        }
        groups.filter { group -> contactGroupFilter.filter(group, trimmed) }
            .mapTo(items) { group -> ComposeItem.Group(group) }
        contacts.filter { contact -> notChosen(contact) && contactFilter.filter(contact, trimmed) }
            .mapTo(items) { contact -> if (contact.starred) ComposeItem.Starred(contact) else ComposeItem.Person(contact) }
        return items
    }

    /**
     * Hands [contacts] back to the compose screen and closes the picker; returns whether it did.
     * A contact with several numbers and no default one opens the number dialog instead, and the
     * contact picked there comes back here with the chosen number.
     */
    fun openConversation(activity: Activity, contacts: List<Contact>): Boolean {
        val chips = LinkedHashMap<String, String?>(selectedChips())
        for (contact in contacts) {
            val numbers = contact.numbers
            val number = when {
                numbers.isEmpty() -> null
                numbers.size == 1 -> numbers[0]
                else -> numbers.firstOrNull { it.isDefault } ?: run {
                    newState { copy(selectedContact = contact) }
                    return false
                }
            } ?: continue
            chips[number.address] = contact.lookupKey.takeIf { it.isNotEmpty() }
        }
        if (chips.isEmpty()) return false

        newState { copy(selectedContact = null) }
        activity.runOnUiThread {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("chips", HashMap(chips)))
            activity.finish()
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        setDefaultPhoneNumber.dispose()
    }
}
