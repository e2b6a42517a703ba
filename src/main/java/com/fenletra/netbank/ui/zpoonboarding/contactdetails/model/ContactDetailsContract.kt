/*
 * Lists what the contact-details screen may show and send: a loading or success state, and events
 * to reload data, save or submit the typed mobile and email, and record a back tap.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ContactDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ContactDetailsContract {

    sealed interface ContactDetailsViewState : ViewState {
        data object Loading : ContactDetailsViewState

        /**
         * contactInfo may be null, so success can hold page content without saved details;
         * isEditDetailsRoute is false unless set.
         */
        data class Success(
            val content: ZPOPageContent,
            val contactInfo: ContactDetailsData?,
            val isEditDetailsRoute: Boolean = false
        ) : ContactDetailsViewState
    }

    sealed interface ContactDetailsUiEvent : BaseUiEvent {
        data object LoadUpdatedData : ContactDetailsUiEvent

        data class SaveInfo(
            val mobileNumber: String,
            val email: String
        ) : ContactDetailsUiEvent

        data class OnNextClicked(
            val mobileNumber: String,
            val email: String,
            val analyticsTag: String
        ) : ContactDetailsUiEvent

        data object TrackBackButtonClick : ContactDetailsUiEvent
    }
}
