package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Both fields are nullable with no defaults; pass null explicitly when absent.
 */
internal data class PictoItem(
    @c_2("pictogramAndroid") val pictogramAndroid: String?,
    @c_2("text") val text: String?
)
