/*
 * Turns a nullable purchases response into PurchasesItem models and builds PurchaseDateItem
 * headers on request. Each purchase gets its category from the optional map, its date parsed as
 * ISO date-time and its amount formatted by CurrencyFormatter. mapToPurchases produces no headers;
 * mapToPurchaseDateItem builds them, and its LocalDate is what the sorter compares against
 * purchase dates.
 */
package com.fenletra.buynowpaylater.business.purchases

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.purchasetab.data.api.model.purchases.PurchasesResponse
import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import java.time.LocalDateTime
import javax.inject.Inject

/**
 * Purchases mapper.
 */
internal class PurchasesMapperImpl @Inject constructor(
    private val currencyFormatter: CurrencyFormatter,
    private val dateFormatters: PurchasesDateFormatters
) : PurchasesMapper {

    /**
     * Map purchases response to purchase items.
     */
    override fun mapToPurchases(
        response: PurchasesResponse?,
        purchaseCategoriesMap: Map<String, Category>?
    ): List<BaseAccountDetailsModel> {
        // Stays empty when the response or its purchase list is null.
        val purchaseItems = mutableListOf<BaseAccountDetailsModel>()

        response?.purchases?.let {
            // Output keeps the response's order; nothing is sorted here.
            it.forEach { purchase ->
                val category = purchaseCategoriesMap?.get(purchase.category)
                // checkNotNull throws IllegalStateException on a null transaction id, header,
                // timestamp, date description or amount, and parse throws on a non-ISO timestamp,
                // so one bad purchase fails the whole call; body, lateFeeLabel and category may be
                // null.
                purchaseItems.add(
                    BaseAccountDetailsModel.PurchasesItem(
                        transactionId = checkNotNull(purchase.transactionId),
                        header = checkNotNull(purchase.header),
                        body = purchase.body,
                        lateFeeLabel = purchase.lateFeeLabel,
                        date = LocalDateTime.parse(checkNotNull(purchase.timeStamp), dateFormatters.dateFormatter),
                        dateDescription = checkNotNull(purchase.dateDescription),
                        category = category,
                        amount = currencyFormatter.format(checkNotNull(purchase.amount))
                    )
                )
            }
        }

        return purchaseItems
    }

    /**
     * Add date items for Purchase Sections.
     */
    override fun mapToPurchaseDateItem(
        localDateTime: LocalDateTime,
        dateDescription: String
    ): BaseAccountDetailsModel.PurchaseDateItem {
        // The header uses the short US-locale form; the content description joins the long form
        // and dateDescription with a space.
        return BaseAccountDetailsModel.PurchaseDateItem(
            date = localDateTime.toLocalDate(),
            dateDescription = dateDescription,
            dateHeader = localDateTime.format(dateFormatters.outputDateFormatter),
            dateContentDescription =
            localDateTime.format(dateFormatters.outputDateContentDescriptionFormatter) + " " + dateDescription
        )
    }
}
