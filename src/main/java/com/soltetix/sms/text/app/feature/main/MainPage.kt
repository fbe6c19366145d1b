package com.soltetix.sms.text.app.feature.main

/**
 * What the main screen lists: the inbox ([Inbox]), the archive ([Archived]) or search results
 * ([Searching]).
 */
sealed class MainPage
