/*
 * On each back-stack change, passes to fragment.b.i whether the child fragment manager's d is
 * empty or null, and throws if fragment.b is null.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

class PreferenceBackStackListener(fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    /** Reference back to the parent PreferenceHeaderFragmentCompat instance  */
    val fragment: PreferenceHeaderFragmentCompat

    override fun a() {
        checkNotNull(
            fragment.b
        ).i((fragment.getChildFragmentManager().d?.size ?: 0) == 0)
    }

    init {
        this.fragment = fragment
    }
}
