/*
 * Closed set of one-off events for the name check screen, so a when over them can be exhaustive.
 */
package com.fenletra.netbank.ui.payments.namecheck.events

import com.fenletra.core.viewmodel.Event
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.netbank.ui.payments.addnewpayee.NewPayeeDetails

sealed class NameCheckEvent: Event {
    object ShowLoading : NameCheckEvent()
    object DismissLoading : NameCheckEvent()
    object GoBack : NameCheckEvent()
    /**
     * Only newPayeeDetails is required; the icon, message, account hash and first-time flag may
     * each be null.
     */
    class NavigateToPaymentDetails(
        val newPayeeDetails: NewPayeeDetails,
        val nameCheckIcon: ScenarioIconType?,
        val nameCheckMessage: String?,
        val selectedAccountIdHash: String?,
        val firstTimePaymentFlag: Boolean?
    ): NameCheckEvent() {
    }
}
