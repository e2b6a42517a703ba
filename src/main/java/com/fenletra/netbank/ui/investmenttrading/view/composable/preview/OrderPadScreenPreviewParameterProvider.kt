package com.fenletra.netbank.ui.investmenttrading.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.business.investmenttrading.dto.content.RecurringInvestmentConfirmation
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentOrderPad
import com.fenletra.netbank.business.investmenttrading.dto.content.ScreenContentRecurringInvestmentConfirmation
import com.fenletra.netbank.ui.investmenttrading.model.OrderType
import com.fenletra.netbank.ui.investmenttrading.model.inputhelper.amount.everyday.TextInputHelperInvestmentAmount
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.InputState
import com.fenletra.netbank.ui.investmenttrading.model.orderpad.OrderPadEverydayInvestingData

/**
 * Preview data for the order pad in a BUY state with an empty amount field.
 */
class OrderPadScreenPreviewParameterProvider :
    PreviewParameterProvider<OrderPadEverydayInvestingData> {

    /**
     * Blank strings leave those labels, errors and the minimum amount empty in the preview; only
     * the filled texts show.
     */
    private val content = ScreenContentOrderPad(
        buttonTitle = "",
        buttonDisabledDescription = "",
        errorIconContentDescription = "",
        inputTextFieldLabel = "Amount",
        inputTextFieldLabelDescription = "",
        title = "Invest",
        secondTitle = "How much would you like to invest in Balanced?",
        errorMessage = "Not enough money in your Linked HarbourBank Account",
        rounding = "",
        investmentMinimumText = "\$2 minimum investment",
        screenContentRecurringInvestmentConfirmation =
        ScreenContentRecurringInvestmentConfirmation(
            disclaimer = null,
            modal = RecurringInvestmentConfirmation(
                title = "Title",
                description = "Description",
                buttonTitle = "ButtonTitle",
                buttonCancel = "ButtonCancel"
            ),
            displayTitle = null
        ),
        errorMessageLowMinimumInvestmentAmount = "",
        errorMessageInvalidAmount = "",
        sellAllTitle = "",
        sellAllCheckBoxAccessibilityText = "",
        minimumInvestmentAmount = "",
        numberOfUnits = ""
    )

    /**
     * One preview value; the amount helper and the order pad share the same content, so both read
     * the same labels and messages.
     */
    override val values = sequenceOf(
        OrderPadEverydayInvestingData(
            orderType = OrderType.BUY,
            title = "Invest",
            investmentProductType = InvestmentProductType.EverydayInvesting.typeName,
            productName = "Balanced",
            secondTitle = content.secondTitle,
            numberUnits = "",
            inputState = InputState(
                label = content.inputTextFieldLabel,
                errorMessage = "",
                inputTextHelper = TextInputHelperInvestmentAmount(
                    value = 0.0,
                    screenContentOrderPad = content
                )
            )
        )
    )
}
