/*
 * Loading is the only state, so every rendered state shows the progress dialog.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.model

import com.fenletra.core.viewmodel.ViewState

sealed class InvestmentEntryPointState : ViewState {
    object Loading : InvestmentEntryPointState()
}
