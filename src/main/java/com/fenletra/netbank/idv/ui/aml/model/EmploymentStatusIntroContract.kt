/*
 * Defines the employment status intro screen's view state and its two UI events, both of which
 * report tracking actions.
 */
package com.fenletra.netbank.idv.ui.aml.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails

interface EmploymentStatusIntroContract {

    data class EmploymentStatusIntroViewState(
        val globalInfoDetails: GlobalInfoDetails? = null,
        val isLoading: Boolean = true,
        val idvSaveAndExitAdditionFlag: Boolean = false
    ) : ViewState

    sealed interface EmploymentStatusIntroUiEvent : BaseUiEvent {

        data class TrackInteraction(val interactionKey: String) : EmploymentStatusIntroUiEvent

        data object TrackNextClick : EmploymentStatusIntroUiEvent
    }
}
