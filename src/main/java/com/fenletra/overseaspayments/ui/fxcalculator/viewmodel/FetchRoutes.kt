/*
 * Looks up routes through getRoutes by the selected country's code; unlike fetchAemContent, this
 * needs a non-null country.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.business.model.Country

suspend fun FxCalculatorViewModel.fetchRoutes(
    selectedCountry: Country,
) = getRoutes(selectedCountry.code)
