/*
 * Onboarding screen state, a ViewState carrying only the address book wording.
 */
package com.fenletra.addressbook.ui.contract

import com.fenletra.addressbook.business.model.AddressBookContent
import com.fenletra.core.viewmodel.ViewState

data class OnboardingState(
    val addressBookContent: AddressBookContent
) : ViewState
