/*
 * Holds one shared composable lambda that draws SavingSummaryErrorView with the saving-summary
 * error text.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.savings.moneyplan.ui.MoneyPlanResources

object SavingSummaryErrorViewSingletons {
    @JvmField
    val previewContent: @Composable () -> Unit = @Composable {
        SavingSummaryErrorView(
            Modifier,
            errorMessage = stringResource(MoneyPlanResources.string.money_plan_saving_summary_error)
        )
    }
}
