package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Basic server component for rendering Lottie animation. **/
@Keep
data class LargeLottieAnim(
    @SerializedName("lottieJson")
    val lottieJson: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("delay")
    val delay: Long?,
    @SerializedName("navDest")
    val navDest: String?
)
