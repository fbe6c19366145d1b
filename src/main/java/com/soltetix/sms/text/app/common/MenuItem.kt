/*
 * An immutable value that pairs a title string with an integer actionId.
 */
package com.soltetix.sms.text.app.common

data class MenuItem(
    val title : String ,
    val actionId : Int
)
