package com.soltetix.sms.text.data.extensions

import com.soltetix.sms.text.domain.model.MmsPart

/**
 * True for a contact card (vCard) part, whichever of its MIME types the sender used.
 */
fun MmsPart.isVCard(): Boolean = type.equals("text/vcard", true) || type.equals("text/x-vcard", true)
