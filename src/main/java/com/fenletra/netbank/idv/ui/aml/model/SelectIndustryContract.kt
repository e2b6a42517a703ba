/*
 * Holds the industry selection screen's states: an initial placeholder with no data, and a success
 * state with the list of industries to show.
 */
package com.fenletra.netbank.idv.ui.aml.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.aml.Industry

class SelectIndustryContract {

    sealed interface SelectIndustryViewState : ViewState {

        data object InitialState : SelectIndustryViewState

        data class SuccessState(
            val data: List<Industry>
        ) : SelectIndustryViewState
    }
}
