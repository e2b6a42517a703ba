package com.fenletra.netbank.idv.data.service.model.ocr

import Na.c_2
import com.fenletra.netbank.idv.data.service.model.DeviceDetails

/**
 * selectedIdType defaults to null, and the images list is not checked for emptiness here.
 */
data class OcrImageRequest(
    @c_2("deviceDetails") val deviceDetails: DeviceDetails,
    @c_2("selectedIdType") val selectedIdType: String? = null,
    @c_2("images") val images: List<OcrImage>
)
