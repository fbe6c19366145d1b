/*
 * One lifecycle observer serves three uses picked by kind, and each use reads owner, state and
 * callback as its own types. Kinds 0 and 1 run a compose resume/pause or start/stop effect. On the
 * opening event they call callback with owner as the scope and keep the returned result in the
 * shared Ref held in state. On the closing event they run that result's pause or stop effect. Any
 * other kind keeps a MenuProvider registered with a MenuHostHelper only while the lifecycle is at
 * or above the State passed in state.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

class LifecycleEffectObserver(val owner: Any, val state: Serializable, val callback: Any, val kind: Int) :
    LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val event2: Lifecycle.Event = event
                val objectRef: Ref.ObjectRef<*> = state as Ref.ObjectRef<*>
                // ordinal 2 is ON_RESUME, 3 is ON_PAUSE
                when (event2.ordinal) {
                    2 -> {
                        (objectRef as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult>).element = (callback as Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult>).invoke(owner as LifecycleResumePauseEffectScope)
                    }
                    3 -> {
                        (objectRef as Ref.ObjectRef<LifecyclePauseOrDisposeEffectResult>).element?.run {
                            runPauseOrOnDisposeEffect()
                        } ?: return
                    }
                }
            }
            1 -> {
                val event3: Lifecycle.Event = event
                val objectRef2: Ref.ObjectRef<*> = state as Ref.ObjectRef<*>
                // ordinal 1 is ON_START, 4 is ON_STOP
                when (event3.ordinal) {
                    1 -> {
                        (objectRef2 as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult>).element = (callback as Function1<LifecycleStartStopEffectScope, LifecycleStopOrDisposeEffectResult>).invoke(owner as LifecycleStartStopEffectScope)
                    }
                    4 -> {
                        (objectRef2 as Ref.ObjectRef<LifecycleStopOrDisposeEffectResult>).element?.run {
                            runStopOrDisposeEffect()
                        } ?: return
                    }
                }
            }
            else -> {
                val menuHostHelper = owner as MenuHostHelper
                // For RESUMED, upTo gives ON_RESUME and downFrom gives ON_PAUSE, so the provider
                // is added on resume and removed on pause.
                val upEvent = Lifecycle.Event.upTo(state as Lifecycle.State)
                val menuProvider = callback as MenuProvider
                val runnable = menuHostHelper.mOnInvalidateMenuCallback
                if (event == upEvent) {
                    menuHostHelper.mMenuProviders.add(menuProvider)
                    runnable.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // ON_DESTROY is checked before downFrom, so with CREATED, whose downFrom is
                    // also ON_DESTROY, the provider leaves through removeMenuProvider instead of
                    // the plain remove below.
                    menuHostHelper.removeMenuProvider(menuProvider)
                } else if (event == Lifecycle.Event.downFrom(state)) {
                    menuHostHelper.mMenuProviders.remove(menuProvider)
                    runnable.run()
                }
            }
        }
    }
}
