/*
 * Gson maps the pagination part of an order history response; both hasMorePages and offset are
 * nullable and read as null when absent.
 */
package com.fenletra.digitalplatform.services.merchanttokenisation

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MerchantOrderHistoryPaginationResponse(
    @field:SerializedName("hasMorePages") val hasMorePages: Boolean?,
    @field:SerializedName("offset") val offset: Int?
) : Serializable
