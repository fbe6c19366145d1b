package com.soltetix.sms.text.domain.model

import android.net.Uri
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.Index
import io.realm.annotations.LinkingObjects
import io.realm.annotations.PrimaryKey

/**
 * One part of an MMS: its text, an image, a video, a contact card... [id] is the part's id in the
 * MMS provider, and [type] its MIME type.
 */
open class MmsPart : RealmObject() {

    @PrimaryKey var id: Long = 0
    @Index var messageId: Long = 0
    var type: String = ""
    var seq: Int = -1
    var name: String? = null
    var text: String? = null

    /** The messages whose parts list holds this part. */
    @LinkingObjects("parts")
    val messages: RealmResults<Message>? = null

    /**
     * The part's content in the MMS provider.
     */
    fun getUri(): Uri = Uri.parse("content://mms/part/$id")

    /**
     * A short text standing for this part in a summary: its text for a text part, a label for the
     * other kinds, or null for parts that are not shown (such as the SMIL layout).
     */
    fun getSummary(): String? = when {
        type == "application/smil" -> null
        type == "text/plain" -> text
        type.equals("text/vcard", true) || type.equals("text/x-vcard", true) -> "Contact card"
        type.startsWith("image") -> "Photo"
        type.startsWith("video") -> "Video"
        type.startsWith("audio") -> "Audio"
        else -> type.substringAfter('/').ifEmpty { null }
    }

}
