/*
 * Declares the success screen's state and its one UI event. Every state field has a default, so an
 * empty state exists before content arrives.
 */
package com.fenletra.customercrs.ui.success.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.customercrs.business.model.CrsSuccessPageContent
import com.fenletra.customercrs.business.model.TaxResidencyCategory

interface CustomerCRSSuccessContract {

    /**
     * When pageContent is null, the screen uses string resources instead. When
     * taxResidencyCategory is null, the Next button treats the user as non-Australian.
     */
    data class CrsSuccessViewState(
        val isLoading: Boolean = false,
        val pageContent: CrsSuccessPageContent? = null,
        val taxResidencyCategory: TaxResidencyCategory? = null
    ) : ViewState

    sealed interface CustomerCRSSuccessUiEvent : BaseUiEvent {
        data object TrackNextClick : CustomerCRSSuccessUiEvent
    }
}
