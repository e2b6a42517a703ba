package com.fenletra.profileswitching.ui.common.modify.viewmodel

import com.fenletra.core.viewmodel.Event

/**
 * View model class representing one-off events that require UI interaction.
 */
sealed class ModifyProfileAccountsEvent : Event {

    /**
     * Event indicating the fragment needs to navigate back to the previous screen.
     */
    data object NavigateBack : ModifyProfileAccountsEvent()

    /**
     * Event indicating the fragment needs to navigate to the profile update confirmation screen.
     */
    data object NavigateToConfirmation : ModifyProfileAccountsEvent()

    /**
     * Event indicating the confirmation dialog needs to be displayed.
     */
    data object ShowConfirmationDialog : ModifyProfileAccountsEvent()

    /**
     * Event indicating the not-eligible error needs to be displayed.
     */
    data object ShowNotEligibleError : ModifyProfileAccountsEvent()

    /**
     * Event indicating the load error needs to be displayed.
     */
    data object ShowLoadError : ModifyProfileAccountsEvent()

    /**
     * Event indicating the save error needs to be displayed.
     */
    data object ShowSaveError : ModifyProfileAccountsEvent()

    /**
     * Event indicating the account selection needs to be reset.
     */
    class ResetAccountSelection(val accountId: String) : ModifyProfileAccountsEvent()
}
