package com.soltetix.sms.text.domain.model

import android.net.Uri

/**
 * Something attached to a message being composed: an image (or other media) by its content URI,
 * or a contact card as vCard text.
 */
sealed class Attachment {

    data class Image(val uri: Uri) : Attachment()

    data class Contact(val vCard: String) : Attachment()

}
