/*
 * Adapts four kinds of owner to SavedStateProvider, choosing the save routine by index and casting
 * source to match. Index 0 expects a ComponentActivity, 1 a SaveableStateRegistry, 2 a
 * FragmentManager, and any other value a SavedStateHandle. A source that does not fit its index
 * throws ClassCastException when the registry calls saveState.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int index;
    public final Object source;

    public BundleStateProvider(Object source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.index) {
            default: {
                return SavedStateHandle.a((SavedStateHandle) source);
            }
            case 2: {
                return ((FragmentManager) source).U();
            }
            case 1: {
                // Each key's list becomes one parcelable ArrayList entry under the same key, so an
                // empty map yields an empty Bundle.
                final Map values = ((SaveableStateRegistry) source).c();
                final Bundle bundle = new Bundle();
                for (final Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    final String s = (String) entry.getKey();
                    final List list = (List) entry.getValue();
                    ArrayList list2;
                    // putParcelableArrayList accepts only ArrayList, so other List types are
                    // copied, while an ArrayList is stored as it is.
                    if (list instanceof ArrayList) {
                        list2 = (ArrayList) list;
                    }
                    else {
                        list2 = new ArrayList(list);
                    }
                    bundle.putParcelableArrayList(s, list2);
                }
                return bundle;
            }
            case 0: {
                return ComponentActivity.e((ComponentActivity) source);
            }
        }
    }
}
