/*
 * Defines the state and events for the migrant redirect screen: a view state with loading, error,
 * page content and an optional product page id, and two tracking events that each carry an
 * analytics tag.
 */
package com.fenletra.netbank.ui.zpoonboarding.migrantredirect.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface MigrantRedirectContract {

    data class MigrantRedirectViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: ZPOPageContent?,
        val productPageId: String? = null
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error and no content; productPageId is null through
             * its default.
             */
            val DEFAULT = MigrantRedirectViewState(
                isLoading = false,
                isError = false,
                content = null
            )
        }
    }

    /**
     * Sealed, so a when over these events can cover both cases without an else branch.
     */
    sealed interface MigrantRedirectUiEvent : BaseUiEvent {
        class TrackResidentInteraction(val analyticsTag: String) : MigrantRedirectUiEvent
        class TrackNonResidentInteraction(val analyticsTag: String) : MigrantRedirectUiEvent
    }
}
