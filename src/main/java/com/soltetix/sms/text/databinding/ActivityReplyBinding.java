/*
 * Gives typed, final references to the LinearLayout root of activity_reply and its seven required
 * children. Both inflate overloads inflate the layout and pass the new root to bind. bind looks up
 * each child in a fixed order and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.soltetix.sms.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetix.sms.text.R;

/**
 * The quick reply popup (activity_reply): the toolbar, the conversation's messages, the text
 * field with its character counter, the SIM switch and the send button.
 */
public final class ActivityReplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, not by a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final EditText message;

  @NonNull
  public final RecyclerView messages;

  @NonNull
  public final Button send;

  @NonNull
  public final LinearLayout sim;

  @NonNull
  public final TextView simIndex;

  @NonNull
  public final Toolbar toolbar;

  public ActivityReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView counter,
      @NonNull EditText message, @NonNull RecyclerView messages, @NonNull Button send,
      @NonNull LinearLayout sim, @NonNull TextView simIndex, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.counter = counter;
    this.message = message;
    this.messages = messages;
    this.send = send;
    this.sim = sim;
    this.simIndex = simIndex;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's root rather than the parent; the parent
    // is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_reply, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, while id still holds
    // the id being sought.
    missingId: {
      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messages;
      RecyclerView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sim;
      LinearLayout sim = ViewBindings.findChildViewById(rootView, id);
      if (sim == null) {
        break missingId;
      }

      id = R.id.sim_index;
      TextView simIndex = ViewBindings.findChildViewById(rootView, id);
      if (simIndex == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityReplyBinding((LinearLayout) rootView, counter, message, messages, send,
          sim, simIndex, toolbar);
    }
    // Example: if counter is found but message is not, id is R.id.message, and the exception text
    // ends with that id's resource name, in the form package:id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
