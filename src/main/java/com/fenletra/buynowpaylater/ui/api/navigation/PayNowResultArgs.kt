/*
 * Serializable pay-now outcome for the receipt screen; only salesProductCode may be null.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

import java.io.Serializable

data class PayNowResultArgs(
    val accountNumber: String,
    val overallStatus: String,
    val instalments: List<InstalmentItem>,
    val icon: String,
    val header: String,
    val description: String,
    val salesProductCode: String?
) : Serializable
