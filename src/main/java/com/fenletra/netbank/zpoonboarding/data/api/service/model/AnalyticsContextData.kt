package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * One key and value pair of analytics context; either part may be null.
 */
data class AnalyticsContextData(
    @c_2("key")
    val key: String?,
    @c_2("value")
    val value: String?
)
