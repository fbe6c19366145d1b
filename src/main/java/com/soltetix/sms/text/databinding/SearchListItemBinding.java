/*
 * Binds a search result row. bind takes an inflated ConstraintLayout root and requires a fixed
 * series of children by id. It stores them in public fields whose names differ from several of the
 * ids, and the first missing child raises a NullPointerException naming its resource.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.GroupAvatarView;

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GroupAvatarView avatarView;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * Filled from the ConstraintLayout Group with id select.
   */
  @NonNull
  public final Group group;

  /**
   * Filled from the view with id line; no cast is applied, so a view of any class is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView snippetText;

  /**
   * Filled from the view with id labelText.
   */
  @NonNull
  public final MaterialTextView dateText;

  public SearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GroupAvatarView avatarView, @NonNull MaterialTextView nameText,
      @NonNull Group group, @NonNull View divider, @NonNull MaterialTextView snippetText,
      @NonNull MaterialTextView dateText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.group = group;
    this.divider = divider;
    this.snippetText = snippetText;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run avatarView, nameText, select, line, timeText, snippetText, labelText, and
    // each one is required. id follows the current check, so a break names the first missing view;
    // for example, a row with no select reports select even if line is also missing.
    missingId: {
      id = R.id.avatarView;
      GroupAvatarView avatarView = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.select;
      Group select = (Group) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.timeText;
      MaterialTextView timeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.snippetText;
      MaterialTextView snippetText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (snippetText == null) {
        break missingId;
      }

      id = R.id.labelText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded.
      return new SearchListItemBinding((ConstraintLayout) rootView, avatarView, nameText, select,
          line, snippetText, dateText);
    }
    // Only reached via a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
