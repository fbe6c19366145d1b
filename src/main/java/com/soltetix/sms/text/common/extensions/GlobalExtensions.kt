/*
 * Returns wall-clock time in milliseconds since the Unix epoch.
 */
package com.soltetix.sms.text.common.extensions

fun now(): Long = System.currentTimeMillis()
