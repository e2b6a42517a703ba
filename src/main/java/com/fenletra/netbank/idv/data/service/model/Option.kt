package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * The key and displayName are read independently and either may be null.
 */
data class Option(
    @c_2("key")
    val key: String?,
    @c_2("displayName")
    val displayName: String?,
)
