/*
 * Keeps two composable lambdas in a singleton, each built once and shared: one renders an error
 * empty state with a fixed heading, illustration and description, and the other calls ExploreError
 * with no arguments.
 */
package com.fenletra.investinghub.ui.view.composable.explore

import androidx.compose.runtime.Composable
import com.fenletra.lumen.R
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage

@Suppress("ktlint:standard:property-naming")
internal object ComposableSingletonsExploreErrorKt {
    @JvmField
    val lambda_1: @Composable (() -> Unit) = {
        EmptyStateMessage(
            heading = "Something’s gone wrong",
            image = EmptyStateImage.Drawable(R.drawable.illustration_power_plug288),
            description = "Try again later",
        )
    }

    @JvmField
    val lambda_2: @Composable (() -> Unit) = { ExploreError() }
}
