/*
 * Keeps one reusable composable lambda that renders MerchantDetailsTabItem with a fixed ABN sample
 * at index 0.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsMerchantDetailsTabItem {
    /**
     * The lambda is built once when the object is first loaded, so every read returns the same
     * instance.
     */
    @JvmField
    var abnSample: @Composable () -> Unit = composableLambdaInstance(
        -726685391,
        false,
        @Composable {
            MerchantDetailsTabItem(
                title = "ABN",
                description = "123456789",
                index = 0,
            )
        }
    ) as @Composable () -> Unit
}
