package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Information review tiles. **/
@Keep
data class InfoReviewTile(
    @SerializedName("text")
    val text: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("type")
    val type: String?
)
