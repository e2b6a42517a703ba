/*
 * Drives the contact-details onboarding screen from ZeroProductOriginationModel. It starts in
 * Loading, and on creation loads page content and stored contact info in viewModelScope, then
 * moves to Success and reports the page view. UI events either write the entered mobile number and
 * email back to the model, log a back press, or reload contact info into the current Success
 * state.
 */
package com.fenletra.netbank.ui.zpoonboarding.contactdetails.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.analytics.ContactDetailsAnalytics
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsUiEvent
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsUiEvent.OnNextClicked
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsViewState
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsViewState.Loading
import com.fenletra.netbank.ui.zpoonboarding.contactdetails.model.ContactDetailsContract.ContactDetailsViewState.Success
import javax.inject.Inject
import kotlinx.coroutines.launch

@Suppress("unused")
internal class ZPOContactDetailsViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: ContactDetailsAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<ContactDetailsViewState, ContactDetailsUiEvent>(initialState = Loading) {

    companion object {
        const val CONTACT_INFO_PAGE = "contact-details"
    }

    init {
        // The flag arrives as a string; toBoolean gives true only for "true" in any letter case,
        // and false when the key is missing.
        val isEditDetailsRoute =
            savedStateHandle.get<String>("IsEditDetailsRouteKey").toBoolean()

        viewModelScope.launch {
            // Get the contact details content from ZPO Model
            val contactContent = zpoModel.getPageContentFor(CONTACT_INFO_PAGE)
            // Read after the page content, so the Success state carries whatever contact info the
            // model holds at that moment.
            val contactDetails = zpoModel.contactInfo

            // Update the viewState
            updateViewState {
                Success(
                    content = contactContent,
                    contactInfo = contactDetails,
                    isEditDetailsRoute = isEditDetailsRoute
                )
            }

            // Track page analytics
            analytics.trackPageShown(contactContent.analyticsPage)
        }
    }

    override fun onUiEvent(uiEvent: ContactDetailsUiEvent) {
        when (uiEvent) {
            is OnNextClicked -> {
                analytics.trackInteractionWithTag(uiEvent.analyticsTag)

                zpoModel.setContactDetails(
                    mobileNumber = uiEvent.mobileNumber,
                    email = uiEvent.email
                )
            }
            is ContactDetailsUiEvent.SaveInfo -> {
                // Same write as OnNextClicked but without tracking an interaction.
                zpoModel.setContactDetails(
                    mobileNumber = uiEvent.mobileNumber,
                    email = uiEvent.email
                )
            }
            ContactDetailsUiEvent.TrackBackButtonClick -> {
                analytics.trackInteractionBack()
            }
            ContactDetailsUiEvent.LoadUpdatedData -> {
                // Replaces only contactInfo, keeping content and the route flag, and relies on the
                // state already being Success; with no contact info in the model nothing changes.
                zpoModel.contactInfo?.let { contactInfo ->
                    updateViewState {
                        (it as ContactDetailsViewState.Success).copy(contactInfo = contactInfo)
                    }
                }
            }
        }
    }
}
