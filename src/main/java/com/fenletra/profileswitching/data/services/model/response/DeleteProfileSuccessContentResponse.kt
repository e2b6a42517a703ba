/*
 * Gson-parsed text for the page shown after a profile is deleted; the JSON buttonTitle maps to
 * primaryButtonTitle.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

class DeleteProfileSuccessContentResponse(
    @SerializedName("header") val header: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("buttonTitle") val primaryButtonTitle: String? = null,
)
