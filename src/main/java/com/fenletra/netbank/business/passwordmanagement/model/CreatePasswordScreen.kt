/*
 * Holds the create-password screen's description, placeholder, title and hint text as Serializable
 * data.
 */
package com.fenletra.netbank.business.passwordmanagement.model

import java.io.Serializable

data class CreatePasswordScreen(
    val description: String,
    val placeholder: String,
    val title: String,
    val hintMessage: String
) : Serializable
