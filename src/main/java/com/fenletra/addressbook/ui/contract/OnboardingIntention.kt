/*
 * Sealed event type for the onboarding screen, a kind of BaseUiEvent.
 */
package com.fenletra.addressbook.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface OnboardingIntention : BaseUiEvent {

}
