package com.fenletra.partnerships.data.service.digitalplatform

import Na.c_2

/**
 * The field is non-nullable, so a request cannot be built without data.
 */
data class RetrieveBillRequest(

    @field:c_2("data")
    val data: String,
)
