/*
 * Enum of CVM modes, each read and written by Gson under its annotated wire name.
 */
package com.fenletra.digitalwallet.tapandpay.data.service.model

import com.google.gson.annotations.SerializedName

enum class CvmData {
    @SerializedName("CardLikeCvm") WAKE_AND_TAP,
    @SerializedName("Cdcvm") UNLOCK_AND_TAP,
    @SerializedName("AppCvm") APP_AND_TAP
}
