package com.fenletra.helix.services.customer.dto

import Na.c_2

/**
 * All parts are optional and may also hold the literal text "null".
 */
data class IndividualName(
    @c_2("salutation")
    val salutation: String?,
    @c_2("firstName")
    val firstName: String?,
    @c_2("lastName")
    val lastName: String?,
    @c_2("middleName")
    val middleName: String?,
    @c_2("suffixTitle")
    val suffixTitle: String?
)
