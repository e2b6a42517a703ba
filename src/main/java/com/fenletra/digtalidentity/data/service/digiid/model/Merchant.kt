package com.fenletra.digtalidentity.data.service.digiid.model

import Na.c_2

/**
 * Both URLs stay plain nullable strings; nothing here checks their format.
 */
data class Merchant(
    @field:c_2("name")
    val name: String?,
    @field:c_2("privacyUrl")
    val privacyUrl: String?,
    @field:c_2("logoUrl")
    val logoUrl: String?,
    @field:c_2("purpose")
    val purpose: String?
)
