package com.fenletra.digitalplatform.services.securitycheckup

import Na.c_2

/**
 * it represents a check point
 *
 * @property code the type of check point
 * @property status the status of the check point
 */
data class CheckPoint(
    @c_2("code")
    val code: String,
    @c_2("status")
    val status: Int
)
