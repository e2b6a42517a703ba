/*
 * Holds one composable lambda that renders SearchBanksScreen over a fixed SearchBankViewState
 * listing three banks, with every callback left empty. The getter returns the stored lambda.
 */
package com.fenletra.overseaspayments.ui.bankdetails.view

import androidx.compose.runtime.Composable
import com.fenletra.overseaspayments.business.model.Bank
import com.fenletra.overseaspayments.ui.bankdetails.model.SearchBankViewState

@Suppress("ktlint", "detekt")
object ComposableSingletonsSearchBanksKt {
    @JvmField
    var lambda_1: @Composable () -> Unit = @Composable {
        // The three entries differ only in id and name, and bankCode and bicCode are identical
        // across all of them.
        val viewModelStub = SearchBankViewState(
            banks = listOf(
                Bank(
                    id = "111",
                    name = "CBA",
                    bankCode = "123456",
                    bicCode = "BIC",
                ),
                Bank(
                    id = "112",
                    name = "BankWest",
                    bankCode = "123456",
                    bicCode = "BIC",
                ),
                Bank(
                    id = "113",
                    name = "PNB",
                    bankCode = "123456",
                    bicCode = "BIC",
                ),
            ),
        )
        // Four empty lambdas, so any callback the screen fires has no effect in this rendering.
        SearchBanksScreen(
            viewModelStub,
            {},
            {},
            {},
            {},
        )
    }

    @Suppress("ktlint", "detekt", "ComposableNaming")
    fun `getLambda_1$ui_release`(): @Composable () -> Unit = lambda_1
}
