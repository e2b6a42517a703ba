/*
 * Models the status tracker screen as mutually exclusive states: Loading, three failure states
 * each holding ErrorContent, and ApplicationProgress holding the Application to show. Because the
 * class is sealed, an exhaustive when must cover every case.
 */
package com.fenletra.creditcard.appstatustracker.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent

sealed class StatusTrackerUiState : ViewState {
    data object Loading : StatusTrackerUiState()

    data class FeatureUnavailable(
        val errorContent: ErrorContent,
    ) : StatusTrackerUiState()

    data class Error(
        val errorContent: ErrorContent,
    ) : StatusTrackerUiState()

    data class ApplicationDeclined(
        val errorContent: ErrorContent,
    ) : StatusTrackerUiState()

    data class ApplicationProgress(
        val application: Application,
    ) : StatusTrackerUiState()
}
