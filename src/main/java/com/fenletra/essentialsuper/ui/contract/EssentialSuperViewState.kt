/*
 * Models the screen as loading, loaded with full account details, or error, in a closed hierarchy
 * so a when can cover every case.
 */
package com.fenletra.essentialsuper.ui.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult

sealed class EssentialSuperViewState : ViewState {

    data object Loading : EssentialSuperViewState()

    sealed class Loaded : EssentialSuperViewState() {
        /**
         * Every flag defaults to false, so building this from the details alone shows the plain
         * content, and copy can then turn on a single screen or alert.
         */
        data class FullDetails(
            val details: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly,
            val showShareButtonAlert: Boolean = false,
            val showManageAccountScreen: Boolean = false,
            val showManageAccountDetailsScreen: Boolean = false,
            val showSGFormMemberDetailScreen: Boolean = false,
            val showSGFormSendToMyselfScreen: Boolean = false,
            val isSGFormEnabled: Boolean = false
        ) : Loaded()
    }

    data object Error : EssentialSuperViewState()
}
