/*
 * Gson model for a provider block pairing optional images with an optional label.
 */
package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import com.google.gson.annotations.SerializedName

data class ProviderDto(
        @SerializedName("images") val images: ImagesDto?,
        @SerializedName("label") val label: LabelDto?,
)
