package com.fenletra.netbank.ui.accounts.simplebalance.customisation

import com.fenletra.core.viewmodel.ViewState

/**
 * States of the simple balance customisation page: the first list loaded, later edits of it, or an
 * error.
 */
sealed interface CustomisationState : ViewState {
    data object Loading : CustomisationState
    data class Loaded(val items: List<ViewItem>) : CustomisationState
    data class ListUpdate(val items: List<ViewItem>) : CustomisationState
    data object Error : CustomisationState
}
