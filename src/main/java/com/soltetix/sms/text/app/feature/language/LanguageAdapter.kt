/*
 * Turns a fixed list of Language objects into item_language rows, with each row's radio button and
 * card look taken from isSelected. The selection lives in the Language objects themselves, so a
 * row changes on screen only when it is bound again.
 */
package com.soltetix.sms.text.app.feature.language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.databinding.ItemLanguageBinding
import unnamed.AdapterClickListener2
import unnamed.ViewClickListener

/**
 * The languages of the language screen, one selectable row each. Tapping a row (or its radio
 * button) selects that language and clears the others.
 */
class LanguageAdapter(val languages: List<Language>) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row gets its layout params.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        // The layout's root must be a MaterialCardView, or this cast throws.
        val binding = ItemLanguageBinding(
            root as MaterialCardView,
            root,
            root.findViewById(R.id.radio_button),
            root.findViewById(R.id.language_name)
        )
        val holder = ViewHolder(binding)
        // Set once per holder rather than on each bind, so it is given the holder and not a fixed
        // position.
        binding.radioButton.setOnClickListener(ViewClickListener(holder, 7))
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languages[position]
        holder.binding.languageName.text = language.languageName
        holder.binding.radioButton.isChecked = language.isSelected
        holder.binding.selectionCard.isActivated = language.isSelected
        holder.binding.radioButton.visibility = View.VISIBLE
        // Replaced on each bind because it carries the position; a recycled row would otherwise
        // keep the position of the row it showed before.
        holder.binding.root.setOnClickListener(AdapterClickListener2(this, position, 0))
    }
}
