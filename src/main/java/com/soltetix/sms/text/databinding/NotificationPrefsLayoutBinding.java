/*
 * Holds a root LinearLayoutCompat and twelve PreferenceView rows handed in through the
 * constructor. Unlike the other bindings it has no inflate or bind method, so whoever builds it
 * must find the views first.
 */
package com.soltetix.sms.text.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.soltetix.sms.text.app.common.widget.PreferenceView;

/**
 * The rows of the notification settings screen. [content] is the sound of text messages.
 */
public final class NotificationPrefsLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; the constructor stores it without checking, so a null root would
     * surface only when getRoot's caller uses it.
     */
    public final LinearLayoutCompat root;

    public final PreferenceView notifications;

    public final PreferenceView sound;

    public final PreferenceView content;

    public final PreferenceView mmsSound;

    public final PreferenceView ringtone;

    public final PreferenceView vibration;

    public final PreferenceView vibrationPattern;

    public final PreferenceView smsVibrateMode;

    public final PreferenceView mmsVibrateMode;

    public final PreferenceView wake;

    public final PreferenceView qkReply;

    public final PreferenceView qkReplyTapDismiss;

    /**
     * Arguments are stored in the order given, with no null checks and no annotations, so the
     * caller must pass each view in its matching slot; two swapped PreferenceViews would compile
     * and bind the wrong rows.
     */
    public NotificationPrefsLayoutBinding(LinearLayoutCompat root, PreferenceView notifications, PreferenceView sound,
            PreferenceView content, PreferenceView mmsSound, PreferenceView ringtone, PreferenceView vibration,
            PreferenceView vibrationPattern, PreferenceView smsVibrateMode, PreferenceView mmsVibrateMode,
            PreferenceView wake, PreferenceView qkReply, PreferenceView qkReplyTapDismiss) {
        this.root = root;
        this.notifications = notifications;
        this.sound = sound;
        this.content = content;
        this.mmsSound = mmsSound;
        this.ringtone = ringtone;
        this.vibration = vibration;
        this.vibrationPattern = vibrationPattern;
        this.smsVibrateMode = smsVibrateMode;
        this.mmsVibrateMode = mmsVibrateMode;
        this.wake = wake;
        this.qkReply = qkReply;
        this.qkReplyTapDismiss = qkReplyTapDismiss;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
