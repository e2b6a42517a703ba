/*
 * Error entry read from a service reply; every field is nullable, so a missing key reads as null.
 */
package com.fenletra.helix.services.cardsettings

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("type")
    val type: String?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("description")
    val description: String?
)
