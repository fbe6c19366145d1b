/*
 * Consumer adapter that relays host configuration, trim-memory, multi-window and
 * picture-in-picture events to a single FragmentManager, with the type code choosing the kind of
 * event. Each branch first asks fragmentManager.K() and drops the event when it returns false;
 * otherwise it forwards the payload together with false as the flag argument.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentConfigListener implements Consumer {
    public final int type;
    public final FragmentManager manager;

    public FragmentConfigListener(FragmentManager fragmentManager, int i) {
        this.type = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Each branch casts the payload before checking K(), so a payload of the wrong class
        // throws even when the event would have been dropped.
        switch (this.type) {
            case 0: {
                Configuration configuration = (Configuration) obj;
                FragmentManager fragmentManager = this.manager;
                if (fragmentManager.K()) {
                    fragmentManager.i(false, configuration);
                    return;
                }
                return;
            }
            case 1: {
                Integer level = (Integer) obj;
                FragmentManager fragmentManager = this.manager;
                // Only a level of exactly 80 is forwarded; any other level, such as 60, returns
                // without touching the manager. Because && short-circuits, intValue on a null
                // Integer is reached only after K() returns true.
                if (fragmentManager.K() && level.intValue() == 80) {
                    fragmentManager.m(false);
                    return;
                }
                return;
            }
            case 2: {
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                FragmentManager fragmentManager = this.manager;
                if (fragmentManager.K()) {
                    // Forwards only the info object's a field; the rest of the object is not
                    // passed on.
                    fragmentManager.n(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            }
            default: {
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                FragmentManager fragmentManager = this.manager;
                if (fragmentManager.K()) {
                    fragmentManager.s(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
            }
        }
    }
}
