/*
 * Declares the view state and the closed set of user-interface events for a personal-information
 * screen, grouped under one contract interface.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.zpoonboarding.model.PersonalDetailsData
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent

interface PersonalInfoContract {

    /**
     * Only isLoading lacks a default, so each construction must set it; the error and feature
     * flags start false, and the page content and details stay null until supplied.
     */
    data class PersonalInfoScreenState(
        val isLoading: Boolean,
        val isError: Boolean = false,
        val content: ZPOPageContent? = null,
        val personalDetailsData: PersonalDetailsData? = null,
        val isEditDetailsRoute: Boolean = false,
        val isPersonalDetailsUpliftEnabled: Boolean = false,
        val isMiddleNameUpliftEnabled: Boolean = false
    ) : ViewState

    /**
     * Being sealed, the four events below form a closed set, so a when over them can be
     * exhaustive.
     */
    sealed interface PersonalInfoScreenUiEvent : BaseUiEvent {
        data class OnPersonalInfoNextAction(
            val personalInfo: PersonalInfo,
            val analyticsTag: String
        ) : PersonalInfoScreenUiEvent

        data class SaveInfo(val personalInfo: PersonalInfo) : PersonalInfoScreenUiEvent

        data object LoadUpdatedData : PersonalInfoScreenUiEvent
        data object TrackBackButtonClick : PersonalInfoScreenUiEvent
    }
}
