package com.fenletra.profileswitching.ui.common.modify.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.profileswitching.business.api.domain.ProfileType

/**
 * View model class representing states that correspond to what should be rendered in the UI.
 */
sealed class ModifyProfileAccountsViewState : ViewState {

    /**
     * View state indicating that the UI is loading content.
     */
    data object Loading : ModifyProfileAccountsViewState()

    /**
     * View state indicating that the UI is displaying the required list of items successfully.
     *
     * @property profileType Related profile type.
     * @property entityName the entity name related to the accounts to display.
     * @property entityAccounts related entity account items to display. All items have been updated
     * to reflect whether they are selected.
     * @property otherAccounts other accounts items to display. All items have been updated to
     * reflect whether they are selected.
     * @property isBusinessProfileSetupFlow whether the business profile is being set up.
     */
    data class Success(
        val profileType: ProfileType,
        val entityName: String,
        val entityAccounts: List<AccountItem>,
        val otherAccounts: List<AccountItem>,
        val isBusinessProfileSetupFlow: Boolean
    ) : ModifyProfileAccountsViewState()
}
