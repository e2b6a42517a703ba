package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * The property name pictogram differs from its annotated key pictogramAndroid.
 */
data class PictoPoints(
    @c_2("pictogramAndroid") val pictogram: String?,
    @c_2("body") val body: String?,
    @c_2("message") val message: String?
)
