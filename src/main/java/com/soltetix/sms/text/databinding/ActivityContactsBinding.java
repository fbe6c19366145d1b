/*
 * Gives typed access to the views of the activity_contacts layout, so callers need no findViewById
 * of their own. inflate builds the view tree from that layout and passes its root to bind, and a
 * caller holding an already inflated tree can call bind directly. bind looks up each child by id
 * and builds the binding only when all of them are found. The final fields never change after the
 * constructor, and getRoot hands back the root that bind received.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

/**
 * The contacts picker: the search box with its back and clear buttons, the contacts list, the
 * banner ad area and the space that the keyboard takes. mainLayout is the root itself.
 */
public final class ActivityContactsBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final LinearLayoutCompat adLayout;

  @NonNull
  public final LinearLayoutCompat adLoading;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final AppCompatImageView clear;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View keyboardSpace;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Stores the views as given, without checking them; bind is the route that first confirms that
   * every child exists.
   */
  public ActivityContactsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout, @NonNull LinearLayoutCompat adLayout, @NonNull LinearLayoutCompat adLoading, @NonNull AppCompatImageView back, @NonNull FrameLayout bannerContainer, @NonNull AppCompatImageView clear, @NonNull View keyboardSpace, @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText search, @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.adLayout = adLayout;
    this.adLoading = adLoading;
    this.back = back;
    this.bannerContainer = bannerContainer;
    this.clear = clear;
    this.keyboardSpace = keyboardSpace;
    this.recyclerView = recyclerView;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it, while false
    // makes inflate return the layout's own root rather than parent; attaching, if wanted, happens
    // on the next lines.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    // attachToParent requires a non-null parent, because addView is then called on it directly.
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
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups run in the alphabetical order of the id names, so with both back and toolbar
      // absent the message names back.
      id = R.id.ad_layout;
      LinearLayoutCompat adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_loading;
      LinearLayoutCompat adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clear;
      AppCompatImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.keyboard_space;
      View keyboardSpace = ViewBindings.findChildViewById(rootView, id);
      if (keyboardSpace == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityContactsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, adLayout, adLoading, back, bannerContainer, clear, keyboardSpace, recyclerView, search, toolbar);
    }
    // Reached only through a break; getResourceName turns id into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
