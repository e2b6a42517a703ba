package com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases

import serialization.JsonFieldName

/**
 * A null or absent pageToken is the only sign here that no further page is available.
 */
data class PurchasesResponse(

    @JsonFieldName("purchases")
    val purchases: List<PurchaseDto>?,

    @JsonFieldName("pageToken")
    val pageToken: String?,
)
