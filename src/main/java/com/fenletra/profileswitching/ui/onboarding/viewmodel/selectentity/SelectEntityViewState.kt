/*
 * Entity selection screen states: Loading at first, Error on failure, or Success with the entities
 * to pick from.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profileswitching.business.api.domain.BusinessEntity

sealed class SelectEntityViewState : ViewState {
    data class Success(val entities: List<BusinessEntity>) : SelectEntityViewState()
    object Loading : SelectEntityViewState()
    object Error : SelectEntityViewState()
}
