/*
 * Defines fixed composable lambdas for the business cash flow settings UI. The success lambda
 * shows two hard-coded accounts, one linked and one not, with loading turned on. The error lambda
 * shows the error view with a retry that does nothing. Two more lambdas draw those same two inside
 * a Material Surface.
 */
package com.fenletra.businesscashflow.ui.settings.view

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.businesscashflow.ui.settings.BusinessCashFlowSettingsContract

internal object BusinessCashFlowSettingsScreenSingletons {

    /**
     * Draws nothing and ignores the Modifier it is given, so it fills a composable slot with empty
     * content.
     */
    val lambda1: @Composable (Modifier) -> Unit =
        {
        }

    /**
     * The background click handler is a no-op, so tapping the success view here has no effect.
     */
    val lambda2: @Composable () -> Unit =
        {
            val accounts: ImmutableList = persistentListOf(
                arrayOf(
                    BusinessCashFlowSettingsContract.SettingsItem.Account(
                        title = "Account Name 1",
                        bsb = "123456",
                        accountNumber = "1234 56",
                        currentBalance = "1000.10",
                        isLinked = true
                    ),
                    BusinessCashFlowSettingsContract.SettingsItem.Account(
                        title = "Account Name 2",
                        bsb = "123456",
                        accountNumber = "1234 56",
                        currentBalance = "2384.13",
                        isLinked = false
                    )
                )
            )
            BusinessCashFlowSettingsSuccessView(
                accounts = accounts,
                isLoading = true,
                onBackgroundClicked = {}
            )
        }

    /**
     * Surface paints the theme's surface colour behind the content, which otherwise draws on a
     * transparent background.
     */
    val lambda3: @Composable () -> Unit =
        {
            Surface { lambda2.invoke() }
        }

    val lambda4: @Composable () -> Unit =
        {
            ErrorView(onRetryAction = {})
        }

    val lambda5: @Composable () -> Unit =
        {
            Surface { lambda4.invoke() }
        }
}
