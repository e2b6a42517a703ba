/*
 * Screen state holding how logout happened and whether extra text is hidden. DEFAULT_STATE assumes
 * a user-initiated logout with the extra text shown.
 */
package com.fenletra.dashboard.ui.feature.logout

import com.fenletra.core.viewmodel.ViewState

data class UnauthenticatedState(
    val logoutMethod: LogoutMethod,
    val hideExtraText: Boolean = false
) : ViewState {
    companion object {
        val DEFAULT_STATE = UnauthenticatedState(LogoutMethod.LogOutByUser)
    }
}
