package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel

/**
 * Purchases model.
 */
interface PurchasesModel {

    /**
     * Returns purchases list.
     */
    suspend fun getPurchases(
        accountNumberHash: String
    ): List<BaseAccountDetailsModel>

    /**
     * Returns next page of purchases.
     */
    suspend fun loadMorePurchases(
        accountNumberHash: String,
        pageToken: String
    ): List<BaseAccountDetailsModel>
}
