/*
 * Holds one composable lambda that builds a fixed bank-details view state by hand and renders it
 * through PayeeBankDetailsContent, so the screen can be shown without live data. The lambda
 * assembles a Title, three UiElement entries and a PayeeBankDetailsViewState, then passes that
 * state along with inert callbacks, and the getter hands back the stored lambda.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.runtime.Composable
import com.fenletra.overseaspayments.ui.bankdetails.model.AccountNumber
import com.fenletra.overseaspayments.ui.bankdetails.model.NextButton
import com.fenletra.overseaspayments.ui.bankdetails.model.PayeeBankDetailsViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankName
import com.fenletra.overseaspayments.ui.bankdetails.model.Title
import com.fenletra.overseaspayments.ui.bankdetails.model.UiElement
import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint", "detekt")
object ComposableSingletonsPayeeBankDetailsKt {
    /**
     * Exposed as a plain field, and because it is a var, reassigning it changes what
     * getLambda_1$ui_release returns.
     */
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        val title = Title(
            "Title",
            "Recipient bank details",
            null,
        )
        val bankElement = SearchBankName(
            elementId = "bankName",
            title = "Bank Name",
            label = "Search Bank",
            text = "Search Bank",
            isValid = true,
        )
        // The regex accepts only one or more ASCII digits, so "12345" matches and "12a45" does
        // not, and with bounds 5 to 10 it describes the accepted account number.
        val accountNumberElement = AccountNumber(
            elementId = "accountNumber",
            title = "Account Number",
            label = "Account Number",
            maxLength = 10,
            minLength = 5,
            regex = "^[0-9]+$",
            isValid = true,
        )
        val nextButton = NextButton(
            elementId = "nextButton",
            title = "Next",
            label = "Next",
        )

        // The list order is the element order in the view state, and the title is kept outside
        // this list as its own field.
        val uiElementList = persistentListOf<UiElement>(
            bankElement,
            accountNumberElement,
            nextButton,
        )

        val viewModelStub = PayeeBankDetailsViewState(
            title = title,
            uiElements = uiElementList,
        )

        // All five trailing lambdas are empty, so any interaction in this rendering has no effect.
        PayeeBankDetailsContent(
            viewModelStub,
            "CN",
            2,
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Returns the lambda currently stored in the field, not a new instance.
     */
    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_1$ui_release`(): @Composable () -> Unit = lambda_1
}
