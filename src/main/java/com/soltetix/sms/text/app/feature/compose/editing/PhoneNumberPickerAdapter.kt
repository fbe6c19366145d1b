package com.soltetix.sms.text.app.feature.compose.editing

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.widget.RadioPreferenceView
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.PhoneNumber
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.AdapterClickListener2

/**
 * The numbers of one contact, to pick the one to write to. Each row is a radio choice; the
 * contact's default number starts checked. Picking a number checks it ([selectNumber]); the
 * screen's answer to the dialog emits the contact with the checked number on [contactClicks].
 */
class PhoneNumberPickerAdapter(private val context: Context) : RecyclerView.Adapter<QkViewHolder>() {

    /** The numbers shown. */
    var items: List<PhoneNumber> = emptyList()
        private set

    /** The numbers shown; setting them checks the default number, if there is one. */
    var data: List<PhoneNumber>
        get() = items
        set(value) {
            items = value
            selectedItem = value.firstOrNull { number -> number.isDefault }?.id
            selectedItem?.let(selectedItemChanges::onNext)
            notifyDataSetChanged()
        }

    /** The id of the checked number, or null. */
    var selectedItem: Long? = null
        private set

    /** Emits the id of each number checked. */
    val selectedItemChanges: Subject<Long> = PublishSubject.create()

    /** Emits a contact holding only the number picked. */
    val contactClicks: Subject<Contact> = PublishSubject.create()

    /** Checks the number with [id]. */
    fun selectNumber(id: Long) {
        selectedItem = id
        selectedItemChanges.onNext(id)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.phone_number_list_item, parent, false)
        return QkViewHolder(view)
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val number = items[position]
        val preference = holder.itemView.requireViewById<RadioPreferenceView>(R.id.radio_preference)
        preference.title = number.address
        preference.summary = number.type
        preference.binding.radioButton.isChecked = number.id == selectedItem
        preference.setOnClickListener(AdapterClickListener2(this, position, 1))
    }

}
