/*
 * Tracks analytics for the chat screen and passes its one action to the view. onCreate sets up the
 * view and then records the page, and a click records the interaction before handing the URI on.
 */
package com.fenletra.netbank.twowaypush.ui.chattous

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.twowaypush.ui.util.trackInteraction
import com.fenletra.netbank.twowaypush.ui.util.trackPage
import javax.inject.Inject

private const val SSD_ACTION = "f10x-ssd"

internal class FraudChatToUsPresenter @Inject constructor(
    private val analytics: Analytics
) : BaseMvpPresenter<FraudChatToUsView>() {

    fun onCreate() {
        view.setupActions()
        trackPage(analytics, "fraud-confirmed")
    }

    fun onChatToUsClicked(actionUri: String?) {
        trackInteraction(analytics,
            pageName = "fraud-chat-to-us",
            interaction = SSD_ACTION
        )
        view.chatToUs(actionUri)
    }
}
