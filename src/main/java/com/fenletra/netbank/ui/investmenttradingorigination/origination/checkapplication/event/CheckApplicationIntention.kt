/*
 * Closed set of user actions from the check-application screen: an action-button press or a close.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event

import com.fenletra.core.viewmodel.Intention

internal sealed class CheckApplicationIntention : Intention {
    /**
     * One click carries the deeplink, the button text and the analytics tag together.
     */
    internal data class OnActionButtonClick(
        val assetDirectoryDeeplink: String,
        val buttonText: String,
        val analyticsTag: String
    ) : CheckApplicationIntention()

    internal data object OnCloseAction : CheckApplicationIntention()
}
