/*
 * Gson fills these six nullable strings from one JSON object, and each key missing from the JSON
 * leaves its property null.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * okButtonTitle and tryAgainButtonTitle are read from differently named keys.
 */
data class CrsError(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitleForRetry")
    val subtitleForRetry: String?,
    @SerializedName("subtitleForOkGotIt")
    val subtitleForOkGotIt: String?,
    @SerializedName("okActionButtonTitle")
    val okButtonTitle: String?,
    @SerializedName("tryAgainActionButtonTitle")
    val tryAgainButtonTitle: String?,
    @SerializedName("secondaryActionTitle")
    val secondaryActionTitle: String?,
)
