package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName

import java.io.Serializable

/**
 * Non-nullable Boolean: the response is expected to always carry hasRegistered.
 */
data class MerchantRegistrationStatusResponse(
    @JsonFieldName("hasRegistered") val hasRegistered: Boolean
) : Serializable
