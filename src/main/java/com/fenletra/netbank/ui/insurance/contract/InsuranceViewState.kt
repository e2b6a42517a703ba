/*
 * Models the insurance screen's states: loading, error, or loaded with either full account details
 * or content-only data.
 */
package com.fenletra.netbank.ui.insurance.contract

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.insurance.business.model.GeneralInsuranceAccountDetailsResult

sealed class InsuranceViewState : ViewState {

    data object Loading : InsuranceViewState()

    data object Error : InsuranceViewState()

    /**
     * Grouping both results under Loaded lets callers match any loaded state at once.
     */
    sealed class Loaded: InsuranceViewState() {
        data class FullDetails(val details: GeneralInsuranceAccountDetailsResult.GeneralInsuranceAccountDetails) : Loaded()
        data class ContentOnly(val content: GeneralInsuranceAccountDetailsResult.GeneralInsuranceContentOnly) : Loaded()
    }
}
