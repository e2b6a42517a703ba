/*
 * Gson-parsed text for the not-eligible error page; the JSON buttonTitle maps to
 * primaryButtonTitle and every field defaults to null.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

class NotEligibleErrorContentResponse(
    @SerializedName("header") val header: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("buttonTitle") val primaryButtonTitle: String? = null,
)
