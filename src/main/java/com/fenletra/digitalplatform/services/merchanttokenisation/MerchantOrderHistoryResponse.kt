package com.fenletra.digitalplatform.services.merchanttokenisation

import json.JsonFieldName
import java.io.Serializable

/**
 * A null orders list is distinct from an empty one, and pagination may be absent.
 */
data class MerchantOrderHistoryResponse(
    @field:JsonFieldName("orders") val orders: List<MerchantOrderDetailsResponse>?,
    @field:JsonFieldName("pagination") val pagination: MerchantOrderHistoryPaginationResponse?
) : Serializable
