package com.soltetix.sms.text.data.util

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module, from which GlideApp, GlideRequests, GlideRequest and GlideOptions come.
 * The app declares no Glide modules in its manifest, so Glide need not look for them there.
 */
@GlideModule
class QkGlideModule : AppGlideModule() {

    override fun isManifestParsingEnabled(): Boolean = false
}
