package com.fenletra.homebuyingcompanion.data.dto.application

import Na.c_2

/**
 * Date is kept as raw text and remainingDays as a separate nullable count.
 */
data class Expiry(
    @field:c_2("date") val date: String?,
    @field:c_2("remainingDays") val remainingDays: Int?
)
