package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.basic

import androidx.annotation.Keep
import json.JsonFieldName

/** Basic server component for rendering Lottie animation. **/
@Keep
data class LargeLottieAnim(
    @JsonFieldName("lottieJson")
    val lottieJson: String?,
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("delay")
    val delay: Long?,
    @JsonFieldName("navDest")
    val navDest: String?
)
