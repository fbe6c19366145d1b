/*
 * Runnable that, when run, gives the swipe controller's recycler view (mode 0) or its container
 * (any other mode) a new default LayoutTransition.
 */
package unnamed

import android.animation.LayoutTransition

import com.soltetix.sms.text.app.feature.swipe.SwipeActionsController

class LayoutTransitionEnabler(
    val controller: SwipeActionsController,
    val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                controller.binding.recyclerView.layoutTransition = LayoutTransition()
            }
            else -> {
                controller.binding.container.layoutTransition = LayoutTransition()
            }
        }
    }
}
