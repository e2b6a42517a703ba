/*
 * Pairs an Android pictogram string with its text; both are nullable Gson-mapped fields.
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class PictoItem(
    @SerializedName("pictogramAndroid") val pictogramAndroid: String?,
    @SerializedName("text") val text: String?
)
