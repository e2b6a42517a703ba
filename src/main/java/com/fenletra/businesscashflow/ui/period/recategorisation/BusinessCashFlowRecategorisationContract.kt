/*
 * Declares the states a business cash-flow recategorisation screen can show and the events it can
 * send, as sealed interfaces so that a when over either is exhaustive.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation

import com.fenletra.core.viewmodel.BaseUiEvent

object BusinessCashFlowRecategorisationContract {

    sealed interface ViewState : com.fenletra.core.viewmodel.ViewState {
        data class SaveCompleted(val categoryIdentifier: String) : ViewState
        data object Loading : ViewState
        data object Error : ViewState
        data object NavigateBack : ViewState
        /**
         * Only items and selectedCategory are required; a non-null showConfirmationForCategory
         * marks the item whose confirmation is pending.
         */
        data class Success(
            val items: List<BusinessCategoryItem>,
            val isLoading: Boolean = false,
            val isError: Boolean = false,
            val showConfirmationForCategory: BusinessCategoryItem? = null,
            val selectedCategory: BusinessCategoryItem
        ) : ViewState
    }

    sealed interface UiEvent : BaseUiEvent {
        data class OnCategoryItemSelected(val item: BusinessCategoryItem) : UiEvent
        data class OnSelectedCategoryAccepted(val item: BusinessCategoryItem) : UiEvent
        /**
         * Carries no item, unlike the accept event.
         */
        data object OnSelectedCategoryDismissed : UiEvent
        data object OnNavigateBack : UiEvent
    }
}
