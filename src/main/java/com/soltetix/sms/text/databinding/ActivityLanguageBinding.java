/*
 * Gives typed access to the views of the activity_language layout, one of them held as a nested
 * binding rather than a view. inflate builds the tree from that layout and passes its root to
 * bind. bind finds each child by id and stops at the first absent one with a NullPointerException
 * naming it; otherwise it builds the binding. The layout's root must be a LinearLayout, because
 * bind casts it.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The language screen (activity_language): the toolbar with its done button, the list of
 * languages, and the ad area (adLayout) that holds the loading panel and the ad container.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adLayout;

  /**
   * A binding built from the view found under the ad_loading id, not that view itself.
   */
  @NonNull
  public final AdsLoadingLanguageBinding adLoading;

  @NonNull
  public final MaterialTextView done;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FrameLayout adLayout, @NonNull AdsLoadingLanguageBinding adLoading,
      @NonNull MaterialTextView done, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adLayout = adLayout;
    this.adLoading = adLoading;
    this.done = done;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with false, inflate returns the layout's own root.
    // The next lines attach that root when asked, and a non-null parent is then needed.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the missing view; lookups
    // go in the alphabetical order of the id names.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_layout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_loading;
      // Found as a plain View and wrapped in AdsLoadingLanguageBinding only after the null check,
      // so that bind never receives null.
      View adLoading = ViewBindings.findChildViewById(rootView, id);
      if (adLoading == null) {
        break missingId;
      }
      AdsLoadingLanguageBinding binding_adLoading = AdsLoadingLanguageBinding.bind(adLoading);

      id = R.id.done;
      MaterialTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLanguageBinding((LinearLayout) rootView, adContainer, adLayout,
          binding_adLoading, done, recyclerView, toolbar);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
