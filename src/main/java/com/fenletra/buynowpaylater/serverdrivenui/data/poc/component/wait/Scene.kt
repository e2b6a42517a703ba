/*
 * One wait-screen step that pairs an optional animation and text with a delay, all nullable.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import com.google.gson.annotations.SerializedName

data class Scene(
    @SerializedName("lottieAnim")
    val lottieAnim: LottieAnim?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("delay")
    val delay: String?
)
