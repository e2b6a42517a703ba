package com.fenletra.netbank.idv.data.service.model

import json.JsonFieldName

/**
 * Both fields are non-null, so a request always carries device details and a consent value.
 */
data class IdvConsentRequest(
    @JsonFieldName("deviceDetails")
    val deviceDetails: DeviceDetails,
    @JsonFieldName("consent")
    val consent: ConsentType
)
