package com.fenletra.partnerships.data.service.digitalplatform.accounts

import Na.c_2

/**
 * Items is a list of rows, each row a list of key-value pairs.
 */
data class TabDataDto(
    @field:c_2("key") val key: String?,
    @field:c_2("items") val items: List<List<KeyValueDto>>?,
)
