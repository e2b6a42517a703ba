/*
 * Drives the contact-entry screen. On creation it reads the cached travel summary and logs a page
 * view. If the summary holds a non-empty contact, the state moves from Empty to Prefilled. A
 * ValidateRequested event logs the "next" interaction and checks the contact. It stores the
 * contact in the trip model only when the check passes, and always emits a Validated state with
 * the result and the raw input.
 */
package com.fenletra.registertrip.ui.screens.contact

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.validation.UiValidation
import com.fenletra.registertrip.business.RegisterTripModel
import com.fenletra.registertrip.ui.analytics.TravelAnalytics
import com.fenletra.registertrip.ui.screens.contact.ContactEntryContract.ContactEntryScreenState
import com.fenletra.registertrip.ui.screens.contact.ContactEntryContract.ContactEntryScreenUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class ContactEntryViewModel @Inject constructor(
    private val registerTripModel: RegisterTripModel,
    private val analytics: TravelAnalytics
) : BaseStateViewModel<ContactEntryScreenState, ContactEntryScreenUiEvent>(
    initialState = ContactEntryScreenState.Empty
) {

    init {
        fetchContactInfo()
    }

    override fun onUiEvent(uiEvent: ContactEntryScreenUiEvent) {
        when (uiEvent) {
            is ContactEntryScreenUiEvent.ValidateRequested -> validatingContactInfo(uiEvent)
        }
    }

    private fun fetchContactInfo() {
        viewModelScope.launch {
            val travelSummary = registerTripModel.getCachedTravelSummary()
            // takeUnless turns both a null and an empty cached contact into null, so in either
            // case the state stays Empty.
            val prefilledContact = travelSummary.contactInfo.takeUnless { it.isNullOrEmpty() }
            if (prefilledContact != null) {
                updateViewState { ContactEntryScreenState.Prefilled(contact = prefilledContact) }
            }
            analytics.trackPage(pageName = "contact-details")
        }
    }

    /**
     * Spaces are ignored. An empty contact is accepted, otherwise it must be
     * a valid e-mail address or mobile number.
     */
    private fun isContactValidOrEmpty(contact: String): Boolean {
        val modifiedContact = contact.replace(" ", "")
        return modifiedContact.isEmpty() || UiValidation.isValidEmail(modifiedContact) || UiValidation.isValidMobileNumber(modifiedContact)
    }

    private fun validatingContactInfo(uiEvent: ContactEntryScreenUiEvent.ValidateRequested) {
        analytics.trackInteraction(pageName = "contact-details", interaction = "next")
        viewModelScope.launch {
            val isValid = isContactValidOrEmpty(uiEvent.contact)
            if (isValid) {
                // The raw input, spaces included, is what gets stored; an invalid contact leaves
                // the model's value unchanged.
                registerTripModel.updateContact(uiEvent.contact)
            }
            // Validated is emitted on both outcomes so the view can either show the error or move
            // on.
            updateViewState { ContactEntryScreenState.Validated(isValid, uiEvent.contact) }
        }
    }
}
