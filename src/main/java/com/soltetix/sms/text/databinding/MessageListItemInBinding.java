/*
 * Binds a message-list row layout. bind takes an already inflated FrameLayout root and looks up
 * its required child views by id. It returns an object whose public final fields give direct
 * access to those views, and the root itself doubles as the content frame. If any required view is
 * absent, bind stops at the first missing one and throws a NullPointerException naming its
 * resource.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerViewLongMmsPart;
import com.soltetix.sms.text.app.common.widget.TightTextView;

public final class MessageListItemInBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TightTextView messageText;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final QkContextMenuRecyclerViewLongMmsPart mmsPart;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final MaterialTextView timestampText;

  @NonNull
  public final MaterialTextView senderText;

  @NonNull
  public final MaterialTextView bodyText;

  public MessageListItemInBinding(@NonNull FrameLayout rootView,
      @NonNull TightTextView messageText, @NonNull FrameLayout contentFrame,
      @NonNull QkContextMenuRecyclerViewLongMmsPart mmsPart,
      @NonNull AppCompatImageView avatarImage, @NonNull MaterialTextView timestampText,
      @NonNull MaterialTextView senderText, @NonNull MaterialTextView bodyText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.contentFrame = contentFrame;
    this.mmsPart = mmsPart;
    this.avatarImage = avatarImage;
    this.timestampText = timestampText;
    this.senderText = senderText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks children up in a fixed order: message_text, mmsPart, avatar_image, timestamp_text,
   * sender_text, body_text.
   */
  @NonNull
  public static MessageListItemInBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a null result breaks out of this block it still holds
    // the id that failed. For example, with message_text and mmsPart present but avatar_image
    // absent, the exception names avatar_image and the later three are never searched.
    missingId: {
      id = R.id.message_text;
      TightTextView messageText = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a FrameLayout throws ClassCastException
      // here, after message_text has been found, instead of reaching the missing-id path.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.mmsPart;
      QkContextMenuRecyclerViewLongMmsPart mmsPart =
          (QkContextMenuRecyclerViewLongMmsPart) ViewBindings.findChildViewById(rootView, id);
      if (mmsPart == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      MaterialTextView timestampText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.sender_text;
      MaterialTextView senderText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (senderText == null) {
        break missingId;
      }

      id = R.id.body_text;
      MaterialTextView bodyText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new MessageListItemInBinding((FrameLayout) rootView, messageText, contentFrame,
          mmsPart, avatarImage, timestampText, senderText, bodyText);
    }
    // Reached only through a break; turns the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
