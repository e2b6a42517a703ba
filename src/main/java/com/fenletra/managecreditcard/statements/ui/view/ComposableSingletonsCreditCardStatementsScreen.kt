/*
 * Holds reusable composable lambdas in mutable static fields: two divider rows for a lazy list and
 * a whole statements screen filled with sample state. The divider lambdas take a LazyItemScope
 * receiver, so they can be passed straight to a lazy list item block. The third lambda builds a
 * CreditCardStatementsUiState with an overdue due date and both feature flags on. It then hands
 * that state to CreditCardStatementsContent with empty callbacks, so every tap does nothing.
 */
package com.fenletra.managecreditcard.statements.ui.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.managecreditcard.statements.ui.model.AwardInfo
import com.fenletra.managecreditcard.statements.ui.model.CreditCardStatementsUiState
import com.fenletra.managecreditcard.statements.ui.model.DueDate
import com.fenletra.managecreditcard.statements.ui.model.MinPayment
import com.fenletra.managecreditcard.statements.ui.model.StatementSummary

object ComposableSingletonsCreditCardStatementsScreen {
    /**
     * Row holding a LARGE_PRIMARY divider; being an internal var, any code in the module may swap
     * it before the list composes.
     */
    @JvmField
    internal var lambda1: @Composable LazyItemScope.() -> Unit = {
        Divider(type = DividerType.LARGE_PRIMARY)
    }

    /**
     * Same as lambda1 but uses Divider's default type, giving a lighter separator than the
     * LARGE_PRIMARY one.
     */
    @JvmField
    internal var lambda2: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    // Statements content rendered with sample data and no-op callbacks
    @JvmField
    internal var lambda3: @Composable () -> Unit = {
        val mockState = CreditCardStatementsUiState(
            statementSummary = StatementSummary(
                statementDate = TextContent.Raw("Ending 24 May"),
                balanceDue = "$400.00",
                minPayment = MinPayment(
                    amount = TextContent.Raw("$5.00")
                ),
                dueDate = DueDate(
                    isOverdue = true,
                    value = TextContent.Raw("23 June(3 days ago)")
                )
            ),
            firstStatementFlagFf = true,
            loyaltyFlagFf = true,
            awardsInfo = AwardInfo(
                points = TextContent.Raw("1000 points")
            )
        )

        CreditCardStatementsContent(
            uiState = mockState,
            onLoyaltyClicked = {},
            onRetryClicked = {},
            onStatementsClicked = {},
            onSettingsClicked = {},
            onTransactionsClicked = {}
        )
    }
}
