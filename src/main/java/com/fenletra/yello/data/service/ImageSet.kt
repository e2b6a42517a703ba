/*
 * Holds the "light" and "dark" image strings read from JSON; either may be null.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class ImageSet(
    @SerializedName("light") val light: String?,
    @SerializedName("dark") val dark: String?
)
