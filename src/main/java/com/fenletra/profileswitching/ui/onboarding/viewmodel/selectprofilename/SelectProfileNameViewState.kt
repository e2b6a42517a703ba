/*
 * Screen state: Loading until entity info arrives, then Success with the entity name, current
 * field text and the multiple-entities flag.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

import com.fenletra.core.viewmodel.ViewState

sealed class SelectProfileNameViewState : ViewState {
    object Loading : SelectProfileNameViewState()
    data class Success(val entityName: String, val profileName: String, val hasMultipleEntities: Boolean) : SelectProfileNameViewState()
}
