/*
 * Launch arguments for the delete-token flow, Serializable so they can be stored in an Intent.
 */
package com.fenletra.paymentcredentialmanagement.ui.navigation

import java.io.Serializable

data class TokenManagementLaunchParams(
    val hashedCardNumber: String,
    val hasAdditionalCardHolder: Boolean = false
) : Serializable
