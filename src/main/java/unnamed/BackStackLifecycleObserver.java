/*
 * Keeps a Compose snapshot list of navigation back stack entries in step with a lifecycle: the
 * entry is added when its owner starts and removed when it stops. The list is shared with the code
 * that created the observer, and this observer checks before each add, so it never adds the entry
 * twice.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

public final class BackStackLifecycleObserver implements LifecycleEventObserver {
    /**
     * When true, every lifecycle event, not just ON_START, adds the entry if it is absent.
     */
    public final boolean keepOnStart;

    public final SnapshotStateList visibleEntries;
    public final NavBackStackEntry entry;

    public BackStackLifecycleObserver(SnapshotStateList snapshotStateList, NavBackStackEntry navBackStackEntry, boolean keepOnStart) {
        this.keepOnStart = keepOnStart;
        this.visibleEntries = snapshotStateList;
        this.entry = navBackStackEntry;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean keepOnStart = this.keepOnStart;
        SnapshotStateList snapshotStateList = this.visibleEntries;
        NavBackStackEntry navBackStackEntry = this.entry;
        // This runs before the ON_STOP check, so with keepOnStart set an ON_STOP event first adds
        // the entry and then removes it, and the entry ends up absent.
        if (keepOnStart) {
            if (!snapshotStateList.contains(navBackStackEntry)) {
                snapshotStateList.add(navBackStackEntry);
            }
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!snapshotStateList.contains(navBackStackEntry)) {
                snapshotStateList.add(navBackStackEntry);
            }
        }
        // If the entry is not in the list, remove leaves the list unchanged.
        if (event == Lifecycle.Event.ON_STOP) {
            snapshotStateList.remove(navBackStackEntry);
        }
    }
}
