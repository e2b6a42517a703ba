/*
 * Gson model of a content row holding title, description and link, all nullable.
 */
package com.fenletra.surepay.data.model

import com.google.gson.annotations.SerializedName

data class Cell(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?
)
