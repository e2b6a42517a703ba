/*
 * Holds nullable light and dark theme image URLs that Gson parses from the "light" and "dark"
 * keys.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

data class ThemeImage(
    @field:SerializedName("light")
    val lightImageUrl: String?,
    @field:SerializedName("dark")
    val darkImageUrl: String?
)
