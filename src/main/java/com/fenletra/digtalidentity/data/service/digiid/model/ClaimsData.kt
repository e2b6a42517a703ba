package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Both default to null, so an instance can be built without arguments.
 */
data class ClaimsData(
    @field:c_2("key")
    val key: String? = null,
    @field:c_2("value")
    val value: String? = null
)
