/*
 * Gives typed access to the views of the activity_main layout, with the loading placeholder held
 * as a nested binding and the sync bar as an uninflated ViewStub. inflate builds the tree from
 * that layout and passes its root to bind. bind looks up each child by id, throws on the first
 * absent one and otherwise builds the binding. All fields are set once in the constructor, and
 * getRoot returns the root that bind was given, which must be a ConstraintLayout.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The conversation list screen: toolbar and search row, the list with its empty text, the
 * default SMS prompt, the home ad area with its loading placeholder (an included layout), the
 * compose button and the stub of the sync progress bar. mainLayout is the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FloatingActionButton compose;

  @NonNull
  public final MaterialTextView empty;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeaderEnd;

  @NonNull
  public final AppCompatImageView ivHeaderStart;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llDefaultSms;

  @NonNull
  public final LinearLayoutCompat llNativeAd;

  @NonNull
  public final LinearLayoutCompat llSearch;

  @NonNull
  public final FrameLayout nativeAdFrame;

  /**
   * A binding built from the view found under the native_ad_loading id, not that view itself.
   */
  @NonNull
  public final AdsLoadingCustomNativeAdmobSmallBinding nativeAdLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the stub, not the bar it stands for. Once the stub is inflated it leaves the view
   * hierarchy, so this field then refers to a detached view, and the bar is the view that the
   * stub's inflate call returns.
   */
  @NonNull
  public final ViewStub syncingStub;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAction;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Stores every argument as given, without checks; bind is the route that first confirms each
   * view exists.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout, @NonNull FloatingActionButton compose, @NonNull MaterialTextView empty, @NonNull AppCompatEditText etSearch, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHeaderEnd, @NonNull AppCompatImageView ivHeaderStart, @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llDefaultSms, @NonNull LinearLayoutCompat llNativeAd, @NonNull LinearLayoutCompat llSearch, @NonNull FrameLayout nativeAdFrame, @NonNull AdsLoadingCustomNativeAdmobSmallBinding nativeAdLoading, @NonNull RecyclerView recyclerView, @NonNull ViewStub syncingStub, @NonNull Toolbar toolbar, @NonNull MaterialTextView tvAction, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.compose = compose;
    this.empty = empty;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivHeaderEnd = ivHeaderEnd;
    this.ivHeaderStart = ivHeaderStart;
    this.ivMore = ivMore;
    this.llDefaultSms = llDefaultSms;
    this.llNativeAd = llNativeAd;
    this.llSearch = llSearch;
    this.nativeAdFrame = nativeAdFrame;
    this.nativeAdLoading = nativeAdLoading;
    this.recyclerView = recyclerView;
    this.syncingStub = syncingStub;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; with false, inflate returns the layout's
    // own root. The next lines attach that root when asked, and a non-null parent is then needed.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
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
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw below can read the id of the failed lookup.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names, so if both iv_back and toolbar were
      // absent the message would name iv_back.
      id = R.id.compose;
      FloatingActionButton compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.empty;
      MaterialTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_header_end;
      AppCompatImageView ivHeaderEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderEnd == null) {
        break missingId;
      }

      id = R.id.iv_header_start;
      AppCompatImageView ivHeaderStart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderStart == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_default_sms;
      LinearLayoutCompat llDefaultSms = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultSms == null) {
        break missingId;
      }

      id = R.id.ll_native_ad;
      LinearLayoutCompat llNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (llNativeAd == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayoutCompat llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.native_ad_frame;
      FrameLayout nativeAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrame == null) {
        break missingId;
      }

      id = R.id.native_ad_loading;
      // Found as a plain View and wrapped in its own binding only after the null check, so that
      // bind never gets null.
      View nativeAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLoading == null) {
        break missingId;
      }
      AdsLoadingCustomNativeAdmobSmallBinding nativeAdLoadingBinding = AdsLoadingCustomNativeAdmobSmallBinding.bind(nativeAdLoading);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The stub leaves the tree once it is inflated, so this lookup relies on bind running on a
      // tree whose stub has not been inflated yet.
      id = R.id.syncing_stub;
      ViewStub syncingStub = ViewBindings.findChildViewById(rootView, id);
      if (syncingStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action;
      MaterialTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, compose, empty, etSearch, ivBack, ivClose, ivHeaderEnd, ivHeaderStart, ivMore, llDefaultSms, llNativeAd, llSearch, nativeAdFrame, nativeAdLoadingBinding, recyclerView, syncingStub, toolbar, tvAction, tvTitle);
    }
    // Reached only through a break; getResourceName turns id into its full package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
