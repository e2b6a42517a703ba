package com.fenletra.netbank.ui.zpoonboarding.welcome.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * Customer type screen uses one state class with flags instead of sealed states; null content with
 * both flags false means nothing is loaded yet.
 */
interface ZPOWelcomeCustomerTypeContract {

    /**
     * UI events.
     */
    sealed interface ZPOWelcomeCustomerTypeUiEvent : BaseUiEvent {

        /**
         * Load page content.
         */
        data object LoadContent : ZPOWelcomeCustomerTypeUiEvent

        /**
         * Track the analytics of the action button click.
         */
        data class TrackActionButtonClick(
            val analyticsTag: String
        ) : ZPOWelcomeCustomerTypeUiEvent
    }

    /**
     * View State for the Zero Product Onboarding.
     */
    data class ZPOWelcomeCustomerTypeViewState(
        val content: ZPOPageContent? = null,
        val isLoading: Boolean = false,
        val isGenericError: Boolean = false
    ) : ViewState
}
