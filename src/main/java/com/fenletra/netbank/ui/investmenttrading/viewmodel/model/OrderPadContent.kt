/*
 * Builds the order-pad display strings from a pricing rule, the screen content and an amount
 * formatter, on top of OrderPadScreenContentDefault. Both maximum-investment texts are computed
 * once at construction: one for single orders and one for regular orders.
 * getMaxInvestmentDescription picks between them using the regular switch. The balance text is
 * also fixed at construction, while the minimum text is rebuilt on every read.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.content.RegularInvestmentEndDateAlert
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

open class OrderPadContent(
    pricingRule: OrderPadPricingRule,
    content: ScreenContentOrderPad,
    formatter: AmountPrecisionFormatter,
) : OrderPadScreenContentDefault(pricingRule, content, formatter) {

    /**
     * Empty string when pricingRule.maxInvestment is null, so nothing is shown instead of a
     * half-filled template.
     */
    private val maxInvestmentDescription: String =
        pricingRule.maxInvestment
            ?.let { content.maximumInvestmentMessage.formatAEM(formatter.toMoneyString(it)) }
            .orEmpty()

    /**
     * Same template as above, filled with the regular-investment limit; empty when that limit is
     * null.
     */
    private val maxRegularInvestmentDescription: String =
        pricingRule.regularMaxInvestment
            ?.let { content.maximumInvestmentMessage.formatAEM(formatter.toMoneyString(it)) }
            .orEmpty()

    fun getMaxInvestmentDescription(regularSwitchOn: Boolean): String = when (regularSwitchOn) {
        true -> maxRegularInvestmentDescription
        else -> maxInvestmentDescription
    }

    override val tradingBalanceDescription: String =
        content.availableBalanceMessage.formatAEM(when (pricingRule.orderType == OrderType.BUY) {
            true -> formatter.toMoneyString(pricingRule.tradingBalance)
            // Every non-BUY order shows the owned units instead of a money balance.
            false -> formatter.toUnitsString(pricingRule.ownedUnit)
        })

    override val minimumTradingDescription: String
        get() = content.minimumInvestmentMessage.formatAEM(when (pricingRule.orderType) {
            OrderType.BUY -> formatter.toMoneyString(pricingRule.getMinimumInvestment())
            // For SELL, the minimum is converted with toInt, which drops any fraction: a minimum
            // of 2.9 is shown as 2 units.
            OrderType.SELL -> formatter.toUnitsString(pricingRule.getMinimumInvestment().toInt())
        })

    /**
     * Texts for the regular-investment end-date confirmation dialogue, copied from the screen
     * content.
     */
    val regularInvestmentEndDateAlert = RegularInvestmentEndDateAlert(
        title = content.recurringInvestment.dialogueConfirmation.title,
        message = content.recurringInvestment.dialogueConfirmation.description,
        btnPositive = content.recurringInvestment.dialogueConfirmation.confirmActionTitle,
        btnNegative = content.recurringInvestment.dialogueConfirmation.cancelActionTitle
    )
}
