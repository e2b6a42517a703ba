/*
 * Gson model of a pictogram whose name comes from the JSON key "android".
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class PictogramDto(
    @SerializedName("id")
    val id: String?,
    @SerializedName("android")
    val pictogramName: String?
)
