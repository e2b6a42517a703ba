package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represent error screen details.
 *
 * @param labelTitle Title.
 * @param labelSubTitle Description.
 */
data class ErrorResponse(
    @SerializedName("labelTitle")
    val labelTitle: String?,
    @SerializedName("labelSubTitle")
    val labelSubTitle: String?,
)
