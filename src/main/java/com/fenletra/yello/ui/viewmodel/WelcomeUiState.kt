package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState

/**
 * Represents UI state for welcome events.
 */
data object WelcomeUiState : ViewState
