/*
 * Maps the scanMessages JSON object to one optional string per face capture condition, such as
 * face not detected, poor lighting or multiple faces.
 */
package com.fenletra.netbank.idv.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and Gson leaves null for any condition the JSON omits, so readers must
 * handle null.
 */
data class FaceScanContentScanMessagesDto(
    @field:SerializedName("faceNotDetected")
    val faceNotDetected: String?,
    @field:SerializedName("faceNotCentered")
    val faceNotCentered: String?,
    @field:SerializedName("deviceTooFar")
    val deviceTooFar: String?,
    @field:SerializedName("poorLightingConditions")
    val poorLightingConditions: String?,
    @field:SerializedName("lowQuality")
    val lowQuality: String?,
    @field:SerializedName("eyesClosed")
    val eyesClosed: String?,
    @field:SerializedName("multipleFace")
    val multipleFace: String?,
    @field:SerializedName("captureInProgress")
    val captureInProgress: String?,
)
