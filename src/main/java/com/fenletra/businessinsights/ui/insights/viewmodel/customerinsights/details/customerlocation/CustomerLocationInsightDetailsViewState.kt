/*
 * Lists the states the customer location detail screen can be in. Loading is the view model's
 * default, Success carries the built UI item, and Error follows a failed load.
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.details.customerlocation

import com.fenletra.core.viewmodel.ViewState

sealed interface CustomerLocationInsightDetailsViewState : ViewState {

    object Loading : CustomerLocationInsightDetailsViewState

    object Error : CustomerLocationInsightDetailsViewState

    data class Success(

        val customerLocationInsightDetailsUiItem: CustomerLocationInsightDetailsUiItem

    ) : CustomerLocationInsightDetailsViewState

    object Empty : CustomerLocationInsightDetailsViewState
}
