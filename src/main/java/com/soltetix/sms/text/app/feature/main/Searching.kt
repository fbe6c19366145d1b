package com.soltetix.sms.text.app.feature.main

/**
 * The search page: [loading] while a query runs, and the results of the last query ([data], the
 * search results, or null before the first one).
 */
data class Searching(
    val loading: Boolean = false,
    val data: List<Any?>? = null
) : MainPage()
