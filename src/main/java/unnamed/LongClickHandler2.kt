/*
 * Type 0 sets a shared Ref.BooleanRef flag to true and consumes the long click; any other type
 * passes target and the view to com.applovin.impl.adview.b.b and returns its result.
 */
package unnamed

import android.view.View

import kotlin.jvm.internal.Ref

class LongClickHandler2(
    val target: Any?,
    val type: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (type) {
            0 -> {
                val ref = target as Ref.BooleanRef
                ref.element = true
                return true
            }
        }

        return com.applovin.impl.adview.b.b(target as com.applovin.impl.adview.b?, v)
    }
}
