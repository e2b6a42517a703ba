/*
 * Wraps a single nullable text string read from the JSON "text" key by Gson.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName("text") val text: String?
)
