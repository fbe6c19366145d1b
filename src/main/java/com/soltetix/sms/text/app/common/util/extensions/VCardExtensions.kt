package com.soltetix.sms.text.app.common.util.extensions

import ezvcard.VCard

/**
 * The name a contact card shows: its formatted name, else its given and family names, or null
 * when it has neither.
 */
fun VCard.getDisplayName(): String? {
    formattedName?.value?.takeIf { it.isNotBlank() }?.let { return it }
    val name = structuredName ?: return null
    return listOfNotNull(name.given, name.family)
        .filter { it.isNotBlank() }
        .joinToString(" ")
        .takeIf { it.isNotBlank() }
}
