/*
 * Holds one shared composable lambda that shows the questionnaire error screen with a retry
 * handler that does nothing.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$InvestmentQuestionnaireErrorScreenKt` {
    internal val lambda_1: @Composable () -> Unit = {
        InvestmentQuestionnaireErrorScreen(onRetry = { })
    }
}
