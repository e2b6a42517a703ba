/*
 * Text for a staff warning success state: title, description and two action labels.
 */
package com.fenletra.netbank.ui.investmenttrading.model.staffwarning

data class StaffWarningSuccessStateData(
    val title: String,
    val description: String,
    val primaryAction: String,
    val secondaryAction: String,
)
