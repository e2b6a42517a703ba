/*
 * Declares the confirmation screen's only event, a request to reach the dashboard.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation

import com.fenletra.core.viewmodel.Event

sealed class ConfirmationEvent : Event {
    object NavigateToDashboard : ConfirmationEvent()
}
