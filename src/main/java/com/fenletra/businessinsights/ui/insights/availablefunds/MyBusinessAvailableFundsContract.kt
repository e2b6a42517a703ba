/*
 * Defines the four screen states the available-funds view model can publish: Loading, Empty,
 * Error, and Success, which carries the ordered UI items to render.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds

import com.fenletra.core.viewmodel.ViewState

object MyBusinessAvailableFundsContract {

    sealed interface MyBusinessAvailableFundsViewState : ViewState {

        data object Loading : MyBusinessAvailableFundsViewState

        data object Empty : MyBusinessAvailableFundsViewState

        data object Error : MyBusinessAvailableFundsViewState

        data class Success(
            val uiItems: List<MyBusinessAvailableFundsUiItem>
        ) : MyBusinessAvailableFundsViewState
    }
}
