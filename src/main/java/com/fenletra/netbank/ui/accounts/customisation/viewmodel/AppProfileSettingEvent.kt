/*
 * Sealed set of two singleton Event cases, so a when over it needs no else branch.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.Event

sealed class AppProfileSettingEvent : Event {
    object NavigateToRenameReorderHideAccounts : AppProfileSettingEvent()
    object NavigateToModifyProfileAccounts : AppProfileSettingEvent()
}
