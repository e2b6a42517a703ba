package com.fenletra.yello.data.service

import json.JsonFieldName

/**
 * All three sections are nullable and may each be absent from the payload.
 */
data class Destination(
    @JsonFieldName("title") val title: Label?,
    @JsonFieldName("explainer") val explainer: Explainer?,
    @JsonFieldName("additionalContext") val additionalContext: AdditionalContext?,
)
