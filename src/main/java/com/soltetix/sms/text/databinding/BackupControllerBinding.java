/*
 * Binds backup_controller: the single inflate overload inflates the layout and passes its root to
 * bind. bind looks up the rows column and the backup, restore and export rows with their progress
 * bars in a fixed order, then returns a binding or throws on the first absent id. getRoot is
 * narrowed to ScrollView, so callers get the scroll container without a cast.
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
 * The views of backup_controller.xml: a ScrollView holding the backup, restore and save-a-copy rows and the backup's and the restore's progress bars.
 */
public final class BackupControllerBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The column holding the rows; it is looked up first, so its absence is reported before any
   * row's.
   */
  @NonNull
  public final LinearLayoutCompat rows;

  @NonNull
  public final PreferenceView backup;

  @NonNull
  public final ProgressBar backupProgress;

  @NonNull
  public final PreferenceView restore;

  @NonNull
  public final ProgressBar restoreProgress;

  @NonNull
  public final PreferenceView export;

  public BackupControllerBinding(@NonNull ScrollView rootView, @NonNull LinearLayoutCompat rows, @NonNull PreferenceView backup, @NonNull ProgressBar backupProgress, @NonNull PreferenceView restore, @NonNull ProgressBar restoreProgress, @NonNull PreferenceView export) {
    this.rootView = rootView;
    this.rows = rows;
    this.backup = backup;
    this.backupProgress = backupProgress;
    this.restore = restore;
    this.restoreProgress = restoreProgress;
    this.export = export;
  }

  /**
   * Returning ScrollView instead of View is allowed because Java accepts a covariant return type
   * in an override.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This is the only overload, so callers always pass a parent (or null) and the attach flag; when
   * attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static BackupControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.backup_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Each view is required; the first one missing names itself in the NullPointerException. */
  @NonNull
  public static BackupControllerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return, with id naming the view it
    // was seeking.
    missingId: {
      id = R.id.backup_rows;
      LinearLayoutCompat rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.backup_backup;
      PreferenceView backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }

      id = R.id.backup_backup_progress;
      ProgressBar backupProgress = ViewBindings.findChildViewById(rootView, id);
      if (backupProgress == null) {
        break missingId;
      }

      id = R.id.backup_restore;
      PreferenceView restore = ViewBindings.findChildViewById(rootView, id);
      if (restore == null) {
        break missingId;
      }

      id = R.id.backup_restore_progress;
      ProgressBar restoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (restoreProgress == null) {
        break missingId;
      }

      id = R.id.backup_export;
      PreferenceView export = ViewBindings.findChildViewById(rootView, id);
      if (export == null) {
        break missingId;
      }

      // The cast requires the given root to be a ScrollView.
      return new BackupControllerBinding((ScrollView) rootView, rows, backup, backupProgress, restore, restoreProgress, export);
    }
    // Example: with rows and backup present but backup_backup_progress absent, id is
    // R.id.backup_backup_progress and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
