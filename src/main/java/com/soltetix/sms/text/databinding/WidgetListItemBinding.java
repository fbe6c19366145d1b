/*
 * Holds typed references to the views of the widget_list_item layout. Either inflate overload
 * inflates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind finds the nine children by id in a fixed order and throws on the first one
 * that is absent. So every field is non-null once construction succeeds, and the root must be a
 * LinearLayout.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

/**
 * A conversation row of the home-screen widget and of the after-call list. It is made of
 * framework views only, so that RemoteViews can show it: the avatar (background, initial,
 * placeholder icon and photo, and the profile picture), the title, the date and the snippet.
 */
public final class WidgetListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout avatar;

  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView initial;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final TextView snippet;

  @NonNull
  public final TextView title;

  /**
   * Takes views that are already found. bind is the usual caller, since it checks each view first.
   */
  public WidgetListItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout avatar, @NonNull ImageView avatarBackground, @NonNull TextView date, @NonNull TextView initial, @NonNull ImageView ivProfile, @NonNull ImageView photo, @NonNull ImageView placeholder, @NonNull TextView snippet, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBackground = avatarBackground;
    this.date = date;
    this.initial = initial;
    this.ivProfile = ivProfile;
    this.photo = photo;
    this.placeholder = placeholder;
    this.snippet = snippet;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no layout params are generated from a parent
    // for the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so inflate returns the layout's root
    // rather than the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_list_item, parent, false);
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
  public static WidgetListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, and when several children are missing only the first is
      // reported. For example, with both date and title gone, the message names date.
      id = R.id.avatar;
      FrameLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_background;
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.initial;
      TextView initial = ViewBindings.findChildViewById(rootView, id);
      if (initial == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.snippet;
      TextView snippet = ViewBindings.findChildViewById(rootView, id);
      if (snippet == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a different root type throws ClassCastException
      // even when every child was found.
      return new WidgetListItemBinding((LinearLayout) rootView, avatar, avatarBackground, date, initial, ivProfile, photo, placeholder, snippet, title);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
