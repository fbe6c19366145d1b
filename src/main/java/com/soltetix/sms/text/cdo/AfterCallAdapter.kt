/*
 * Builds the rows of the conversation list shown after a call. The fragment assigns
 * `conversations` and then calls `notifyDataSetChanged`. Each bind fills one row: an avatar
 * initial or placeholder with the photo, a title with an optional draft marker, a relative date
 * and a snippet, all bolded when the conversation is unread. Bot, RCS business and snippet-less
 * conversations stay in the list but are collapsed to zero size at bind time, so `getItemCount`
 * still counts them.
 */
package com.soltetix.sms.text.cdo

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.format.DateFormat
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.util.extensions.dpToPx
import com.soltetix.sms.text.app.common.util.extensions.isThisWeek
import com.soltetix.sms.text.app.common.util.extensions.isThisYear
import com.soltetix.sms.text.app.common.util.extensions.isToday
import com.soltetix.sms.text.common.extensions.getColorCompat
import com.soltetix.sms.text.data.util.GlideApp
import com.soltetix.sms.text.databinding.WidgetListItemBinding
import com.soltetix.sms.text.domain.model.Contact
import com.soltetix.sms.text.domain.model.Conversation
import com.soltetix.sms.text.domain.model.PhoneNumber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import unnamed.ClickHandler

class AfterCallAdapter(private val context: Context) : RecyclerView.Adapter<AfterCallAdapter.ViewHolderOne>() {
    /**
     * Replaced as a whole by the fragment, so a new list shows only after `notifyDataSetChanged`
     * is called.
     */
    var conversations: ArrayList<Conversation> = ArrayList()
    /**
     * Holds the `AfterCallFeatureFragment` showing this list; that fragment sets it right after it
     * assigns the data.
     */
    @JvmField
    var selectListener: OnSelect? = null

    class ViewHolderOne(
        val binding: WidgetListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnSelect {
        val fragment: AfterCallFeatureFragment
    }

    /**
     * Includes rows that `onBindViewHolder` later collapses, because filtering happens per row and
     * not in this list.
     */
    override fun getItemCount(): Int {
        Log.i("AfterCallAdapter", "getItemCount: "+conversations.size)
        return conversations.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderOne {
        val binding =WidgetListItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolderOne(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolderOne, position: Int) {
        val conversation = conversations[position]
        val primaryColor = context.getColorCompat(R.color.primaryText)
        val tertiaryColor = context.getColorCompat(R.color.tertiaryText)
        val b = holder.binding
        // Holders are recycled, so every bind resets visibility and colors instead of relying on
        // the holder's earlier state.
        b.avatar.setVisibility(View.VISIBLE)
        b.initial.setTextColor(Color.WHITE)
        b.placeholder.setColorFilter(Color.WHITE)
        val themeColor = context.getColorCompat(R.color.tools_theme)
        b.avatarBackground.setColorFilter(themeColor)

        // A recipient with no saved contact becomes a new `Contact` whose only number carries the
        // recipient's address, so `people` has one entry per recipient.
        val people: List<Contact> = conversation.recipients.map {
            it.contact ?: Contact().apply {
                this.numbers.add(PhoneNumber().apply {
                    this.address = it.address
                })
            }
        }

        // Only the first recipient drives the avatar; in a group conversation the other members
        // are ignored here.
        val primaryContact: Contact? = people.firstOrNull()
        val primaryContactName: String? = primaryContact?.name

        // A null or empty name both take the placeholder branch; a name of "Anna" shows the
        // initial "A".
        if ((primaryContactName ?: "").isNotEmpty()) {
            val first: String? = primaryContact?.name?.substring(0, 1)
            b.initial.text = first
            b.initial.setVisibility(View.VISIBLE)
            b.placeholder.setVisibility(View.GONE)
        } else {
            b.initial.setVisibility(View.GONE)
            b.placeholder.setVisibility(View.VISIBLE)
        }

        // The photo loads asynchronously into the view; a missing photo clears the previous one.
        GlideApp.with(context)
                .asBitmap()
                .load(primaryContact?.photoUri)
                .override(48.dpToPx(context), 48.dpToPx(context))
                .into(holder.binding.photo)

        // Local helper: it returns the input unchanged when `bold` is false; otherwise it copies
        // the text into a builder with one bold span covering all of it.
        fun bold(string: CharSequence?, bold: Boolean): CharSequence? {
            if (!bold) return string
            val span: Any = StyleSpan(Typeface.BOLD)
            val builder = SpannableStringBuilder()
            val start = builder.length
            builder.append(string)
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return builder
        }

        val title = conversation.title
        val draft = conversation.draft
        // For a title of "Bob" with a draft, the color span starts at offset 3 and covers the
        // space plus the draft label, leaving the title itself uncolored.
        val original = SpannableStringBuilder()
        original.append(title)
        if (draft.isNotEmpty()) {
            val span: Any = ForegroundColorSpan(context.getColorCompat(R.color.textSecondary))
            val start = original.length
            original.append(" " + context.getString(R.string.main_draft))
            original.setSpan(span, start, original.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The bold span wraps the colored text, so an unread row with a draft keeps both styles.
        val titleBold = bold(SpannedString(original), conversation.unread)
        b.title.setText(titleBold)


        // A date of zero or less is treated as unknown and clears the date view.
        if (conversation.date > 0) {
            val date = conversation.date
            val currentCal = Calendar.getInstance()
            val msgCal = Calendar.getInstance()
            msgCal.timeInMillis = date
            // The checks run in order from narrowest to widest, so a message sent earlier today
            // shows a time and not a weekday, even though it is also this week and this year.
            val dateFormatter = when {
                currentCal.isToday(msgCal) -> getDateFormat("h:mm a")
                currentCal.isThisWeek(msgCal) -> getDateFormat("E")
                currentCal.isThisYear(msgCal) -> getDateFormat("MMM d")
                else -> getDateFormat("MM/d/yy")
            }
            val dateString = dateFormatter.format(date)
            // Unread rows get the primary color; read rows fade to the tertiary color.
            val dateColor = if (conversation.unread) primaryColor else tertiaryColor
            b.date.setTextColor(dateColor)
            b.date.text = bold(dateString, conversation.unread)
        } else {
            b.date.text = ""
        }

        // A draft takes precedence over the last message; a last message sent by the user is
        // wrapped in the "you" string resource.
        val snippet = if (draft.isNotEmpty()) {
            draft
        } else if (conversation.me) {
            context.getString(R.string.main_snippet_you, conversation.snippet)
        } else {
            conversation.snippet
        }
        val snippetColor: Int = if (conversation.unread) primaryColor else tertiaryColor
        b.snippet.setTextColor(snippetColor)
        b.snippet.text = bold(snippet, conversation.unread)

        // Each bind installs a fresh listener bound to this row's conversation, replacing the one
        // left by a recycled holder.
        holder.itemView.setOnClickListener(ClickHandler(this, 0, conversation))

        // Hide bot and RCS business conversations as well as ones without a snippet
        val str = conversation.snippet
        // The title checks read the rendered title text, which can include the draft label.
        // Collapsed rows get GONE and 0×0 layout params so they leave no gap. The visible branch
        // restores full width and wrap height because the holder may have been collapsed on an
        // earlier bind.
        if (!(str ?: "").startsWith("vnd.gsma.botmessage.v1.0+json") && (conversation.snippet ?: "").isNotEmpty()
            && !b.title.getText().toString().contains("@bot.rcs.google.com")
            && !b.title.getText().toString().contains("@rbm.goog")) {
            holder.itemView.setVisibility(View.VISIBLE)
            holder.itemView.setLayoutParams(LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ))
        } else {
            holder.itemView.setVisibility(View.GONE)
            holder.itemView.setLayoutParams(LayoutParams(0, 0))
        }
    }


    /**
     * Localizes the skeleton with `getBestDateTimePattern`, then forces 24-hour output when the
     * device asks for it. For example, "h:mm a" becomes "HH:mm".
     */
    private fun getDateFormat(pattern: String): SimpleDateFormat {
        var pattern = pattern
        pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern)
        if (DateFormat.is24HourFormat(context)) {
            pattern = pattern.replace("h", "HH").replace("K", "HH")
            pattern = pattern.replace(" a", "")
        }
        return SimpleDateFormat(pattern, Locale.getDefault())
    }
}
