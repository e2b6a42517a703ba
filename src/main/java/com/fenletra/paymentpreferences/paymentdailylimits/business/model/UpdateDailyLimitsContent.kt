/*
 * Immutable set of seven text strings: screen copy, a progress message, and a success message with
 * its button label.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.business.model

data class UpdateDailyLimitsContent(
    val title: String,
    val description: String,
    val saveButtonText: String,
    val currentLimitText: String,
    val updateProgressMessage: String,
    val updateSuccessMessage: String,
    val updateSuccessButtonText: String,
)
