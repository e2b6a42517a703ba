/*
 * Pairs the more-info screen's rendered state with the events the screen sends, so form data, an
 * address result and plain actions all travel as one sealed event type.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

/**
 * ViewState and ViewEvent for More Info
 */
interface MoreInfoScreenContract {
    /**
     * Only isLoading lacks a default, so each new state must set it.
     */
    data class MoreInfoScreenState(
        val isLoading: Boolean,
        val isError: Boolean = false,
        val address: Address? = null,
        val content: ZPOPageContent? = null,
        val dob: String? = null,
        val isEditDetailsRoute: Boolean = false
    ) : ViewState

    sealed interface MoreInfoScreenUiEvent : BaseUiEvent {
        data class OnMoreInfoNextAction(val moreInfo: MoreInfo, val analyticsTag: String) : MoreInfoScreenUiEvent
        data class SaveInfo(val moreInfo: MoreInfo) : MoreInfoScreenUiEvent
        /**
         * The address may be null when no address comes back.
         */
        data class OnAddressCallBackResult(val address: Address?) : MoreInfoScreenUiEvent
        data object TrackBackButtonClick : MoreInfoScreenUiEvent
        data object LoadUpdatedData : MoreInfoScreenUiEvent
    }
}
