package com.soltetix.sms.text.app.ads

/**
 * Marker interface with no members.
 */
interface AdEventListener
