/*
 * Groups the contact entry screen's event and states: the screen sends ValidateRequested with the
 * entered text, and the state is Empty, Prefilled with a contact, or Validated holding the
 * validity result and the checked contact.
 */
package com.fenletra.registertrip.ui.screens.contact

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class ContactEntryContract {

    sealed class ContactEntryScreenUiEvent : BaseUiEvent {
        data class ValidateRequested(val contact: String) : ContactEntryScreenUiEvent()
    }

    sealed class ContactEntryScreenState : ViewState {
        object Empty : ContactEntryScreenState()
        data class Prefilled(val contact: String) : ContactEntryScreenState()
        data class Validated(val isValid: Boolean, val contact: String): ContactEntryScreenState()
    }

}
