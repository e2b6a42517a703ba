/*
 * Forwards the rates request as is to the view model's getRates and returns its result.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

import com.fenletra.overseaspayments.business.model.GetRatesRequest

suspend fun FxCalculatorViewModel.fetchRates(
    rateRequest: GetRatesRequest,
) = getRates(rateRequest)
