/*
 * Order-pad text variant for domestic trading. It replaces the default minimum and balance texts
 * and exposes the labels, help text and error text for limit-price input.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.model

import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.ui.investments.util.AmountPrecisionFormatter
import com.fenletra.netbank.ui.investmenttrading.model.OrderType

class OrderPadDomesticContent(
    pricingRule: OrderPadPricingRule,
    content: ScreenContentOrderPad,
    formatter: AmountPrecisionFormatter,
) : OrderPadScreenContentDefault(pricingRule, content, formatter) {

    /**
     * The minimum message is shown as is, with no amount put into it, unlike OrderPadContent.
     */
    override val minimumTradingDescription: String = with(content) {
        minimumInvestmentMessage
    }

    override val tradingBalanceDescription: String = with(content) {
        // BUY orders get an empty balance text; any other order type shows the owned units.
        val buyMessage = if (pricingRule.orderType == OrderType.BUY) "" else
            availableBalanceMessage.formatAEM(formatter.toUnitsString(pricingRule.ownedUnit))

        buyMessage
    }

    /**
     * These values are taken from the content unchanged and may be null.
     */
    val minimumOrderInformation: String? = content.disclosureInfo

    val limitInputLabel: String? = content.inputLimitTextFieldLabel
    val limitInputHelp: String? = content.inputLimitHelperMessage
    val minimumLimitInputDescription: String? = content.inputLimitErrorMessage
}
