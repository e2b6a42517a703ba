/*
 * A pair of strings read from JSON by Gson, one dark and one light.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class AndroidDto(
    @SerializedName("dark") val dark: String,
    @SerializedName("light") val light: String,
)
