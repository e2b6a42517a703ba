/*
 * Gson maps one page of order history: a nullable list of orders plus a nullable pagination block
 * saying whether more pages follow and at what offset.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantOrderHistoryResponse(
    @field:SerializedName("orders") val orders: List<MerchantOrderDetailsResponse>?,
    @field:SerializedName("pagination") val pagination: MerchantOrderHistoryPaginationResponse?
) : Serializable
