/*
 * Shows each blocked number's address in a row whose image button passes clicks to ClickHandler.
 * The listener is set once when the holder is made; a bind only changes the text. As a
 * PublishSubject, clicks reaches only subscribers listening at that moment.
 */
package com.soltetix.sms.text.app.feature.blocking.numbers

import android.view.LayoutInflater
import android.view.ViewGroup
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.databinding.BlockedNumberListItemBinding
import com.soltetix.sms.text.domain.model.BlockedNumber
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import unnamed.ClickHandler

/**
 * The blocked numbers. The unblock button of a row emits that number's id on [clicks].
 */
class BlockedNumbersAdapter : QkRealmAdapter<BlockedNumber>() {

    val clicks: Subject<Long> = PublishSubject.create()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.blocked_number_list_item, parent, false)
        val binding = BlockedNumberListItemBinding.bind(view)
        val holder = QkViewHolder(view)
        // Only the image button gets a listener; the row itself has none.
        binding.appCompatImageView.setOnClickListener(ClickHandler(2, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        // A position with no item keeps the old text.
        val number = getItem(position) ?: return
        BlockedNumberListItemBinding.bind(holder.itemView).materialTextView.text = number.address
    }
}
