/*
 * Carries seven device and app strings, each tied to its JSON key by a field-level SerializedName.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave these non-null strings null.
 */
data class DryRunDeviceInfoDto(
    @field:SerializedName("appVersion")
    val appVersion: String,
    @field:SerializedName("deviceId")
    val deviceId: String,
    @field:SerializedName("componentType")
    val componentType: String,
    @field:SerializedName("manufactureId")
    val manufactureId: String,
    @field:SerializedName("modelId")
    val modelId: String,
    @field:SerializedName("osVersion")
    val osVersion: String,
    @field:SerializedName("osName")
    val osName: String
)
