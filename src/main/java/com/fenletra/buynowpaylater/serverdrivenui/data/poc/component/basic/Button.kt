package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.sub.Api

/** Basic server component for rendering Button. **/
@Keep
data class Button(
    @SerializedName("text")
    val text: String?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("navDest")
    val navDest: String?,
    @SerializedName("validateOn")
    val validateOn: List<String>?,
    @SerializedName("api")
    val api: Api?
)
