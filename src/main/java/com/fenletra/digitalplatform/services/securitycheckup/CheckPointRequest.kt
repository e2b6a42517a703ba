package com.fenletra.digitalplatform.services.securitycheckup

import Na.c_2

/**
 * it represents a check point change for submit request
 *
 * @property checkpoints the check points to submit
 */
data class CheckPointRequest(
    @c_2("checkpoints")
    val checkpoints: List<CheckPoint>
)
