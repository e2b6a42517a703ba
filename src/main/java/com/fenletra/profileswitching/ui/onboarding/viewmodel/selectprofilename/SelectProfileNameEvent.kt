/*
 * One-off events the profile-name view model fires: an error carrying its validation reason,
 * navigation forward with the trimmed name and entity, or one of two back destinations.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

import com.fenletra.core.viewmodel.Event
import com.fenletra.profileswitching.business.api.domain.BusinessEntity

sealed class SelectProfileNameEvent : Event {
    class ShowInvalidProfileNameError(val error: ProfileNameValidationError) : SelectProfileNameEvent()
    class NavigateToSelectAccounts(val profileName: String, val selectedEntity: BusinessEntity) : SelectProfileNameEvent()
    object NavigateBackToCvpScreen : SelectProfileNameEvent()
    object NavigateBackToSelectEntityScreen : SelectProfileNameEvent()
}
