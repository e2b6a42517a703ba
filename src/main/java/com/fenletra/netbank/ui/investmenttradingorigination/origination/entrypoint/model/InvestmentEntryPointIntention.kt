/*
 * Carries the one intention the fragment sends back, after the CRS result reports
 * self-certification.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model

import com.fenletra.core.viewmodel.Intention

sealed class InvestmentEntryPointIntention : Intention {
    data object SetCRSSuccess : InvestmentEntryPointIntention()
}
