package com.soltetix.sms.text.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * The list of an MMS message's parts, inside the message's row. A long press on a part is a long
 * press on the message: it goes to the nearest enclosing view that takes long presses, so the
 * message can be selected or its menu opened from its pictures too.
 */
class QkContextMenuRecyclerViewLongMmsPart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QkContextMenuRecyclerView(context, attrs) {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onLongPress(e: MotionEvent) {
            messageRow()?.performLongClick()
        }
    })

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // The detector only watches; the parts still get their touches.
        gestureDetector.onTouchEvent(event)
        return super.onInterceptTouchEvent(event)
    }

    private fun messageRow(): View? {
        var parent = parent
        while (parent is View) {
            if (parent.isLongClickable) return parent
            parent = parent.parent
        }
        return null
    }
}
