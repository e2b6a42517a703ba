/*
 * Immutable snapshot of the city search screen, changed through copy(); every field has a default,
 * so SearchCityViewState() is a valid empty start.
 */
package com.fenletra.overseaspayments.ui.bankdetails.model

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.overseaspayments.business.model.City
import com.fenletra.overseaspayments.business.model.CommonErrorAemContent
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

data class SearchCityViewState(
    val query: String = "",
    val searchCityResults: List<City> = emptyList(),
    val error: SearchCityError? = null,
    val isLoading: Boolean = false,
    val commonErrorAemContent: CommonErrorAemContent = defaultAemContent.commonErrorAemContent
) : ViewState
