/*
 * Immutable state of a bank search screen: the typed query, matching banks, an optional error and
 * a loading flag.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

/**
 * The defaults give an empty, idle search with no error and fall back to shared error content.
 */
data class SearchBankViewState(
    val query: String = "",
    val searchBankResults: List<Bank> = listOf(),
    val error: SearchBankError? = null,
    val isLoading: Boolean = false,
    val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent
) : ViewState
