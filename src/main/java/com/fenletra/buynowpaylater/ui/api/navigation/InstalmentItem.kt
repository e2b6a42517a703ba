/*
 * Serializable per-instalment payment result, listed inside PayNowResultArgs.
 */
package com.fenletra.buynowpaylater.ui.api.navigation

import java.io.Serializable

data class InstalmentItem(
    val id: String,
    val paymentStatus: String,
    val message: String
) : Serializable
