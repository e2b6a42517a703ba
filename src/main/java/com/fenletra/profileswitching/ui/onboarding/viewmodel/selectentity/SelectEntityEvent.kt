/*
 * The one-off event that sends the user to profile naming with the chosen entity and whether
 * several entities existed.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity

import com.fenletra.core.viewmodel.Event
import com.fenletra.profileswitching.business.api.domain.BusinessEntity

sealed class SelectEntityEvent : Event {
    class NavigateToNameProfile(
        val entity: BusinessEntity,
        val hasMultipleEntities: Boolean
    ) : SelectEntityEvent()
}
