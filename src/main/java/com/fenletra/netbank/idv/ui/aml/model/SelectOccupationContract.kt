/*
 * Holds the occupation selection screen's states: an initial placeholder, and a success state that
 * pairs one industry with a list of occupation titles as plain strings.
 */
package com.fenletra.netbank.idv.ui.aml.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.aml.Industry

class SelectOccupationContract {

    sealed interface SelectOccupationViewState : ViewState {

        data object InitialState : SelectOccupationViewState

        data class SuccessState(
            val industry: Industry,
            val occupations: List<String>
        ) : SelectOccupationViewState
    }
}
