/*
 * Process-wide mutable settings for in-app updates, which default to disabled and "flexible".
 */
package com.soltetix.sms.text.app.common

var IS_UPDATE_ENABLED: Boolean = false

var updateType: String = "flexible"
