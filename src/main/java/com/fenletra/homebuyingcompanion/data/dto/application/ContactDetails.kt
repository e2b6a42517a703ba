package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Either email or phone may be null on its own when the payload omits it.
 */
data class ContactDetails(
    @field:c_2("email") val email: String?,
    @field:c_2("phone") val phone: String?
)
