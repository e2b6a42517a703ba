package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import json.JsonFieldName

/**
 * Each field is nullable, so a scene may omit the animation, the text or the delay.
 */
data class Scene(
    @JsonFieldName("lottieAnim")
    val lottieAnim: LottieAnim?,
    @JsonFieldName("text")
    val text: String?,
    @JsonFieldName("delay")
    val delay: String?
)
