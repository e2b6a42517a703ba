/*
 * Sealed set of three Intention cases, all singletons carrying no data, so a when over them can be
 * exhaustive.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.Intention

sealed class AppProfileSettingIntention : Intention {
    object RenameReorderHideAccounts : AppProfileSettingIntention()
    object AddRemoveAccounts : AppProfileSettingIntention()
    object OnResume : AppProfileSettingIntention()
}
