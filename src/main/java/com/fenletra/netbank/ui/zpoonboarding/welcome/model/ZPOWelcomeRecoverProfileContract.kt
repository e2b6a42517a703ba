/*
 * Declares what the recover-profile welcome screen can send and what it renders from: a tracking
 * event carrying an analytics tag, a request to reload content, and one state holding content,
 * loading and generic-error flags.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ZPOWelcomeRecoverProfileContract {

    sealed interface ZPOWelcomeRecoverProfileUiEvent : BaseUiEvent {
        data class TrackActionButtonClick(val analyticsTag: String) : ZPOWelcomeRecoverProfileUiEvent

        /**
         * Load page content again, after the error screen asked for a retry.
         */
        data object LoadContent : ZPOWelcomeRecoverProfileUiEvent
    }

    /**
     * Every field has a default, so a bare instance means no content, not loading and no error.
     */
    data class ZPOWelcomeRecoverProfileViewState(
        val content: ZPOPageContent? = null,
        val isLoading: Boolean = false,
        val isGenericError: Boolean = false,
    ) : ViewState
}
