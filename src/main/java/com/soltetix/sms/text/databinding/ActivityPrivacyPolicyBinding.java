/*
 * Gives typed access to the views of the activity_privacy_policy layout. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up the five children by id and builds
 * the binding only when all of them are present. The root must be a ConstraintLayout, and getRoot
 * returns it unchanged.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The privacy policy screen: the policy text with its link, the more-options text, the agree
 * button and the containers that take the system bar insets. mainLayout is the root itself.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to ConstraintLayout; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final MaterialButton policyAgreeBtn;

  @NonNull
  public final MaterialTextView policyTxt;

  @NonNull
  public final LinearLayoutCompat policyafterLyaout;

  @NonNull
  public final LinearLayoutCompat topContainer;

  @NonNull
  public final MaterialTextView tvTxt;

  /**
   * Stores the views as given, without checks; bind is the route that confirms each one exists
   * first.
   */
  public ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainLayout, @NonNull MaterialButton policyAgreeBtn, @NonNull MaterialTextView policyTxt, @NonNull LinearLayoutCompat policyafterLyaout, @NonNull LinearLayoutCompat topContainer, @NonNull MaterialTextView tvTxt) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.policyAgreeBtn = policyAgreeBtn;
    this.policyTxt = policyTxt;
    this.policyafterLyaout = policyafterLyaout;
    this.topContainer = topContainer;
    this.tvTxt = tvTxt;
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
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; with false, inflate returns the layout's
    // own root. That root is attached by hand below when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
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
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw below can still read the id whose lookup
    // failed.
    int id;
    missingId: {
      // Lookups go in the alphabetical order of the id names, so with policy_txt and tv_txt both
      // absent the message names policy_txt.
      id = R.id.policy_agree_btn;
      MaterialButton policyAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (policyAgreeBtn == null) {
        break missingId;
      }

      id = R.id.policy_txt;
      MaterialTextView policyTxt = ViewBindings.findChildViewById(rootView, id);
      if (policyTxt == null) {
        break missingId;
      }

      id = R.id.policyafter_lyaout;
      LinearLayoutCompat policyafterLyaout = ViewBindings.findChildViewById(rootView, id);
      if (policyafterLyaout == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayoutCompat topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      MaterialTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // here.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, policyAgreeBtn, policyTxt, policyafterLyaout, topContainer, tvTxt);
    }
    // Reached only through a break; getResourceName gives the full package:type/name of id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
