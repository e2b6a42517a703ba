/*
 * Holds two iOS strings under the JSON keys dark and light, both non-nullable.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class IosDto(@SerializedName("dark") val dark: String, @SerializedName("light") val light: String)
