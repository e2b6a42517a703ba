/*
 * Holds two logo image strings from JSON, keyed dark and light.
 */
package com.fenletra.consent.data.model

import com.google.gson.annotations.SerializedName

data class LogoImageDto(
    @field:SerializedName("dark") val dark: String,
    @field:SerializedName("light") val light: String
)
