package com.soltetix.sms.text.app.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.app.common.util.extensions.setVisible
import com.soltetix.sms.text.databinding.MenuListItemBinding
import com.soltetix.sms.text.domain.util.Preferences
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The choices of a menu dialog. A click emits the chosen item's action id on [clicks]; when
 * [selectedItem] is set, each row shows a radio button, checked on the selected one.
 */
class MenuItemAdapter(
    private val context: Context,
    private val prefs: Preferences
) : RecyclerView.Adapter<QkViewHolder>() {

    /** The items shown. */
    @JvmField
    var items: List<MenuItem> = emptyList()

    /** Emits the action id of each clicked item. */
    @JvmField
    val clicks: Subject<Int> = PublishSubject.create()

    /** The action id of the checked item, or null for a plain list without radio buttons. */
    var selectedItem: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /** Shows [items]. */
    fun setData(items: List<MenuItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /** Shows one item per string of [arrayRes], with the string's index as its action id. */
    fun setData(arrayRes: Int) {
        setData(context.resources.getStringArray(arrayRes).mapIndexed { index, title -> MenuItem(title, index) })
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.menu_list_item, parent, false)
        val holder = QkViewHolder(view)
        view.setOnClickListener {
            val position = holder.adapterPosition
            if (position in items.indices) clicks.onNext(items[position].actionId)
        }
        return holder
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val item = items[position]
        val binding = MenuListItemBinding.bind(holder.itemView)
        binding.title.text = item.title
        binding.radio.setVisible(selectedItem != null)
        binding.radio.isChecked = item.actionId == selectedItem
    }
}
