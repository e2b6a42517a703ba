/*
 * Handles the profile accounts settings screen. Each OnResume intention records one page-load
 * analytics event. The two menu intentions each fire a navigation event, either to add or remove
 * accounts or to rename, reorder and hide them. The view state is never changed from its default.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.accounts.customisation.AccountsCustomisationAnalytics
import javax.inject.Inject

class AppProfileAccountsSettingViewModel @Inject constructor(
    private val analytics: AccountsCustomisationAnalytics
    ) : BaseViewModel<AppProfileSettingViewState, AppProfileSettingEvent, Intention>(AppProfileSettingViewState.Default) {
        override fun onIntention(intention: Intention) {
            // The cast assumes every intention sent here is an AppProfileSettingIntention; any
            // other type throws ClassCastException.
            onIntention(intention as AppProfileSettingIntention)
        }

        fun onIntention(intention: AppProfileSettingIntention) {
            when (intention) {
                AppProfileSettingIntention.OnResume -> onResume()
                AppProfileSettingIntention.AddRemoveAccounts -> {
                    fireEvent(AppProfileSettingEvent.NavigateToModifyProfileAccounts)
                }
                AppProfileSettingIntention.RenameReorderHideAccounts -> {
                    fireEvent(AppProfileSettingEvent.NavigateToRenameReorderHideAccounts)
                }
            }
        }

        private fun onResume() {
            analytics.trackProfileAccountsSettingsPageLoad()
        }
}
