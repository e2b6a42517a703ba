/*
 * States for the confirmation screen: Loading first, then Success with custom texts or
 * SuccessWithDefaultContent when any text is blank.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation

import com.fenletra.core.viewmodel.ViewState

sealed class ConfirmationViewState : ViewState {
    object Loading : ConfirmationViewState()
    data class Success(
        val title: String,
        val description: String,
        val buttonText: String
    ) : ConfirmationViewState()
    object SuccessWithDefaultContent: ConfirmationViewState()
}
