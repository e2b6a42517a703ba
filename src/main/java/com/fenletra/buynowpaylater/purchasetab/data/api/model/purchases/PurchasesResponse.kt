/*
 * Gson model for one page of purchases, plus the pageToken that loadMorePurchases accepts to
 * request more.
 */
package com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases

import com.google.gson.annotations.SerializedName

data class PurchasesResponse(

    @SerializedName("purchases")
    val purchases: List<PurchaseDto>?,

    @SerializedName("pageToken")
    val pageToken: String?,
)
