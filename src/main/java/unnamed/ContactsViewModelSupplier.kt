/*
 * Supplies one of four data sources from the view model's repositories as a no-argument function,
 * with caseIndex choosing the source. Index 0 gives contact groups, index 1 contacts, index 2
 * conversations or an empty list, and any other index contacts fetched with true.
 */
package unnamed

import com.soltetix.sms.text.app.feature.contacts.ContactsViewModel
import io.reactivex.rxjava3.core.Observable
import kotlin.jvm.functions.Function0

class ContactsViewModelSupplier(
    val viewModel: ContactsViewModel,
    val caseIndex: Int,
) : Function0<Any?> {
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                return viewModel.contactRepository.getUnmanagedContactGroups()
            }
            1 -> {
                return viewModel.contactRepository.getUnmanagedContacts()
            }
            2 -> {
                // A missing or non-true "sharing" preference yields an Observable of an empty list
                // instead of the conversations.
                val showExpanded = viewModel.preferences.get("sharing") as Boolean?
                return if (showExpanded == true) {
                    viewModel.conversationRepository.getUnmanagedConversations()
                } else {
                    Observable.just(emptyList<Any>())
                }
            }
            else -> {
                return viewModel.contactRepository.getUnmanagedContacts(true)
            }
        }
    }
}
