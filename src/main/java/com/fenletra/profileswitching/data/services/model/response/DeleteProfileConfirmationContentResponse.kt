/*
 * Holds Gson-parsed text for the delete confirmation page, with each field defaulting to null; the
 * JSON delete and cancel titles become the primary and secondary button titles.
 */
package com.fenletra.profileswitching.data.services.model.response

import com.google.gson.annotations.SerializedName

class DeleteProfileConfirmationContentResponse(
    @SerializedName("header") val header: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("deleteButtonTitle") val primaryButtonTitle: String? = null,
    @SerializedName("cancelButtonTitle") val secondaryButtonTitle: String? = null,
)
