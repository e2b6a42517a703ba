package com.fenletra.digitalplatform.services.securitycheckup

import Na.c_2

/**
 * it represents a list of security check point returned from service
 *
 * @property lastReviewedDate date
 * @property isSuccessful true: success false: failed
 * @property checkpoints list of [CheckPoint]
 */
data class SecurityCheckupResponse(
    @c_2("lastReviewedDate")
    val lastReviewedDate: String?,
    @c_2("successful")
    val isSuccessful: Boolean = false,
    @c_2("checkpoints")
    val checkpoints: List<CheckPoint>
)
