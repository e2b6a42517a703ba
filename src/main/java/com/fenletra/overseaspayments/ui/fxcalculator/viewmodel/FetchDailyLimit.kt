/*
 * Returns the daily limit as a Double straight from the view model's getDailyLimits, unchanged.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.viewmodel

suspend fun FxCalculatorViewModel.fetchDailyLimit(): Double {
    return getDailyLimits()
}
