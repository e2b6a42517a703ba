/*
 * Defines the account-ready screen's view state and the events it can raise. The state holds
 * loading and error flags, optional page content and optional account details. The events cover
 * interaction and share-click tracking.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.smartaccess.business.model.SmartAccessPage

interface AccountReadyContract {
    data class AccountReadyViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: SmartAccessPage?,
        val accountInfo: AccountInfo?
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading and no error, with content and accountInfo null until
             * they are supplied.
             */
            val DEFAULT = AccountReadyViewState(
                isLoading = false,
                isError = false,
                content = null,
                accountInfo = null
            )
        }
    }

    sealed interface AccountReadyUiEvent : BaseUiEvent {
        /**
         * analyticsTag is nullable, so handlers of this event must allow for a missing tag.
         */
        data class TrackInteraction(val analyticsTag: String?) : AccountReadyUiEvent
        /**
         * Carries no data, so one shared instance stands for every share click.
         */
        data object TrackShareClick : AccountReadyUiEvent
    }
}
