/*
 * Defines the states the applications screen can be in, starting from Loading: most carry content
 * to render, while Navigate and OpenLink carry a target for the screen to act on.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcard.myapplications.ui.model.ApplicationsContent
import com.fenletra.creditcard.myapplications.ui.model.ScreenContent

sealed class ApplicationsUiState : ViewState {
    data object Loading : ApplicationsUiState()
    data class ApplicationsList(val applicationsContent: ApplicationsContent) : ApplicationsUiState()
    /**
     * isNetBankAppLink is true only for DECLINED or CLOSED applications; UNKNOWN relies on the
     * false default.
     */
    data class Navigate(val isNetBankAppLink: Boolean = false, val applicationId: String) : ApplicationsUiState()
    data class OpenLink(val url: String?) : ApplicationsUiState()
    data class Error(val screenContent: ScreenContent) : ApplicationsUiState()
    data class NoApplications(val screenContent: ScreenContent) : ApplicationsUiState()
    data class FeatureUnavailable(val screenContent: ScreenContent) : ApplicationsUiState()
}
