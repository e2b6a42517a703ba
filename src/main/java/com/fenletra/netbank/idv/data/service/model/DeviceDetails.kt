package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Wraps the device identifier as its own JSON object; the identifier may be null.
 */
data class DeviceDetails(
    @JsonFieldName("deviceId") val deviceId: String?
)
