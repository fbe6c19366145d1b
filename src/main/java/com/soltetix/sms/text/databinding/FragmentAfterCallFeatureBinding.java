/*
 * Binds fragment_after_call_feature, a LinearLayoutCompat root holding the conversations block,
 * its list, the empty text and three text views used as actions. Both inflate overloads funnel
 * into bind, which fetches the six children in a fixed order and either constructs the binding or
 * throws naming the first absent id. The fields are final, so one binding always points at the
 * tree it was built from.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;

/**
 * The after-call view: recent conversations with a view-all link, the text shown when there are
 * none, and the send and schedule shortcuts.
 */
public final class FragmentAfterCallFeatureBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Distinct from the root, though both are LinearLayoutCompat; bind finds it by
   * R.id.conversations_layout among the root's descendants.
   */
  @NonNull
  public final LinearLayoutCompat conversationsLayout;

  @NonNull
  public final MaterialTextView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The two actions and viewAll are MaterialTextViews, not buttons; this class sets no listeners
   * on them.
   */
  @NonNull
  public final MaterialTextView scheduleButton;

  @NonNull
  public final MaterialTextView sendButton;

  @NonNull
  public final MaterialTextView viewAll;

  public FragmentAfterCallFeatureBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat conversationsLayout, @NonNull MaterialTextView emptyView, @NonNull RecyclerView recyclerView, @NonNull MaterialTextView scheduleButton, @NonNull MaterialTextView sendButton, @NonNull MaterialTextView viewAll) {
    this.rootView = rootView;
    this.conversationsLayout = conversationsLayout;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.scheduleButton = scheduleButton;
    this.sendButton = sendButton;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterCallFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params, and the attach flag is false, so no
    // addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterCallFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root, not the parent; the addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_after_call_feature, parent, false);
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
  public static FragmentAfterCallFeatureBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labelled block, skipping the constructor, with id on the
    // id just looked up.
    missingId: {
      id = R.id.conversations_layout;
      LinearLayoutCompat conversationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationsLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      MaterialTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.schedule_button;
      MaterialTextView scheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialTextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.view_all;
      MaterialTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new FragmentAfterCallFeatureBinding((LinearLayoutCompat) rootView, conversationsLayout, emptyView, recyclerView, scheduleButton, sendButton, viewAll);
    }
    // Example: if only view_all is absent, the first five lookups pass, id is R.id.view_all, and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
