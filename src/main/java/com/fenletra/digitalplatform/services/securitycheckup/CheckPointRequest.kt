package com.fenletra.digitalplatform.services.securitycheckup

import com.google.gson.annotations.SerializedName

/**
 * it represents a check point change for submit request
 *
 * @property checkpoints the check points to submit
 */
data class CheckPointRequest(
    @SerializedName("checkpoints")
    val checkpoints: List<CheckPoint>
)
