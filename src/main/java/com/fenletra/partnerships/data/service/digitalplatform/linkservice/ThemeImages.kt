/*
 * Wraps one nullable ThemeImage, which Gson reads from the "android" JSON key.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

data class ThemeImages(
    @field:SerializedName("android")
    val themeImage: ThemeImage?
)
