package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Heading. **/
@Keep
data class Heading(
    @SerializedName("text")
    val text: String?
)
