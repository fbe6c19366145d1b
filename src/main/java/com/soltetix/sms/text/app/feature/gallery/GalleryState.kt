package com.soltetix.sms.text.app.feature.gallery

import com.soltetix.sms.text.domain.model.MmsPart
import io.realm.RealmResults

/**
 * The gallery screen: whether the toolbar shows ([navigationVisible]), the conversation's title,
 * and the conversation's media parts, one per page.
 */
data class GalleryState(
    val navigationVisible: Boolean = true,
    val title: String? = "",
    val parts: RealmResults<MmsPart>? = null
) {

    companion object {

        /**
         * A copy of [state] that takes each argument whose bit in [mask] is clear (bit 0
         * [navigationVisible], bit 1 [title], bit 2 [parts]) and keeps [state]'s value for each
         * bit that is set.
         */
        @JvmStatic
        fun copyWithMask(
            state: GalleryState,
            navigationVisible: Boolean,
            title: String?,
            parts: RealmResults<MmsPart>?,
            mask: Int
        ): GalleryState = GalleryState(
            navigationVisible = if (mask and 1 != 0) state.navigationVisible else navigationVisible,
            title = if (mask and 2 != 0) state.title else title,
            parts = if (mask and 4 != 0) state.parts else parts
        )
    }
}
