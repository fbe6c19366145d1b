/*
 * Binds settings_controller, a ScrollView whose preferences column holds fourteen PreferenceView
 * rows and a progress bar. The single inflate overload inflates the layout and passes its root to
 * bind. bind looks up the column and then each child in a fixed order, sixteen lookups in all, and
 * either builds the binding or throws naming the first missing id. getRoot returns the ScrollView
 * type directly, so callers need no cast to reach scrolling.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.PreferenceView;

/**
 * The views of settings_controller.xml: a ScrollView whose column, preferences, holds one row per setting and the sync's progress bar.
 */
public final class SettingsControllerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Looked up first, so if it is missing its name is reported ahead of every row's.
   */
  @NonNull
  public final LinearLayoutCompat preferences;

  @NonNull
  public final PreferenceView defaultSms;

  @NonNull
  public final PreferenceView theme;

  @NonNull
  public final PreferenceView textSize;

  @NonNull
  public final PreferenceView delay;

  @NonNull
  public final PreferenceView unreadAtTop;

  @NonNull
  public final PreferenceView unicode;

  @NonNull
  public final PreferenceView notifications;

  @NonNull
  public final PreferenceView overlay;

  @NonNull
  public final PreferenceView swipe;

  @NonNull
  public final PreferenceView blocking;

  @NonNull
  public final PreferenceView backup;

  @NonNull
  public final PreferenceView language;

  @NonNull
  public final PreferenceView sync;

  /**
   * The only child besides the column that is not a PreferenceView; bind expects a ProgressBar
   * under R.id.settings_progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PreferenceView version;

  /**
   * Sixteen views and the root are stored unchanged. The PreferenceView parameters all share one
   * type, so a swapped pair would still compile; only bind's ordered call keeps each in its right
   * slot.
   */
  public SettingsControllerBinding(@NonNull ScrollView rootView, @NonNull LinearLayoutCompat preferences, @NonNull PreferenceView defaultSms, @NonNull PreferenceView theme, @NonNull PreferenceView textSize, @NonNull PreferenceView delay, @NonNull PreferenceView unreadAtTop, @NonNull PreferenceView unicode, @NonNull PreferenceView notifications, @NonNull PreferenceView overlay, @NonNull PreferenceView swipe, @NonNull PreferenceView blocking, @NonNull PreferenceView backup, @NonNull PreferenceView language, @NonNull PreferenceView sync, @NonNull ProgressBar progressBar, @NonNull PreferenceView version) {
    this.rootView = rootView;
    this.preferences = preferences;
    this.defaultSms = defaultSms;
    this.theme = theme;
    this.textSize = textSize;
    this.delay = delay;
    this.unreadAtTop = unreadAtTop;
    this.unicode = unicode;
    this.notifications = notifications;
    this.overlay = overlay;
    this.swipe = swipe;
    this.blocking = blocking;
    this.backup = backup;
    this.language = language;
    this.sync = sync;
    this.progressBar = progressBar;
    this.version = version;
  }

  /**
   * Narrowed to ScrollView, which Java allows as a covariant override of ViewBinding's View
   * return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; when attachToParent is true, parent must be non-null, since addView
   * is called on it.
   */
  @NonNull
  public static SettingsControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps inflate returning the layout's root instead of the parent, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.settings_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is required; the first one missing names itself in the NullPointerException. */
  @NonNull
  public static SettingsControllerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, with id set to the view
    // it was seeking. The ids carry the settings_ prefix while the field names drop it.
    missingId: {
      id = R.id.settings_preferences;
      LinearLayoutCompat preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.settings_default_sms;
      PreferenceView defaultSms = ViewBindings.findChildViewById(rootView, id);
      if (defaultSms == null) {
        break missingId;
      }

      id = R.id.settings_theme;
      PreferenceView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.settings_text_size;
      PreferenceView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.settings_delay;
      PreferenceView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.settings_unread_at_top;
      PreferenceView unreadAtTop = ViewBindings.findChildViewById(rootView, id);
      if (unreadAtTop == null) {
        break missingId;
      }

      id = R.id.settings_unicode;
      PreferenceView unicode = ViewBindings.findChildViewById(rootView, id);
      if (unicode == null) {
        break missingId;
      }

      id = R.id.settings_notifications;
      PreferenceView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.settings_overlay;
      PreferenceView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.settings_swipe;
      PreferenceView swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.settings_blocking;
      PreferenceView blocking = ViewBindings.findChildViewById(rootView, id);
      if (blocking == null) {
        break missingId;
      }

      id = R.id.settings_backup;
      PreferenceView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.settings_language;
      PreferenceView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.settings_sync;
      PreferenceView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      // The progress bar is looked up after sync and before version, so a missing bar is reported
      // only when every view before it is present.
      id = R.id.settings_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings_version;
      PreferenceView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast requires the root to be a
      // ScrollView.
      return new SettingsControllerBinding((ScrollView) rootView, preferences, defaultSms, theme, textSize, delay, unreadAtTop, unicode, notifications, overlay, swipe, blocking, backup, language, sync, progressBar, version);
    }
    // Example: if every row up to language exists but settings_sync does not, id is
    // R.id.settings_sync and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
