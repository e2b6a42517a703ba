/*
 * Holds the raw Lottie animation JSON text, which Gson leaves null when absent.
 */
package com.fenletra.buynowpaylater.serverdrivenui.data.poc.component.wait

import com.google.gson.annotations.SerializedName

data class LottieAnim(
    @SerializedName("lottieJson")
    val lottieJson: String?,
)
