/*
 * Lists the one-shot outcomes the entry-point view model emits; the fragment turns each into a
 * deep link, the eligibility error screen, the CRS flow or a dialog.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model

import com.fenletra.core.viewmodel.Event

sealed class InvestmentEntryPointEvent : Event {
    data class NavigateToDeeplink(val url: String) : InvestmentEntryPointEvent()
    data class NavigateToErrorScreen(val errorCode: Int, val offeringCode: String, val errorStatusCode: String) :
        InvestmentEntryPointEvent()
    data object CRS : InvestmentEntryPointEvent()
    data object ShowEverydayInvestingComingSoon : InvestmentEntryPointEvent()
}
