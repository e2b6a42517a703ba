/*
 * Immutable snapshot of the state search screen, changed through copy(); every field has a
 * default, so SearchStateViewState() is a valid empty start.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.business.model.State
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

data class SearchStateViewState(
    val query: String = "",
    val searchStateResults: List<State> = emptyList(),
    val error: SearchStateError? = null,
    val isLoading: Boolean = false,
    val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent
) : ViewState
