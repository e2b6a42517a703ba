/*
 * Defines the closed set of product comparison events; a when over this sealed interface must
 * cover every case or add an else branch.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface ProductComparisonUiEvent : BaseUiEvent {
    data class RouteChange(val route: String) : ProductComparisonUiEvent
    data class PrimaryActionClick(val productId: String) : ProductComparisonUiEvent
    data class OpenInfoClick(val productId: String) : ProductComparisonUiEvent
    /**
     * Data objects carry no payload, so one shared instance stands for each event.
     */
    data object RefreshContent : ProductComparisonUiEvent
    data object NavigatedAway : ProductComparisonUiEvent
    data class NavigateToProductDetails(
        val productOverviewData: ProductOverviewData
    ) : ProductComparisonUiEvent
}
