package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * All seven fields are non-null, so every value must be supplied before one of these is built.
 */
data class DryRunDeviceInfoDto(
    @field:JsonFieldName("appVersion")
    val appVersion: String,
    @field:JsonFieldName("deviceId")
    val deviceId: String,
    @field:JsonFieldName("componentType")
    val componentType: String,
    @field:JsonFieldName("manufactureId")
    val manufactureId: String,
    @field:JsonFieldName("modelId")
    val modelId: String,
    @field:JsonFieldName("osVersion")
    val osVersion: String,
    @field:JsonFieldName("osName")
    val osName: String
)
