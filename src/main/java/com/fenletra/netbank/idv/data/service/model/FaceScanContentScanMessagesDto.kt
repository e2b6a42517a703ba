package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * One optional text per scan state, keyed by the JSON names shown. Any key the payload omits
 * becomes null, so callers need their own fallback text.
 */
data class FaceScanContentScanMessagesDto(
    @field:JsonFieldName("faceNotDetected")
    val faceNotDetected: String?,
    @field:JsonFieldName("faceNotCentered")
    val faceNotCentered: String?,
    @field:JsonFieldName("deviceTooFar")
    val deviceTooFar: String?,
    @field:JsonFieldName("poorLightingConditions")
    val poorLightingConditions: String?,
    @field:JsonFieldName("lowQuality")
    val lowQuality: String?,
    @field:JsonFieldName("eyesClosed")
    val eyesClosed: String?,
    @field:JsonFieldName("multipleFace")
    val multipleFace: String?,
    @field:JsonFieldName("captureInProgress")
    val captureInProgress: String?,
)
