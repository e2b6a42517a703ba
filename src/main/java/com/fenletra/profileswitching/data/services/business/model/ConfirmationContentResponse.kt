/*
 * Gson fills the header, body and button title text from JSON, and any missing key leaves that
 * property null.
 */
package com.fenletra.profileswitching.data.services.business.model

import com.google.gson.annotations.SerializedName

data class ConfirmationContentResponse(
    @field:SerializedName("header") val header: String?,
    @field:SerializedName("body") val body: String?,
    @field:SerializedName("buttonTitle") val buttonTitle: String?
)
