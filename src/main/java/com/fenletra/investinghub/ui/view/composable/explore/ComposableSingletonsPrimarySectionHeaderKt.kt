/*
 * Keeps one shared composable lambda in a singleton that renders a PrimarySectionHeader with fixed
 * text and a click handler that does nothing.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsPrimarySectionHeaderKt {
    @JvmField
    val lambda_1: @Composable (() -> Unit) = {
        PrimarySectionHeader(
            title = "Australian shares",
            body = "Invest in over 2,000 Australian shares listed on the ASX",
            onClick = { },
        )
    }
}
