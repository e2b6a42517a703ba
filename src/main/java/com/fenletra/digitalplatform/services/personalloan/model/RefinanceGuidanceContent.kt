/*
 * Gson model for one refinance guidance link, whose title is read from the JSON key link_title.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

data class RefinanceGuidanceContent(
    @SerializedName("link_title") val title: String?,
    @SerializedName("action") val action: String?,
    @SerializedName("path") val path: String?,
)
