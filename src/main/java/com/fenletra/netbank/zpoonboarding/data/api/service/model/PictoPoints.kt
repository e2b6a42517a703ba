/*
 * Gson-mapped pictogram point with body and message text, all nullable.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PictoPoints(
    @SerializedName("pictogramAndroid") val pictogram: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("message") val message: String?
)
