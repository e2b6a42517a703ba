/*
 * Lets Dagger build ConfirmationViewModel with runtime texts; each defaults to null, which the
 * view model turns into default content.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ConfirmationViewModelFactory {
    fun create(
        @Assisted("header") header: String? = null,
        @Assisted("description") description: String? = null,
        @Assisted("buttonText") buttonText: String? = null
    ): ConfirmationViewModel
}
