/*
 * Delegates to the view model's getAemContent with the selected country's name, passing an empty
 * string when no country is selected.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.business.model.Country

suspend fun FxCalculatorViewModel.fetchAemContent(
    selectedCountry: Country?,
) = getAemContent(selectedCountry?.name.orEmpty())
