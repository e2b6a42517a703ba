/*
 * Sealed ViewState whose only case is the singleton Default, with no data.
 */
package com.fenletra.netbank.ui.accounts.customisation.viewmodel

import com.fenletra.core.viewmodel.ViewState

sealed class AppProfileSettingViewState : ViewState {
    object Default : AppProfileSettingViewState()
}
