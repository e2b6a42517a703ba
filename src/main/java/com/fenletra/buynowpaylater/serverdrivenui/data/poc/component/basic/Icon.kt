package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Icon. **/
@Keep
data class Icon(
    @SerializedName("res")
    val res: String?
)
