/*
 * Defines the close-account error screen's view state, which has one fixed value.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.contract

import com.fenletra.core.viewmodel.ViewState

interface CloseAccountErrorViewState: ViewState {
    data object ErrorState : CloseAccountErrorViewState
}
