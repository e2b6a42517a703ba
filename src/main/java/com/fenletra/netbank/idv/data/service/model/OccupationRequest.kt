package com.fenletra.netbank.idv.data.service.model

import Na.c_2

/**
 * Both fields are non-nullable, so a request cannot be built without device details and an
 * occupation id.
 */
data class OccupationRequest(
    @c_2("deviceDetails")
    val deviceDetails: DeviceDetails,
    @c_2("occupationId")
    val occupationId: String,
)
