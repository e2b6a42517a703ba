package com.fenletra.profile.ui.contactdetails

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profile.business.MultipleTileContent

/**
 * The UI state of the multiple tile screen.
 */
data class MultipleTileUiState(
    val displayState: MultipleTileDisplayState = MultipleTileDisplayState.StepUpRequired,
    val content: MultipleTileContent? = null,
    val title: String? = null,
    val isBiometricLogin: Boolean = false,
) : ViewState
