/*
 * Binds a list item holding a nested RecyclerView, a group avatar and three texts. bind takes an
 * inflated ConstraintLayout root, requires five children by id and returns them in public fields.
 * The first missing child stops the search and is named in a NullPointerException.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.GroupAvatarView;

public final class ScheduledMessageListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final GroupAvatarView avatarView;

  /**
   * Filled from the view with id message_text, so this field's name does not match the id it is
   * read from.
   */
  @NonNull
  public final MaterialTextView titleText;

  /**
   * Filled from the view with id nameText.
   */
  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialTextView countText;

  public ScheduledMessageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull GroupAvatarView avatarView,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView dateText,
      @NonNull MaterialTextView countText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.avatarView = avatarView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledMessageListItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run recyclerView, avatarView, message_text, nameText, countText, and id is
    // updated before each one. For example, a layout lacking both nameText and countText reports
    // nameText.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.avatarView;
      GroupAvatarView avatarView = (GroupAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.message_text;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.countText;
      MaterialTextView countText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The ConstraintLayout cast of the root comes only after all five lookups succeed, so a
      // missing child is reported before a wrong root type is detected.
      return new ScheduledMessageListItemBinding((ConstraintLayout) rootView, recyclerView,
          avatarView, titleText, dateText, countText);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
