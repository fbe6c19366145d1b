/*
 * Binds contact_chip_detailed, whose ConstraintLayout root holds the avatar, two text views and a
 * delete image. inflate builds the tree and passes its root to bind; bind resolves the four
 * children in order and returns the binding, or throws naming the first one missing.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.AvatarView;

/**
 * The detailed card of a recipient chip: avatar, name, details (the address) and the delete
 * button.
 */
public final class ContactChipDetailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatar;

  /**
   * An AppCompatImageView, not a Button; this class attaches no listener, so callers set any click
   * handling on it.
   */
  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView name;

  public ContactChipDetailedBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatar, @NonNull AppCompatImageView delete, @NonNull MaterialTextView details, @NonNull MaterialTextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.delete = delete;
    this.details = details;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactChipDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the result the layout's root; when asked, the addView below attaches it
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_chip_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is required. The first missing one stops the lookup, and its resource name goes
   * into the NullPointerException message.
   */
  @NonNull
  public static ContactChipDetailedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call, with id left on the
    // view being sought.
    missingId: {
      id = R.id.avatar;
      AvatarView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.name;
      MaterialTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout.
      return new ContactChipDetailedBinding((ConstraintLayout) rootView, avatar, delete, details, name);
    }
    // Example: if avatar and delete exist but details does not, id is R.id.details and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
