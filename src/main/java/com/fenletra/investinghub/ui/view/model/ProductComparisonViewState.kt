/*
 * Holds immutable comparison screen state; defaults give page zero, no overviews and a null
 * pending URL.
 */
package com.fenletra.investinghub.ui.view.model

import com.fenletra.core.viewmodel.ViewState

data class ProductComparisonViewState(
    val pageIndex: Int = 0,
    val productOverviews: List<ProductOverviewData> = emptyList(),
    val pendingNavigationUrl: String? = null
) : ViewState
