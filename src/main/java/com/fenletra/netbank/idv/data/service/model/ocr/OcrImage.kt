package com.fenletra.netbank.idv.data.service.model.ocr

import Na.c_2

/**
 * Only type may be omitted, defaulting to null; imageFormat and data must always be given.
 */
data class OcrImage(
    @c_2("type") val type: String? = null,
    @c_2("imageFormat") val imageFormat: String,
    @c_2("data") val data: String
)
