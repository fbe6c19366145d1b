/*
 * Binds a second message-list row layout, which adds a progress bar, a status frame and further
 * images to the fields of the other message row binding. bind receives an inflated FrameLayout
 * root and requires a fixed series of child views by id. It fills the public fields from those
 * views and from the root, and the first absent child ends the lookup with a NullPointerException
 * naming it.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.soltetix.sms.text.R;
import com.soltetix.sms.text.app.common.widget.QkContextMenuRecyclerViewLongMmsPart;
import com.soltetix.sms.text.app.common.widget.TightTextView;

public final class MessageListItemOutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TightTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other message row binding, the content frame here is a child found by
   * content_frame, not the root.
   */
  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final FrameLayout statusFrame;

  @NonNull
  public final QkContextMenuRecyclerViewLongMmsPart mmsPart;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView attachmentImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final MaterialTextView timestampText;

  @NonNull
  public final MaterialTextView senderText;

  @NonNull
  public final MaterialTextView bodyText;

  public MessageListItemOutBinding(@NonNull FrameLayout rootView,
      @NonNull TightTextView messageText, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout statusFrame,
      @NonNull QkContextMenuRecyclerViewLongMmsPart mmsPart, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatImageView attachmentImage, @NonNull AppCompatImageView statusImage,
      @NonNull MaterialTextView timestampText, @NonNull MaterialTextView senderText,
      @NonNull MaterialTextView bodyText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.contentFrame = contentFrame;
    this.statusFrame = statusFrame;
    this.mmsPart = mmsPart;
    this.avatarImage = avatarImage;
    this.attachmentImage = attachmentImage;
    this.statusImage = statusImage;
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
   * Every lookup is required, and the order decides which missing id gets reported: message_text
   * first, body_text last.
   */
  @NonNull
  public static MessageListItemOutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that a break leaves it on the failing view. For
    // example, if progress_bar and status_image were both absent, progress_bar is checked earlier
    // and is the one named.
    missingId: {
      id = R.id.message_text;
      TightTextView messageText = (TightTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_row;
      LinearLayoutCompat messageRow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (messageRow == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.content_image;
      AppCompatImageView contentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup. A root that is not a FrameLayout throws
      // ClassCastException here, after the first five children have been found, instead of
      // reaching the missing-id path.
      FrameLayout statusFrame = (FrameLayout) rootView;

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

      id = R.id.attachment_image;
      AppCompatImageView attachmentImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachmentImage == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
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

      // The root is passed twice, as rootView and, through statusFrame, as the status frame, so
      // both fields refer to one view.
      return new MessageListItemOutBinding((FrameLayout) rootView, messageText, progressBar,
          contentFrame, statusFrame, mmsPart, avatarImage, attachmentImage, statusImage,
          timestampText, senderText, bodyText);
    }
    // Runs only after a break; getResourceName turns the numeric id into the readable resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
