/*
 * Wraps a set-PIN content response: Gson reads the Errors and ContentDocument keys, and either may
 * be null.
 */
package com.fenletra.digitalplatform.services.cardsettings.setpin.model

import com.google.gson.annotations.SerializedName

data class SetPinContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: SetPinContent?
)
