package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Every field is non-null with no default, so each value must be supplied when building the object
 * and each is always serialised.
 */
internal data class DeviceInfo(
    @JsonFieldName("appVersion")
    val appVersion: String,

    @JsonFieldName("deviceModel")
    val deviceModel: String,

    @JsonFieldName("deviceType")
    val deviceType: String,

    @JsonFieldName("deviceVendor")
    val deviceVendor: String,

    @JsonFieldName("osVersion")
    val osVersion: String,

    @JsonFieldName("uniqueDeviceId")
    val uniqueDeviceId: String,
)
