/*
 * Serializable text for the reenter-password screen, including its password mismatch error.
 */
package com.fenletra.netbank.business.passwordmanagement.model

import java.io.Serializable

data class ReenterPasswordScreen(
    val placeholder: String,
    val title: String,
    val passwordMatchError: String
) : Serializable
