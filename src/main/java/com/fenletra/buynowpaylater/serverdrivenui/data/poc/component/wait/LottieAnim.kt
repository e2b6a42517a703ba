package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import json.JsonFieldName

/**
 * Every field is nullable, so a payload without the animation still yields an instance.
 */
data class LottieAnim(
    @JsonFieldName("lottieJson")
    val lottieJson: String?,
)
