/*
 * Holds the four screen margins as Gson reads them from JSON.
 */
package com.fenletra.travelbooking.data.service.dynamiccontent

import com.google.gson.annotations.SerializedName

/**
 * Every side is a nullable string, so turning a margin into a number is left to the code that
 * reads it.
 */
data class ScreenMargins(
    @field:SerializedName("top")
    val top: String? = null,
    @field:SerializedName("bottom")
    val bottom: String? = null,
    @field:SerializedName("leading")
    val leading: String? = null,
    @field:SerializedName("trailing")
    val trailing: String? = null,
)
