/*
 * Tracking intentions: a page button tap carrying its label text, or closing the page.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event

import com.fenletra.core.viewmodel.Intention

sealed class TradingEligibilityIntention : Intention {
    data class TrackPageButtonAction(val buttonText: String) : TradingEligibilityIntention()
    object TrackPageCloseAction : TradingEligibilityIntention()
}
