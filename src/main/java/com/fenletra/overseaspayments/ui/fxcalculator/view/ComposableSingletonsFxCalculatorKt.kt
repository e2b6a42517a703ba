/*
 * Holds two composable lambdas as fixed values: one draws the 24-size chevron-down icon labelled
 * "currencyIcon", the other renders FxCalculatorScreen with sample data for a preview. The preview
 * builds an FxCalculatorViewState from an AccountSelectorItem, a copy of defaultAemContent whose
 * page text and transfer-info titles and values are replaced, and an AmountInputData set to
 * AmountToSend with empty amounts and a fixed exchange-rate text. Every callback passed to the
 * screen is an empty lambda, two of them taking two ignored arguments, so taps in the preview
 * change nothing.
 */
package com.fenletra.overseaspayments.ui.fxcalculator.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.overseaspayments.ui.accountselector.model.AccountSelectorItem
import com.fenletra.overseaspayments.ui.fxcalculator.model.AmountInputData
import com.fenletra.overseaspayments.ui.fxcalculator.model.AmountInputType
import com.fenletra.overseaspayments.ui.fxcalculator.model.FxCalculatorViewState
import com.fenletra.overseaspayments.ui.fxcalculator.model.defaultAemContent

/**
 * The suppression lets this object's name differ from its file's name without a lint warning.
 * Because it is an object, each lambda is built once and the same instance is shared by every
 * caller. The AccountSelectorItem and the pageData copy take positional arguments, so their order
 * must follow the parameter order of those types; a reordered parameter would silently put sample
 * text into the wrong field.
 */
@Suppress("MatchingDeclarationName")
internal object ComposableSingletonsFxCalculatorKt {

    /**
     * Lambda-1 currency icon.
     */
    val lambda_1: @Composable () -> Unit = {
        Image(
            painterResource(
                LumenIcon.ChevronDown.size24,
            ),
            contentDescription = "currencyIcon",
        )
    }

    /**
     * Preview content for the FX calculator screen.
     */
    val lambda_2: @Composable () -> Unit = {
        FxCalculatorScreen(
            FxCalculatorViewState(
                accountSelectorItem = AccountSelectorItem(
                    "Alex",
                    "12345678",
                    "123-456 12345678",
                    "5000",
                    "",
                    "AUD",
                    true,
                    AccountPictogramIdentifier.GENERIC,
                    true,
                ),
                fxAemContent = defaultAemContent.copy(
                    pageData = defaultAemContent.pageData.copy(
                        "Sending to United States of America",
                        "From",
                        "Amount to send",
                        "Recipient gets",
                        "Delivery option",
                        "Continue",
                    ),
                    transferInfoContent = defaultAemContent.transferInfoContent.copy(
                        estimatedArrival = defaultAemContent.transferInfoContent.estimatedArrival.copy(
                            title = "Estimated arrival",
                            value = "Your money will arrive in 1-2 business days",
                        ),
                        transferFees = defaultAemContent.transferInfoContent.transferFees.copy(
                            title = "Transfer fees",
                            value = "AUD 5.00",
                        ),
                        overseasBankFees = defaultAemContent.transferInfoContent.overseasBankFees.copy(
                            title = "Overseas bank fees",
                            value = "AUD 0.00",
                        ),
                        debitAmount = defaultAemContent.transferInfoContent.debitAmount.copy(
                            title = "Debit amount",
                            value = "AUD 5.00",
                        ),
                    ),
                ),
                amountInputData = AmountInputData(
                    "",
                    "",
                    AmountInputType.AmountToSend,
                    null,
                    null,
                    exchangeRate = "1 AUD = 4.75 CNY",
                ),
            ),
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            {},
            {},
        )
    }
}
