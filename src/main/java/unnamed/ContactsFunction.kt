/*
 * One callback type serves the contacts screen, and id picks what invoke does on each call. Ids 0
 * to 2 push an always, once or cancel choice into the activity's phoneNumberActions and return
 * Unit. Ids 3 to 8 return event streams from the search field, the clear button and the two
 * adapters. Any other id builds the number-picker dialog, which wires its buttons and cancel
 * listener to new instances with ids 0, 1 and 2, so the user's pick reaches phoneNumberActions
 * through this same class.
 */
package unnamed

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.QkDialog
import com.soltetix.sms.text.app.feature.compose.editing.PhoneNumberAction
import com.soltetix.sms.text.app.feature.contacts.ContactsActivity

class ContactsFunction(val activity: ContactsActivity, val id: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> activity.phoneNumberActions.onNext(PhoneNumberAction.ALWAYS)
            1 -> activity.phoneNumberActions.onNext(PhoneNumberAction.JUST_ONCE)
            2 -> activity.phoneNumberActions.onNext(PhoneNumberAction.CANCEL)
            3 -> return activity.binding.search.textChanges()
            4 -> return activity.binding.clear.clicks()
            5 -> return activity.binding.search.editorActions()
            6 -> return activity.contactsAdapter.clicks
            7 -> return activity.contactsAdapter.longClicks
            8 -> return activity.phoneNumberAdapter.selectedItemChanges
            else -> {
                // Dialog that lets the user pick a phone number and whether to remember the choice
                val composeActivityContactsActionDialog = QkDialog(activity)
                val title = composeActivityContactsActionDialog.activity.getString(R.string.compose_number_picker_title)
                val dialogBinding = composeActivityContactsActionDialog.binding
                dialogBinding.title.text = title
                // A null or blank title hides the title view rather than showing an empty line.
                dialogBinding.title.visibility =
                    if (title != null && !title.isBlank()) View.VISIBLE else View.GONE
                val phoneNumberAdapter = activity.phoneNumberAdapter
                val list = dialogBinding.list
                list.visibility = View.VISIBLE
                list.adapter = phoneNumberAdapter
                val positiveButton = dialogBinding.positiveButton
                positiveButton.setText(R.string.compose_number_picker_always)
                positiveButton.visibility = View.VISIBLE
                // The click lambda reads positiveButtonListener when clicked, not when it is set,
                // so assigning the listener on the next line still takes effect; the dialog is
                // dismissed after the listener runs.
                positiveButton.setOnClickListener { composeActivityContactsActionDialog.positiveButtonListener?.invoke(); composeActivityContactsActionDialog.dismiss() }
                composeActivityContactsActionDialog.positiveButtonListener = ContactsFunction(activity, 0)
                val negativeButton = dialogBinding.negativeButton
                negativeButton.setText(R.string.compose_number_picker_once)
                negativeButton.visibility = View.VISIBLE
                negativeButton.setOnClickListener { composeActivityContactsActionDialog.negativeButtonListener?.invoke(); composeActivityContactsActionDialog.dismiss() }
                composeActivityContactsActionDialog.negativeButtonListener = ContactsFunction(activity, 1)
                // Cancelling the dialog emits CANCEL through a fresh instance with id 2.
                composeActivityContactsActionDialog.setOnCancelListener {
                    ContactsFunction(
                        activity,
                        2
                    ).invoke()
                }
                // The dialog is returned without being shown, so the caller decides when to
                // display it.
                return composeActivityContactsActionDialog
            }
        }
        // Only ids 0 to 2 reach this line, since every other branch returns.
        return Unit
    }
}
