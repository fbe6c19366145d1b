package com.soltetix.sms.text.app.common.base

/**
 * A screen that shows a state: its view model hands it every new [State] through [render].
 */
interface QkView<in State> {

    fun render(state: State)
}
