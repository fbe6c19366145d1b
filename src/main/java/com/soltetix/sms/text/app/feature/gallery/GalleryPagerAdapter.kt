/*
 * Gives each media part one gallery page and picks its layout from the part's MIME type.
 * onBindViewHolder then loads an image with Glide or sets a video with controls into that layout.
 * When a video page leaves the window its playback pauses, and when the holder is recycled it
 * stops. Taps on a page, and on an image page's image, go to clicks.
 */
package com.soltetix.sms.text.app.feature.gallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.soltetix.sms.text.R
import com.soltetix.sms.text.app.common.base.QkRealmAdapter
import com.soltetix.sms.text.app.common.base.QkViewHolder
import com.soltetix.sms.text.domain.model.MmsPart
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

/**
 * The pages of the gallery, one per media part: an image, a video with its controls, or a page
 * that says the part can't be shown. A tap on a page emits it on [clicks].
 */
class GalleryPagerAdapter(private val context: Context) : QkRealmAdapter<MmsPart>() {

    /** Emits each page tapped. */
    val clicks: Subject<View> = PublishSubject.create()

    /**
     * Types are matched by prefix, so "image/jpeg" gives an image page. A null type becomes "" and
     * gives the invalid page.
     */
    override fun getItemViewType(position: Int): Int {
        val type = getItem(position)?.type.orEmpty()
        return when {
            type.startsWith("image/") -> VIEW_TYPE_IMAGE
            type.startsWith("video/") -> VIEW_TYPE_VIDEO
            else -> VIEW_TYPE_INVALID
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QkViewHolder {
        val layout = when (viewType) {
            VIEW_TYPE_IMAGE -> R.layout.gallery_image_page
            VIEW_TYPE_VIDEO -> R.layout.gallery_video_page
            else -> R.layout.gallery_invalid_page
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // The tapped view is emitted, so an image tap sends the image view rather than the page.
        view.setOnClickListener(clicks::onNext)
        if (viewType == VIEW_TYPE_IMAGE) {
            view.requireViewById<View>(R.id.image).setOnClickListener(clicks::onNext)
        }
        return QkViewHolder(view)
    }

    override fun onBindViewHolder(holder: QkViewHolder, position: Int) {
        val part = getItem(position) ?: return
        // Invalid pages have nothing to bind.
        when (getItemViewType(position)) {
            VIEW_TYPE_IMAGE -> {
                val image = holder.itemView.requireViewById<ImageView>(R.id.image)
                Glide.with(context).load(part.getUri()).fitCenter().into(image)
            }
            VIEW_TYPE_VIDEO -> {
                val video = holder.itemView.requireViewById<VideoView>(R.id.video_view)
                // A new controller is made on each bind and anchored to that page's video view.
                val controller = MediaController(holder.itemView.context)
                controller.setAnchorView(video)
                video.setMediaController(controller)
                video.setVideoURI(part.getUri())
                video.seekTo(1)
            }
        }
    }

    /**
     * findViewById returns null on image and invalid pages, so only video pages pause.
     */
    override fun onViewDetachedFromWindow(holder: QkViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A video stops when its page leaves the screen
        holder.itemView.findViewById<VideoView>(R.id.video_view)?.pause()
    }

    /**
     * A recycled video page stops playback before the holder is reused.
     */
    override fun onViewRecycled(holder: QkViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.findViewById<VideoView>(R.id.video_view)?.stopPlayback()
    }

    /**
     * View types handed out by getItemViewType and read back in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_INVALID = 0
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
    }

}
