/*
 * Gson-mapped text for the re-enter password screen, including the passwordMatchError message; all
 * fields are nullable.
 */
package com.fenletra.digitalplatform.services.passwordmanagement

import com.google.gson.annotations.SerializedName

data class ReenterPasswordScreen(
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("passwordMatchError")
    val passwordMatchError: String?
)
