/*
 * Gson response body whose only field is the vendor URL, which may be null.
 */
package com.fenletra.registertrip.data.service.model

import com.google.gson.annotations.SerializedName

data class VendorUrlResponse(
    @SerializedName("url") val url: String?,
)
