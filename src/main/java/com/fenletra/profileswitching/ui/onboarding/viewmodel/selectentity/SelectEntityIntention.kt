/*
 * The only user action here is picking a business entity, which the view model handles.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity

import com.fenletra.core.viewmodel.Intention
import com.fenletra.profileswitching.business.api.domain.BusinessEntity

sealed class SelectEntityIntention : Intention {
    class SelectBusinessEntity(val entity: BusinessEntity) : SelectEntityIntention()
}
