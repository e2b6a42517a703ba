package com.fenletra.paymentcredentialmanagement.dataapi.service.model

import json.JsonFieldName

/**
 * Both fields are nullable because the device may omit them; deviceTypeName maps from JSON
 * formFactor.
 */
data class DeviceInfoResponse(
    @JsonFieldName("deviceName")
    val deviceName: String?,
    @JsonFieldName("formFactor")
    val deviceTypeName: String?
)
