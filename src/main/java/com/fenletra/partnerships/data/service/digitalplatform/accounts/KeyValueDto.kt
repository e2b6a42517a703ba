package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2

/**
 * Both key and value may be null, even within a present entry.
 */
data class KeyValueDto(
    @field:c_2("key") val key: String?,
    @field:c_2("value") val value: String?,
)
