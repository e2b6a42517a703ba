/*
 * Groups the error screen's view state and the UI events it can send: two tracking clicks and a
 * cache-clear request.
 */
package com.fenletra.customercrs.ui.error.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.CrsErrorPageContent

interface CustomerCRSErrorContract {
    /**
     * Every field has a default, so an empty constructor gives a non-loading, error-free state
     * with no content.
     */
    data class CustomerCRSErrorViewState(
        val isLoading: Boolean = false,
        val isCountryListError: Boolean = false,
        val isAemError: Boolean = false,
        val pageContent: CrsErrorPageContent? = null
    ) : ViewState

    sealed interface CustomerCRSErrorUiEvent : BaseUiEvent {
        data object TrackGetHelpClick : CustomerCRSErrorUiEvent
        data object TrackOkButtonClick : CustomerCRSErrorUiEvent
        data object ClearCrsCache : CustomerCRSErrorUiEvent
    }
}
