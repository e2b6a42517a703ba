package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Each message is nullable and read independently, so a payload may carry guidance for some scan
 * problems and omit others.
 */
data class ScanMessages(
    @JsonFieldName("documentNotDetected") val documentNotDetected: String?,
    @JsonFieldName("documentTilted") val documentTilted: String?,
    @JsonFieldName("documentTooClose") val documentTooClose: String?,
    @JsonFieldName("documentTooFar") val documentTooFar: String?,
    @JsonFieldName("documentWithGlare") val documentWithGlare: String?
)
