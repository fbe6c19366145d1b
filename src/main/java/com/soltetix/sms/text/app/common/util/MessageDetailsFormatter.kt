package com.soltetix.sms.text.app.common.util

import android.content.Context
import com.soltetix.sms.text.R
import com.soltetix.sms.text.domain.model.Message

/**
 * Writes a message's details for the details dialog, one "label: value" line each: its kind, the
 * other party, its dates, its subject, its delivery and any error code.
 */
class MessageDetailsFormatter(
    val context: Context,
    private val dateFormatter: DateFormatter
) {

    fun format(message: Message): String {
        val lines = mutableListOf<String>()

        val kind = context.getString(if (message.isMms()) R.string.compose_details_mms else R.string.compose_details_sms)
        lines += line(R.string.compose_details_type, kind)

        if (message.address.isNotBlank()) {
            lines += line(if (message.isMe()) R.string.compose_details_to else R.string.compose_details_from, message.address)
        }

        // An incoming message was sent before it was received; an outgoing one only has the date
        // it was sent.
        if (message.isMe()) {
            if (message.date > 0) lines += line(R.string.compose_details_sent, dateFormatter.getDetailedTimestamp(message.date))
        } else {
            if (message.dateSent > 0) lines += line(R.string.compose_details_sent, dateFormatter.getDetailedTimestamp(message.dateSent))
            if (message.date > 0) lines += line(R.string.compose_details_received, dateFormatter.getDetailedTimestamp(message.date))
        }

        if (message.isMms() && message.subject.isNotBlank()) {
            lines += line(R.string.compose_details_subject, message.subject)
        }

        val status = when {
            message.isFailedMessage() -> R.string.compose_details_status_failed
            message.isSending() -> R.string.compose_details_status_sending
            message.isDelivered() -> R.string.compose_details_status_delivered
            else -> null
        }
        if (status != null) lines += line(R.string.compose_details_status, context.getString(status))

        if (message.errorCode != 0) {
            lines += line(R.string.compose_details_error_code, message.errorCode.toString())
        }

        return lines.joinToString("\n")
    }

    private fun line(label: Int, value: String): String = context.getString(label) + ": " + value
}
