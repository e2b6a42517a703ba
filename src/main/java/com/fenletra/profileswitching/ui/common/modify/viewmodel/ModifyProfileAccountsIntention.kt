package com.fenletra.profileswitching.ui.common.modify.viewmodel

import com.fenletra.core.viewmodel.Intention

/**
 * View model class representing intentions that result from user interaction.
 */
sealed class ModifyProfileAccountsIntention : Intention {

    /**
     * Intention indicating back navigation has been requested.
     */
    data object NavigateBack : ModifyProfileAccountsIntention()

    /**
     * Intention indicating the profile modifications should be saved.
     */
    data object SaveProfile : ModifyProfileAccountsIntention()

    /**
     * Intention indicating a selected account needs to be updated.
     *
     * @property accountId The id of the updated account.
     * @property isSelected Indicates selection status.
     */
    class UpdateSelectedAccounts(val accountId: String, val isSelected: Boolean) : ModifyProfileAccountsIntention()
}
