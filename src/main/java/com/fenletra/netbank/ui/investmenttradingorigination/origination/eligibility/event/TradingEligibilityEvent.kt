/*
 * Sealed one-off events for trading eligibility; ShowGenericError is the only case.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.eligibility.event

import com.fenletra.core.viewmodel.Event

sealed class TradingEligibilityEvent : Event {
    object ShowGenericError : TradingEligibilityEvent()
}
