/*
 * Lists the two user actions the confirmation screen sends; both end on the dashboard.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation

import com.fenletra.core.viewmodel.Intention

sealed class ConfirmationIntention : Intention {
    object NavigateBack : ConfirmationIntention()
    object ProceedToDashboard : ConfirmationIntention()
}
