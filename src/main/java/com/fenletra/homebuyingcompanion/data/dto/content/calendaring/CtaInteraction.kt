/*
 * Holds three nullable strings that Gson reads from the keys call, email and message.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class CtaInteraction(
    @SerializedName("call")
    val call: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("message")
    val message: String?,
)
