/*
 * User actions sent to the profile-name view model; ObtainEntityInfo has to arrive before any name
 * is submitted, because proceeding with a valid name reads the entity it stores.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

import com.fenletra.core.viewmodel.Intention
import com.fenletra.profileswitching.business.api.domain.BusinessEntity

sealed class SelectProfileNameIntention : Intention {
    class ObtainEntityInfo(val selectedEntity: BusinessEntity, val hasMultipleEntities: Boolean) : SelectProfileNameIntention()
    class ProceedWithName(val profileName: String) : SelectProfileNameIntention()
    class UpdateProfileName(val profileName: String) : SelectProfileNameIntention()
    object NavigateBack : SelectProfileNameIntention()
}
