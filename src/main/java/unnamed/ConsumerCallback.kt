/*
 * Routes one Consumer callback to a receiver picked by consumerId: 0 hands a WindowLayoutInfo to
 * the channel target, and any other id passes target and value to static methods.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import com.applovin.impl.sdk.ad.a_2
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.tl
import kotlinx.coroutines.channels.BufferedChannel

class ConsumerCallback(val target: Any, val consumerId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (consumerId) {
            0 -> (target as BufferedChannel<Any>).u(value as WindowLayoutInfo)
            1 -> a_2.k1(target as a_2, value as tl)
            else -> b.U(target as String, value as tl)
        }
    }
}
