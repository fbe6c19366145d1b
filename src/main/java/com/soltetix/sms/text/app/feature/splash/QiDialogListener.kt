package com.soltetix.sms.text.app.feature.splash

import com.calldorado.Calldorado

/**
 * Receives the result of the caller-ID SDK's US legislation dialog, opened from the privacy
 * policy screen. The choice is kept by the SDK itself, so nothing more is done here.
 */
class QiDialogListener : Calldorado.USALegislationDialogResult
