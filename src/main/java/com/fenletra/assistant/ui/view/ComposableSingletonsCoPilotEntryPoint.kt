/*
 * Holds three stored composable lambdas that render the entry point three ways: a column of two
 * shimmer bars, a success state built from fixed strings, and a loading state. Each entry point
 * call passes an empty trailing lambda, so acting on these renderings does nothing.
 */
package com.fenletra.assistant.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.assistant.business.EntryPointContent
import com.fenletra.assistant.ui.view.moneyplan.CoPilotCellState
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

object `ComposableSingletons$CoPilotEntryPointKt` {
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            Modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(HoneycombTheme.dimensions.sizing24)
        ) {
            // The two bars differ only in the value passed, 0.86f here and 1.0f below, with a
            // spacer between them.
            CoPilotEntryPointKt.ShimmerBoxTemplate(0.86f)
            Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
            CoPilotEntryPointKt.ShimmerBoxTemplate(1.0f)
        }
    }

    /**
     * Hard-coded content lets the success layout render without loading any data.
     */
    internal val lambda_2: @Composable () -> Unit = {
        CoPilotEntryPoint(
            Modifier,
            CoPilotCellState.SuccessState(
                EntryPointContent(
                    "Assistant Content",
                    "Ask CoPilot",
                    "\"Where can I cut down on spending?\""
                )
            )
        ) {}
    }

    /**
     * Loading carries no content, unlike the success state above.
     */
    internal val lambda_3: @Composable () -> Unit = {
        CoPilotEntryPoint(Modifier, CoPilotCellState.Loading) {}
    }
}
