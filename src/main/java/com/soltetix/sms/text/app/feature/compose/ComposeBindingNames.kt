/*
 * Gives the conversation screen's binding readable names: each extension property returns one
 * field of ActivityComposeBinding, or of the small ad-loading binding, whose field names only give
 * a view type and a number. Callers use these names, so if the numbered fields come to point at
 * other views, only these lines need to change. Every property is a plain getter that returns the
 * field and creates nothing, except sentences, which searches the emoji drawer by id each time it
 * is read.
 */
package com.soltetix.sms.text.app.feature.compose

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.widget.QkEditText
import com.soltetix.sms.text.app.common.widget.QkSwitch
import com.soltetix.sms.text.databinding.ActivityComposeBinding
import com.soltetix.sms.text.databinding.AdsLoadingCustomNativeAdmobSmallBinding

/*
 * The names ComposeActivity reads from its binding, each on one of ActivityComposeBinding's
 * fields of that type (the binding came with its fields named after their types only).
 */
val ActivityComposeBinding.emoji: AppCompatImageView get() = appCompatImageView
val ActivityComposeBinding.chips: RecyclerView get() = recyclerView
/**
 * The messages list is the second RecyclerView field; chips is the first and attachments the
 * third.
 */
val ActivityComposeBinding.messageList: RecyclerView get() = recyclerView2
val ActivityComposeBinding.scheduledGroup: View get() = group
val ActivityComposeBinding.camera: View get() = view
val ActivityComposeBinding.contentView: ViewGroup get() = constraintLayout2
/**
 * The first text view field; replyDisabled, scheduledTime, counter and the toolbar's title and
 * subtitle are the later numbered ones.
 */
val ActivityComposeBinding.messagesEmpty: View get() = materialTextView
/**
 * Two different frames: the native ad frame is typed as a FrameLayout, while the ad container is
 * only used as a View.
 */
val ActivityComposeBinding.nativeAdFrame: FrameLayout get() = frameLayout
val ActivityComposeBinding.adContainer: View get() = frameLayout2
val ActivityComposeBinding.emojiDrawer: View get() = linearLayoutCompat5
/** The custom sentences' list, which the layout puts in the emoji drawer (the binding has no field for it). */
val ActivityComposeBinding.sentences: RecyclerView get() = linearLayoutCompat5.findViewById(R.id.sentences)
val ActivityComposeBinding.attaching: View get() = group2
/**
 * Returns the included loading binding itself, so its own names, such as loadingLayout below,
 * apply to it.
 */
val ActivityComposeBinding.adLoading: AdsLoadingCustomNativeAdmobSmallBinding get() = adsLoadingBinding
val ActivityComposeBinding.message: QkEditText get() = qkEditText
val ActivityComposeBinding.gallery: View get() = view2
val ActivityComposeBinding.attachments: RecyclerView get() = recyclerView3
val ActivityComposeBinding.location: View get() = view3
val ActivityComposeBinding.replyDisabled: View get() = materialTextView2
val ActivityComposeBinding.attach: View get() = appCompatImageView3
val ActivityComposeBinding.contact: View get() = view4
val ActivityComposeBinding.scheduledTime: TextView get() = materialTextView3
val ActivityComposeBinding.scheduledCancel: View get() = appCompatImageView4
val ActivityComposeBinding.schedule: View get() = view5
val ActivityComposeBinding.sendAsGroupBackground: View get() = group3
val ActivityComposeBinding.sendAsGroupSwitch: QkSwitch get() = qkSwitch
val ActivityComposeBinding.simIndex: TextView get() = textView
val ActivityComposeBinding.send: View get() = appCompatImageView5
val ActivityComposeBinding.counter: TextView get() = materialTextView4
val ActivityComposeBinding.sim: View get() = view7
val ActivityComposeBinding.toolbarTitle: TextView get() = materialTextView5
val ActivityComposeBinding.toolbarSubtitle: TextView get() = materialTextView6

val AdsLoadingCustomNativeAdmobSmallBinding.loadingLayout: View get() = linearLayoutCompat2
