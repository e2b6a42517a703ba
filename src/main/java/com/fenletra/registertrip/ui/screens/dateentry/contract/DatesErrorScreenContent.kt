/*
 * Holds validity and per-date error flags with optional messages; defaults are false and null.
 */
package com.fenletra.registertrip.ui.screens.dateentry.contract

data class DatesErrorScreenContent(
    val datesAreValid: Boolean = false,
    val departureError: Boolean = false,
    val returnError: Boolean = false,
    val departureErrorMessage: String? = null,
    val returnErrorMessage: String? = null

)
