/*
 * Defines this screen's view state and its single UI event, OnNextClicked.
 */
package com.fenletra.netbank.ui.zpoonboarding.profilesuccess.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface ProfileSuccessContract {

    /**
     * Content stays null until it is set, and clientId starts as an empty string.
     */
    data class ProfileSuccessViewState(
        val content: ZPOPageContent? = null,
        val clientId: String = "",
    ) : ViewState

    sealed interface ProfileSuccessUiEvent : BaseUiEvent {
        /**
         * Carries the analytics tag along with the click.
         */
        data class OnNextClicked(val analyticsTag: String) : ProfileSuccessUiEvent
    }

}
