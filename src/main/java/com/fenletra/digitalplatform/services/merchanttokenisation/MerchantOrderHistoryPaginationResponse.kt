package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName
import java.io.Serializable

/**
 * Both fields are nullable, so a missing hasMorePages is null rather than false.
 */
data class MerchantOrderHistoryPaginationResponse(
    @field:JsonFieldName("hasMorePages") val hasMorePages: Boolean?,
    @field:JsonFieldName("offset") val offset: Int?
) : Serializable
