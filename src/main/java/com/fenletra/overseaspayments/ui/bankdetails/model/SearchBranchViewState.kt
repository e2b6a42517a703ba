/*
 * Immutable state of a branch search screen, shaped like the bank search state but holding
 * branches and a branch error.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.Branch
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

/**
 * A null error, empty results and loading off together mean an idle, untouched search.
 */
data class SearchBranchViewState(
    val query: String = "",
    val searchBranchResults: List<Branch> = listOf(),
    val error: SearchBranchError? = null,
    val isLoading: Boolean = false,
    val commonErrorAemContent: CommonErrorAemContent =
        defaultAemContent.commonErrorAemContent
) : ViewState
