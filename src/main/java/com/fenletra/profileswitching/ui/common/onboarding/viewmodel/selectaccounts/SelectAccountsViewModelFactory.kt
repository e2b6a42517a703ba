/*
 * Dagger assisted factory that builds the view model from the chosen business entity and a profile
 * name supplied at creation.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import dagger.assisted.AssistedFactory

@AssistedFactory
interface SelectAccountsViewModelFactory {
    fun create(
        selectedBusinessEntity: BusinessEntity,
        profileName : String
    ): SelectAccountsViewModel
}
