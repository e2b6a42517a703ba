/*
 * Defines the view state for the product terms screen, which holds loading and error flags and an
 * optional footer link, together with the sealed base type for its UI events.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetailstnc.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.FooterLink

/**
 * Base interface that defines the Product tnc view state and ui events.
 */

interface ProductDetailsTncContract {
    data class ProductDetailsTncViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: FooterLink?
    ) : ViewState {
        companion object {
            /**
             * Neither flag is set and there is no content, so the screen has nothing to show until
             * a new state replaces this one.
             */
            val DEFAULT = ProductDetailsTncViewState(
                isLoading = false,
                isError = false,
                content = null
            )
        }
    }

    sealed interface ProductDetailsTncUiEvent : BaseUiEvent
}
