/*
 * Fills most OrderPadScreenContent members from the order pad content and the pricing rule, with
 * the formatter turning numbers into money and unit strings. Every property is computed once, at
 * construction. tradingBalanceDescription and minimumTradingDescription stay abstract, so each
 * subclass must supply them.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.OrderValue
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investments.util.formatPriceTimestamp

abstract class OrderPadScreenContentDefault(
    val pricingRule: OrderPadPricingRule,
    val content: ScreenContentOrderPad,
    val formatter: AmountPrecisionFormatter
): OrderPadScreenContent {

    override val title = content.title.formatAEM(
        pricingRule.tickerSymbol
    )

    override val inputLabel = content.inputTextFieldLabel

    /**
     * Builds the one-unit price line from the unit price's ticker symbol and its amount, which
     * toMoneyString formats.
     */
    override val unitPriceDescription = "1 %s = %s".formatAEM(
        pricingRule.unitPrice.tickerSymbol,
        formatter.toMoneyString(pricingRule.unitPrice.currencyAmount.amount)
    )

    override val unitPriceTimestamp: String = formatPriceTimestamp(pricingRule.unitPrice.timestamp)

    override val noEnoughTradingBalanceDescription: String = content.insufficientFundMessage

    override val reviewButtonTitle: String = content.reviewButtonTitle

    override val amountInputLength: Int = content.amountInput.toInt()

    override val unitInputLength: Int = content.unitInput.toInt()

    override fun getCalculatedOrderDescription(orderValue: OrderValue): String {

        val approximateInstrumentValue = content.approximateInstrumentValue

        // An amount becomes a money string, and a quantity goes through toInt before
        // toUnitsString; the result is then inserted into the approximate-value template.
        val description = when(orderValue) {
            is OrderValue.AmountValue -> formatter.toMoneyString(
                orderValue.value
            )
            is OrderValue.QuantityValue -> formatter.toUnitsString(
                orderValue.value.toInt(),
            )
        }

        return approximateInstrumentValue.formatAEM(description)
    }

}
