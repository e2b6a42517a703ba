/*
 * Holds one shared composable row-content lambda with an empty body, so a row that uses it shows
 * no children.
 */
package com.fenletra.netbank.ui.questionnaire.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$InvestmentQuestionnaireResultScreenKt` {
    internal val lambda_1: @Composable RowScope.() -> Unit = { }
}
