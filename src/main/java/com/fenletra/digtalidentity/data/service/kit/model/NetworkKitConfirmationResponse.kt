package com.fenletra.digtalidentity.data.service.kit.model

import Na.c_2

/**
 * Fields are non-null; a payload missing either key still builds an object with nulls.
 */
data class NetworkKitConfirmationResponse(
    @field:c_2("redirectTo")
    val redirectTo: String,
    @field:c_2("reasonCode")
    val reasonCode: String
)
