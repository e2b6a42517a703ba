/*
 * OCR request body pairing device details and an optional selected ID type with the OcrImage list
 * to read.
 */
package com.fenletra.netbank.idv.data.service.model.ocr

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.idv.data.service.model.DeviceDetails

data class OcrImageRequest(
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails,
    @SerializedName("selectedIdType") val selectedIdType: String? = null,
    @SerializedName("images") val images: List<OcrImage>
)
