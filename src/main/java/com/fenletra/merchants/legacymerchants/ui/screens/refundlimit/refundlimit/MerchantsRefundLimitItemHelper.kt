/*
 * Maps domain refund limits into display items. Amounts become formatted strings, while counts
 * pass through unchanged. The account number, terminal name and sales product code from the caller
 * are copied onto every item.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit

import com.fenletra.formatters.CurrencyFormatter
import com.fenletra.merchants.legacymerchants.business.domain.MerchantTerminalRefundLimit
import com.fenletra.merchants.shared.ui.api.view.formatAmountToNoDecimal

internal object MerchantsRefundLimitItemHelper {

    fun buildRefundLimitUiItem(
        items: List<MerchantTerminalRefundLimit>,
        accountNumber: String,
        terminalName: String,
        salesProductCode: String
    ): List<MerchantsRefundLimitUiItem> {
        // Output size and order match the input, so an empty list yields an empty result.
        return items.map {
            MerchantsRefundLimitUiItem(
                terminalId = it.terminalId,
                dailyRefundLimitAmount = formatAmountToNoDecimal(it.dailyRefundLimitAmount),
                remainingRefundLimit = CurrencyFormatter.Builder().format(it.remainingRefundLimit),
                dailyRefundLimitCount = it.dailyRefundLimitCount,
                remainingRefundCount = it.remainingRefundCount,
                maxAmountPerRefund = formatAmountToNoDecimal(it.maxAmountPerRefund),
                accountNumber = accountNumber,
                terminalName = terminalName,
                salesProductCode = salesProductCode
            )
        }
    }
}
