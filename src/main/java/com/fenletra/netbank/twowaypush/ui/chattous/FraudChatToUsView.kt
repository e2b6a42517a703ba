/*
 * Contract the chat presenter calls to set up actions and to open chat.
 */
package com.fenletra.netbank.twowaypush.ui.chattous

import com.fenletra.netbank.base.BaseMvpView

internal interface FraudChatToUsView : BaseMvpView {
    fun setupActions()
    fun chatToUs(uri: String?)
}
