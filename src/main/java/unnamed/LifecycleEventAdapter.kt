/*
 * Routes lifecycle events from one owner into one of three targets chosen by kind: a NavController
 * for kind 0, a SavedStateRegistry for kind 1, or an AbstractComposeView for any other kind. The
 * adapter keeps no state of its own and only writes into the target.
 */
package unnamed

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

class LifecycleEventAdapter(
    val target: Any,
    val kind: Int,
) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val controller = target as NavController
                // The event's target state is stored first. Then, only when b is non-null, the
                // same state goes to each back stack entry before d is called on it.
                controller.q = event.targetState
                if (controller.b != null) {
                    // Iterate over a copy, updating an entry may change the back stack
                    controller.e.toMutableList().forEach {
                        it.d = event.targetState
                        it.d()
                    }
                }
            }
            1 -> {
                val registry = target as SavedStateRegistry
                // f is true between ON_START and ON_STOP; other events leave it unchanged.
                if (event === Lifecycle.Event.ON_START) {
                    registry.f = true
                } else if (event === Lifecycle.Event.ON_STOP) {
                    registry.f = false
                }
            }
            else -> {
                // c runs only on ON_DESTROY; every other event is ignored for this kind.
                if (event === Lifecycle.Event.ON_DESTROY) (target as AbstractComposeView).c() }
        }
    }
}
