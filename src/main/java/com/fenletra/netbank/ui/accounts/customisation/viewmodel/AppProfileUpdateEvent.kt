/*
 * Sealed Event set of three singleton cases and one data case carrying an account id.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class AppProfileUpdateEvent : Event {
    /**
     * The account id is nullable here, unlike the non-null ids in AppProfileUpdateIntention.
     */
    data class ShowHideAccountConfirmation(
        val accountId: String?
    ) : AppProfileUpdateEvent()

    object NavigateBackToAccountSetting : AppProfileUpdateEvent()

    object ShowConfirmationDialog : AppProfileUpdateEvent()

    object ShowGenericErrorDialog : AppProfileUpdateEvent()
}
