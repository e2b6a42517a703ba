/*
 * Sealed view state with one case, Initial, which carries no data.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.ViewState

sealed interface SettlementEducationViewState : ViewState {
    data object Initial : SettlementEducationViewState
}
