package com.soltetix.sms.text.app.feature.main

import com.soltetix.sms.text.app.common.base.QkView

/**
 * The main screen as its view model sees it: it renders each [MainState].
 */
interface MainView : QkView<MainState>
