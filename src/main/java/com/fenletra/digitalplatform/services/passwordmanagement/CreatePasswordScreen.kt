/*
 * Gson-mapped text for the create-password screen; every field is nullable, so callers must handle
 * missing text.
 */
package com.fenletra.digitalplatform.services.passwordmanagement

import com.google.gson.annotations.SerializedName

data class CreatePasswordScreen(
    @SerializedName("description")
    val description: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("hintMessage")
    val hintMessage: String?
)
