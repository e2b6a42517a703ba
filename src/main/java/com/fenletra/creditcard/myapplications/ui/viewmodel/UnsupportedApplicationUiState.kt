/*
 * Models the unsupported-application screen as a loading state, or as a details state that carries
 * the screen content to show.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.creditcard.myapplications.ui.model.ScreenContent

sealed class UnsupportedApplicationUiState : ViewState {

    data object Loading : UnsupportedApplicationUiState()
    data class Details(val screenContent: ScreenContent) : UnsupportedApplicationUiState()
}
