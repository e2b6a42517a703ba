package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

/**
 * isBPay defaults to false, so callers must pass true explicitly for BPay schedules.
 */
data class ScheduleDeleteRequest (@c_2("Id") val id: String,
                                  @c_2("IsBPay") val isBPay: Boolean = false)
