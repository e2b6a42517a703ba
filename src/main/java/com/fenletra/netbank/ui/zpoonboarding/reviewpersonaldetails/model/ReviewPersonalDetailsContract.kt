/*
 * Defines the events the review-personal-details screen can send and the state it renders. The two
 * click events each carry an analytics tag, while the back event and LoadUpdatedData carry no
 * data.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ReviewPersonalDetailsContract {
    sealed interface ReviewPersonalDetailsUiEvent : BaseUiEvent {
        data class TrackNextButtonClick(val analyticsTag: String) : ReviewPersonalDetailsUiEvent

        data class TrackEditDetailsButtonClick(
            val analyticsTag: String,
        ) : ReviewPersonalDetailsUiEvent

        data object TrackBackButtonClick : ReviewPersonalDetailsUiEvent

        data object LoadUpdatedData : ReviewPersonalDetailsUiEvent
    }

    /**
     * Content and details are nullable, so this state can exist before either is known. The
     * loading and error flags are independent.
     */
    data class ReviewPersonalDetailsViewState(
        val isLoading: Boolean,
        val isError: Boolean,
        val content: ZPOPageContent?,
        val personalDetailsData: PersonalDetailsData?,
    ) : ViewState {
        companion object {
            /**
             * Starting state with both flags off and no content or details.
             */
            val DEFAULT =
                ReviewPersonalDetailsViewState(
                    isLoading = false,
                    isError = false,
                    content = null,
                    personalDetailsData = null,
                )
        }
    }
}
