/*
 * Models a screen's three outcomes as view states: a loaded label with its product detail items,
 * an empty result, or an error.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem

sealed class CvpViewState : ViewState {

    class LoadedState(
        val label: String,
        val items: List<ProductDetailDisplayItem>
    ) : CvpViewState()

    object EmptyState : CvpViewState()
    object ErrorState : CvpViewState()
}
