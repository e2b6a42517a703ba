package com.fenletra.helix.services.customer.dto

import Na.c_2

/**
 * Every field except eighteenPlus may be absent from the payload and arrive as null.
 */
data class CustomerDetails(
    @c_2("name")
    val name: String?,
    @c_2("individualName")
    val individualName: IndividualName?,
    @c_2("mailingAddress")
    val mailingAddress: MailingAddress?,
    @c_2("type")
    val type: String?,
    @c_2("email")
    val email: String?,
    @c_2("phones")
    val phones: List<Phone>?,
    @c_2("eighteenPlus")
    val eighteenPlus: Boolean
)
