/*
 * Groups the state and the user events that the review-contact-details screen shares with its view
 * model.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ReviewContactDetailsContract {

    /**
     * The defaults describe the screen before content arrives: null content, empty phone and
     * email, and no loading indicator.
     */
    data class ReviewContactDetailsViewState(
        val content: ZPOPageContent? = null,
        val mobileNumber: String = "",
        val email : String = "",
        val isLoading: Boolean = false,
    ) : ViewState

    /**
     * Because this interface is sealed, a when expression over these events must handle both
     * cases.
     */
    sealed interface ReviewContactDetailsUiEvent : BaseUiEvent {
        data class TrackActionButtonClick(val analyticsTag: String) : ReviewContactDetailsUiEvent

        data object TrackBackButtonClick : ReviewContactDetailsUiEvent
    }

}
