package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.time.LocalDateTime

/**
 * Purchases mapper.
 */
interface PurchasesMapper {

    /**
     * Map purchases response to purchase items.
     */
    fun mapToPurchases(
        response: PurchasesResponse?,
        purchaseCategoriesMap: Map<String, Category>?
    ): List<BaseAccountDetailsModel>

    /**
     * Create a [PurchaseDateItem]
     */
    fun mapToPurchaseDateItem(
        localDateTime: LocalDateTime,
        dateDescription: String
    ): BaseAccountDetailsModel.PurchaseDateItem
}
