/*
 * Type 0 forwards each event to a second View and uses a Ref.BooleanRef to decide whether v also
 * gets it. Other types delegate to com.applovin.impl.x4.g, with extra as a FrameLayout.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import kotlin.jvm.internal.Ref

class TouchFlagListener(
    val type: Int,
    val target: Any?,
    val extra: Any?
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (type == 0) {
            (target as View).onTouchEvent(event)
            // An ACTION_UP after the flag became true is consumed without reaching v. ACTION_DOWN
            // clears the flag first, so each gesture starts false.
            return if (event.action == MotionEvent.ACTION_UP && (extra as Ref.BooleanRef).element){
                (extra as Ref.BooleanRef).element = true
                true
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                (extra as Ref.BooleanRef).element = false
                v.onTouchEvent(event)
            } else {
                v.onTouchEvent(event)
            }
        }
        return com.applovin.impl.x4.g(target as com.applovin.impl.x4?, extra as FrameLayout?, v, event)
    }
}
