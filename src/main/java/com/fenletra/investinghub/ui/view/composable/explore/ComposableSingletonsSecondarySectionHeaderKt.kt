/*
 * Keeps one shared composable lambda in a singleton that renders a SecondarySectionHeader with a
 * fixed title and body and passes no click handler.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsSecondarySectionHeaderKt {
    @JvmField
    val lambda_1: @Composable (() -> Unit) = {
        SecondarySectionHeader(
            title = "Other ETFs on the market",
            body = "Explore up to 300 ETFs on the ASX and start investing for just $5 a trade",
        )
    }
}
