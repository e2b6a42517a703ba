/*
 * Keeps one reusable composable lambda that renders DetailsListItem with fixed business-name
 * sample text at index 0.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsDetailsListItem {
    /**
     * JvmField publishes the lambda as a static field, so callers read it without a getter call.
     */
    @JvmField
    var businessNameSample: @Composable () -> Unit = composableLambdaInstance(
        -2059105380,
        false,
        @Composable {
            DetailsListItem(
                title = "Business Name",
                description = "Sunshine Holdings Pty Ltd",
                index = 0,
            )
        }
    ) as @Composable () -> Unit
}
