/*
 * Static one-line wrappers around platform calls: one builds a class loader over a dex path with a
 * given parent, and the others set an activity to show over the lock screen or to turn the screen
 * on. Each method acts only on its argument and keeps no state.
 */
package unnamed;

import android.app.Activity;

import com.calldorado.ui.wic.WicDialogActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityWindowHelper {
    /**
     * Apart from boot classes, DelegateLastClassLoader searches dexPath before the parent, so a
     * class found in both comes from dexPath.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader classLoader, String dexPath) {
        return new DelegateLastClassLoader(dexPath, classLoader);
    }

    public static void doNothing() {
    }

    public static void showActivityWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void showWicWhenLocked(WicDialogActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnWicScreenOn(WicDialogActivity wicDialogActivity) {
        wicDialogActivity.setTurnScreenOn(true);
    }
}
