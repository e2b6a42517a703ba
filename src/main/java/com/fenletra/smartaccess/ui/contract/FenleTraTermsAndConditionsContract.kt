/*
 * Defines the contract for a terms and conditions screen: a view state that holds a loading flag,
 * an error flag and nullable full content, plus an event type.
 */
package com.fenletra.smartaccess.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpotermsandconditions.model.TermsAndConditionsFullContent

interface FenleTraTermsAndConditionsContract {

    /**
     * The event interface declares no members of its own.
     */
    sealed interface FenleTraTermsAndConditionsUiEvent : BaseUiEvent

    data class FenleTraTermsAndConditionsViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: TermsAndConditionsFullContent?,
    ) : ViewState {
        companion object {
            /**
             * Starting state: not loading, no error and no content.
             */
            val DEFAULT = FenleTraTermsAndConditionsViewState(
                isLoading = false,
                isError = false,
                content = null,
            )
        }
    }
}
