package com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto

import Na.c_2

/**
 * Both key and value are non-null strings. Nothing here prevents duplicate keys within a list.
 */
data class ExtraPropertyDto(
    @c_2("key") val key: String,
    @c_2("value") val value: String
)
