package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Hint Text. **/
@Keep
data class HintText(
    @SerializedName("text")
    val text: String?,
    @SerializedName("hintMessage")
    val hintMessage: String?
)
