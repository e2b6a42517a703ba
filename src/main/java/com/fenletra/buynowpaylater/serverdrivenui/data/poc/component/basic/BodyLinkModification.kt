package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Text body linked with Icon. **/
@Keep
data class BodyLinkModification(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("navDest")
    val navDest: String?
)
