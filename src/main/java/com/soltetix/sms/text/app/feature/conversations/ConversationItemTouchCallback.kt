/*
 * Handles swipes on the conversation list, with nothing to drag. Each direction's action is read
 * from the preferences when the callback is built, and the preference streams keep it current.
 * getSwipeDirs allows only the directions whose action is not none. onChildDraw paints the
 * background and that action's icon behind a moving row. onSwiped emits the item id and the
 * direction, then redraws the row.
 */
package com.soltetix.sms.text.app.feature.conversations

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.getThemeColorSecondary
import com.soltetix.sms.text.app.common.util.extensions.dpToPx
import com.soltetix.sms.text.domain.util.Preferences
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * Swipes on the conversation list. Each direction does the action the preferences give it
 * ([Preferences.swipeRight], [Preferences.swipeLeft]); a direction whose action is "none" does not
 * swipe. While a row is dragged, the action's icon shows on a coloured background behind it. A
 * finished swipe emits the conversation's id and the direction ([ItemTouchHelper.RIGHT] or
 * [ItemTouchHelper.LEFT]) on [swipes], and the row is put back; the action's result then updates
 * the list.
 */
class ConversationItemTouchCallback(
    disposables: CompositeDisposable,
    private val prefs: Preferences,
    private val context: Context
) : ItemTouchHelper.SimpleCallback(0, 0) {

    /** Each finished swipe, as a Pair of the conversation's id and the direction. */
    val swipes: Subject<Any> = PublishSubject.create()

    /** The same as [swipes]. */
    val swipeSubject: Subject<Any> get() = swipes

    /** The adapter of the swiped list; its rows are redrawn once swiped. */
    var adapter: RecyclerView.Adapter<*>? = null

    /**
     * One paint, in the theme's secondary colour, is used for both directions.
     */
    private val backgroundPaint = Paint().apply { color = getThemeColorSecondary(context) }

    /**
     * These fields start from the stored preferences and are changed only by the subscriptions in
     * init.
     */
    private var rightAction = prefs.swipeRight.get()
    private var leftAction = prefs.swipeLeft.get()
    private var rightIcon: Drawable? = icon(rightAction)
    private var leftIcon: Drawable? = icon(leftAction)

    /**
     * The preference streams are bridged to RxJava 3 and observed on the main thread, which is
     * where the icon and action fields are read while drawing. The subscriptions end when the
     * disposables passed in are disposed.
     */
    init {
        disposables.add(RxJavaBridge.toV3Observable(prefs.swipeRight.asObservable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action ->
                rightAction = action
                rightIcon = icon(action)
            })
        disposables.add(RxJavaBridge.toV3Observable(prefs.swipeLeft.asObservable())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { action ->
                leftAction = action
                leftIcon = icon(action)
            })
    }

    /**
     * For example, with right set to archive (1) and left set to none (0), only RIGHT is returned,
     * and a leftward swipe does not move the row.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        var dirs = 0
        if (rightAction != ACTION_NONE) dirs = dirs or ItemTouchHelper.RIGHT
        if (leftAction != ACTION_NONE) dirs = dirs or ItemTouchHelper.LEFT
        return dirs
    }

    /**
     * Dragging to reorder is never accepted.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * The id comes from the adapter's getItemId, so a row with no stable id emits nothing.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val id = viewHolder.itemId
        val position = viewHolder.bindingAdapterPosition
        if (id != RecyclerView.NO_ID) {
            swipes.onNext(Pair(id, direction))
        }
        // Redrawing the swiped row brings it back into place; whatever the action does, it changes
        // the list through its own data.
        if (position != RecyclerView.NO_POSITION) {
            adapter?.notifyItemChanged(position)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Drawing happens only while swiping, and only once the row has moved; after that, super
        // always moves the row.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val itemView = viewHolder.itemView
            val top = itemView.top.toFloat()
            val bottom = itemView.bottom.toFloat()
            // The icon's inset from the edge, in pixels.
            val margin = 24.dpToPx(context)
            // A positive dX is a rightward swipe, so the background grows from the row's left edge
            // out to dX.
            if (dX > 0) {
                c.drawRect(itemView.left.toFloat(), top, itemView.left + dX, bottom, backgroundPaint)
                rightIcon?.let { icon ->
                    val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                    val iconLeft = itemView.left + margin
                    icon.setBounds(iconLeft, iconTop, iconLeft + icon.intrinsicWidth, iconTop + icon.intrinsicHeight)
                    // The icon shows only after the row has moved past the margin.
                    if (dX > margin) icon.draw(c)
                }
            } else {
                // For a leftward swipe dX is negative, so the background runs from right + dX to
                // the row's right edge.
                c.drawRect(itemView.right + dX, top, itemView.right.toFloat(), bottom, backgroundPaint)
                leftIcon?.let { icon ->
                    val iconTop = itemView.top + (itemView.height - icon.intrinsicHeight) / 2
                    val iconRight = itemView.right - margin
                    icon.setBounds(iconRight - icon.intrinsicWidth, iconTop, iconRight, iconTop + icon.intrinsicHeight)
                    // -dX is how far the row has moved left, compared with the same margin.
                    if (-dX > margin) icon.draw(c)
                }
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    /**
     * Returns null for none or any unknown value, and then no icon is drawn.
     */
    private fun icon(action: Int): Drawable? {
        val res = when (action) {
            ACTION_ARCHIVE -> R.drawable.ic_archive
            ACTION_DELETE -> R.drawable.ic_delete
            ACTION_BLOCK -> R.drawable.ic_block
            ACTION_CALL -> R.drawable.ic_call
            ACTION_READ -> R.drawable.ic_check
            ACTION_UNREAD -> R.drawable.ic_mark_unread
            else -> return null
        }
        return ContextCompat.getDrawable(context, res)
    }

    companion object {
        /**
         * These are the values compared with the swipeRight and swipeLeft preference values.
         */
        const val ACTION_NONE = 0
        const val ACTION_ARCHIVE = 1
        const val ACTION_DELETE = 2
        const val ACTION_BLOCK = 3
        const val ACTION_CALL = 4
        const val ACTION_READ = 5
        const val ACTION_UNREAD = 6
    }
}
