/*
 * Turns domestic order-pad content into the order pad's success state through the companion build
 * function. It always creates a unit-quantity input and adds a limit-price input only when the
 * chosen order variety is a limit order. Both inputs are wrapped as InputFieldState with
 * informational help text. The sell flag comes from the pricing rule's order type, and the other
 * text fields are copied straight from the content.
 */
package com.fenletra.netbank.ui.investmenttrading.model.orderpad

import com.fenletra.netbank.business.investmenttrading.dto.OrderVariety
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.share.TextInputHelperInvestmentShareAmount
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.unit.TextInputHelperInvestmentUnit
import com.fenletra.netbank.ui.investmenttrading.viewmodel.model.OrderPadDomesticContent

internal data class OrderPadDomesticSuccessStateData(
    val isSell: Boolean,
    val title: String,
    val assetPrimaryName: String,
    val priceDescription: String,
    val priceTimestamp: String,
    val minimumOrderInformation: String?,
    val availableBalanceDescription: String,
    val unitInputState: InputFieldState,
    val limitPriceInputState: InputFieldState?,
    val reviewButtonTitle: String,
) : OrderPadSuccessState {

    companion object {
        /**
         * A single space rather than empty text, used as the unit input's initial info text.
         */
        const val DEFAULT_HELPER_TEXT = " "

        fun build(
            orderPadContent: OrderPadDomesticContent,
            selectedOrderVariety: OrderVariety,
            assetName: String,
        ): OrderPadDomesticSuccessStateData {
            // Common data for both order varieties.
            val inputLabel = orderPadContent.inputLabel
            val unitInputHelper = TextInputHelperInvestmentUnit(
                orderPadContent.unitInputLength
            )
            val unitInputHelpText = InputHelpText.InputInfoText(DEFAULT_HELPER_TEXT)
            val unitInputState = InputFieldState(
                inputLabel = inputLabel,
                inputHelper = unitInputHelper,
                inputHelpText = unitInputHelpText,
            )

            // Only LimitOrder gets a limit-price field; every other variety leaves it null, so
            // consumers must handle a missing field.
            val limitPriceInputState: InputFieldState? = if (
                selectedOrderVariety == OrderVariety.LimitOrder
            ) {
                // A limit order needs a limit label in the content; if it is null, error throws
                // IllegalStateException and build fails.
                val limitInputLabel =
                    orderPadContent.limitInputLabel ?: error("Required value was null.")
                // The limit price uses the share-amount helper, bounded by the amount input length
                // and the pricing rule's currency precision.
                val amountInputHelper = TextInputHelperInvestmentShareAmount(
                    orderPadContent.amountInputLength,
                    orderPadContent.pricingRule.currencyPrecision,
                )
                // Unlike the unit input, this help text comes from the content and may be null,
                // which InputInfoText allows.
                val limitHelpText = InputHelpText.InputInfoText(
                    orderPadContent.limitInputHelp,
                )
                InputFieldState(
                    inputLabel = limitInputLabel,
                    inputHelper = amountInputHelper,
                    inputHelpText = limitHelpText,
                )
            } else {
                null
            }

            return OrderPadDomesticSuccessStateData(
                isSell = orderPadContent.pricingRule.orderType == OrderType.SELL,
                title = orderPadContent.title,
                assetPrimaryName = assetName,
                priceDescription = orderPadContent.unitPriceDescription,
                priceTimestamp = orderPadContent.unitPriceTimestamp,
                minimumOrderInformation = orderPadContent.minimumOrderInformation,
                availableBalanceDescription = orderPadContent.tradingBalanceDescription,
                unitInputState = unitInputState,
                limitPriceInputState = limitPriceInputState,
                reviewButtonTitle = orderPadContent.reviewButtonTitle,
            )
        }
    }
}
