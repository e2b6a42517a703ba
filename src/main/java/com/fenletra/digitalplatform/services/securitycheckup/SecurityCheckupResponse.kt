package com.fenletra.digitalplatform.services.securitycheckup

import com.google.gson.annotations.SerializedName

/**
 * it represents a list of security check point returned from service
 *
 * @property lastReviewedDate date
 * @property isSuccessful true: success false: failed
 * @property checkpoints list of [CheckPoint]
 */
data class SecurityCheckupResponse(
    @SerializedName("lastReviewedDate")
    val lastReviewedDate: String?,
    @SerializedName("successful")
    val isSuccessful: Boolean = false,
    @SerializedName("checkpoints")
    val checkpoints: List<CheckPoint>
)
