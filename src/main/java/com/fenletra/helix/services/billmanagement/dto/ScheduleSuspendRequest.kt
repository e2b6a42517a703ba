package com.fenletra.helix.services.billmanagement.dto

import Na.c_2

/**
 * isBPay defaults to false. The suspend count and until-date are both nullable, so either may be
 * left out.
 */
data class ScheduleSuspendRequest (@c_2("Id") val id: String,
                                   @c_2("IsBPay") val isBPay: Boolean = false,
                                   @c_2("NumberToSuspend") val numOfSuspend: Int?,
                                   @c_2("SuspendUntilDate") val suspendUntilDate: String?)
