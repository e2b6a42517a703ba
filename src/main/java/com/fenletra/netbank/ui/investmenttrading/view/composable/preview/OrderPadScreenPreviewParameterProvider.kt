/*
 * Builds one order pad state for Compose previews of a buy order in an everyday investing product.
 * The screen content is built once in content and then reused, directly and through
 * TextInputHelperInvestmentAmount, so the title, label and input helper all read the same texts.
 * Most messages are empty strings, and only the ones this preview needs carry text.
 */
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

class OrderPadScreenPreviewParameterProvider :
    PreviewParameterProvider<OrderPadEverydayInvestingData> {

    /**
     * The dollar sign is escaped so the message holds a literal "$2". recurringInvestment sets
     * only the confirmation dialogue; selectionToggle and existingRecurrenceDialogue are null.
     * disclosureInfo and the three input limit texts are null as well.
     */
    private val content = ScreenContentOrderPad(
        reviewButtonTitle = "",
        maximumInvestmentMessage = "",
        insufficientFundMessage = "Not enough money in your Linked HarbourBank Account",
        approximateInstrumentValue = "",
        emptyInvestmentAmountInputMessage = "",
        minimumInvestmentMessage = "\$2 minimum investment",
        title = "Invest",
        secondTitle = "How much would you like to invest in Balanced?",
        availableBalanceMessage = "",
        inputTextFieldLabel = "Amount",
        recurringInvestment =
        ScreenContentRecurringInvestmentConfirmation(
            selectionToggle = null,
            dialogueConfirmation = RecurringInvestmentConfirmation(
                title = "Title",
                description = "Description",
                confirmActionTitle = "ButtonTitle",
                cancelActionTitle = "ButtonCancel"
            ),
            existingRecurrenceDialogue = null
        ),
        disclosureInfo = null,
        amountInput = "",
        unitInput = "",
        inputLimitTextFieldLabel = null,
        inputLimitErrorMessage = null,
        inputLimitHelperMessage = null
    )

    /**
     * assetTitle and inputLabel are read from content rather than repeated, so they always match
     * the content strings. The input helper gets an account balance of 0.0 together with that same
     * content object.
     */
    override val values = sequenceOf(
        OrderPadEverydayInvestingData(
            orderType = OrderType.BUY,
            title = "Invest",
            productTypeName = InvestmentProductType.EverydayInvesting.typeName,
            tickerSymbol = "Balanced",
            assetTitle = content.secondTitle,
            availableBalance = "",
            inputState = InputState(
                inputLabel = content.inputTextFieldLabel,
                supportingText = "",
                inputHelper = TextInputHelperInvestmentAmount(
                    accountBalance = 0.0,
                    content = content
                )
            )
        )
    )
}
