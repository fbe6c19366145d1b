package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.ArrayList;

/**
 * Utilities for use with {@link ShortcutManager} and {@link EditorInfo}.
 */
public abstract class ShortcutHelper {

  /**
   * Factory for {@link ShortcutInfo.Builder} objects.
   *
   * @param context The {@link Context} for the builder.
   * @param id The ID of the shortcut.
   * @return A new {@link ShortcutInfo.Builder} instance.
   */
  public static ShortcutInfo.Builder createShortcutBuilder(Context context, String id) {
    // The id must not be empty, or the builder throws IllegalArgumentException.
    return new ShortcutInfo.Builder(context, id);
  }

  /**
   * Does nothing.
   */
  public static void doNothing() {
  }

  /**
   * Publishes new dynamic shortcuts.
   *
   * @param shortcutManager The {@link ShortcutManager} to publish the shortcuts.
   * @param shortcuts The new dynamic shortcuts.
   */
  public static void publishShortcuts(ShortcutManager shortcutManager, ArrayList shortcuts) {
    // Replaces every existing dynamic shortcut, so an empty list removes them all. The false
    // result returned when rate limited is dropped.
    shortcutManager.setDynamicShortcuts(shortcuts);
  }

  /**
   * Sets the content MIME types the editor accepts.
   *
   * @param editorInfo The {@link EditorInfo} to update.
   * @param types The String array of the content MIME types.
   */
  public static void setContentMimeTypes(EditorInfo editorInfo, String[] types) {
    // Stores the array itself, so later edits to it show through. A null array means no rich
    // content is accepted.
    editorInfo.contentMimeTypes = types;
  }
}
