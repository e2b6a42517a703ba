/*
 * Defines the product details screen contract: one view state with loading and error flags,
 * optional product content and a page key, plus a single event that carries an analytics tag for a
 * call-to-action.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZpoProduct

sealed interface ProductDetailsContract {

    data class ProductDetailsViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: ZpoProduct?,
        val productPageKeyId: String
    ) : ViewState {
        companion object {
            /**
             * Starting state: neither loading nor in error, and no product content yet.
             */
            val DEFAULT = ProductDetailsViewState(
                isLoading = false,
                isError = false,
                content = null,
                productPageKeyId = ""
            )
        }
    }

    sealed interface ProductDetailsUiEvent : BaseUiEvent {
        class TrackCtaInteraction(val analyticsTag: String) : ProductDetailsUiEvent
    }
}
