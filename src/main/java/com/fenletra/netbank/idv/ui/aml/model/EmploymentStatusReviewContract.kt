/*
 * Models the employment status review screen as a sealed set of states. There is an initial
 * placeholder, a success state that carries the industry and occupation, and a post-occupation
 * state that tracks submission loading, the next step and any error.
 */
package com.fenletra.netbank.idv.ui.aml.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.IdvStep

interface EmploymentStatusReviewContract {

    sealed interface EmploymentStatusReviewViewState : ViewState {

        data object InitialState : EmploymentStatusReviewViewState

        data class SuccessState(
            val industryTitle: String,
            val occupationId: String,
            val occupationTitle: String
        ) : EmploymentStatusReviewViewState

        data class PostOccupationState(
            val isLoading: Boolean = false,
            val nextStep: IdvStep = IdvStep.Occupation,
            val error: Error? = null
        ) : EmploymentStatusReviewViewState
    }

    /**
     * Keeps the id of the occupation that the failed submission was about.
     */
    data class Error(
        val occupationId: String
    )
}
