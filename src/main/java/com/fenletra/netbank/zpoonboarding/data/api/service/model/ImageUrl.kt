/*
 * Gson model with light and dark image strings, plus a single image string that is read from the
 * JSON key "url".
 */
package com.fenletra.netbank.zpoonboarding.data.api.service.model

import com.google.gson.annotations.SerializedName

data class ImageUrl(
    @field:SerializedName("light")
    val light: String? = null,
    @field:SerializedName("dark")
    val dark: String? = null,
    @field:SerializedName("url")
    val image: String? = null
)
