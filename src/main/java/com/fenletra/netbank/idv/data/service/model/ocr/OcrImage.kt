/*
 * One image for OCR; each property serialises under its @SerializedName JSON key.
 */
package com.fenletra.netbank.idv.data.service.model.ocr

import com.google.gson.annotations.SerializedName

data class OcrImage(
    @SerializedName("type") val type: String? = null,
    @SerializedName("imageFormat") val imageFormat: String,
    @SerializedName("data") val data: String
)
