package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2
import com.fenletra.homebuyingcompanion.data.dto.Action

/**
 * Every field is nullable, so an absent key in the payload becomes null rather than failing the
 * parse.
 */
data class Broker(
    @field:c_2("firstName") val firstName: String?,
    @field:c_2("lastName") val lastName: String?,
    @field:c_2("actions") val actions: List<Action>?,
    @field:c_2("contactDetails") val contactDetails: ContactDetails?,
    @field:c_2("companyName") val companyName: String?
)
