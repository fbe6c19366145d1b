package com.soltetix.sms.text.app.common.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of the app's lists; click handlers read its adapter position when clicked.
 */
open class QkViewHolder(view: View) : RecyclerView.ViewHolder(view)
