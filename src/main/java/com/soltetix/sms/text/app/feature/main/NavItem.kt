package com.soltetix.sms.text.app.feature.main

/**
 * The places the main screen's menu and back button lead to.
 */
enum class NavItem {
    BACK,
    ARCHIVED,
    BACKUP,
    SCHEDULED,
    BLOCKING,
    SETTINGS
}
