package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * One bullet row; every field is nullable, so a missing field must not break rendering.
 */
data class BulletPoints(
    @c_2("label")
    val label: String?,
    @c_2("info")
    val info: String?,
    @c_2("infoTalkback")
    val infoTalkback: String?,
    @c_2("pictogramAndroid")
    val pictogramAndroid: String?,
    @c_2("stepState")
    val stepState: String?
)
