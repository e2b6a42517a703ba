/*
 * Wraps the no-outlets content as an extension on LazyItemScope, so it can be called only inside a
 * lazy list item block.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object MerchantFacilityNoOutletsItem {
    @Suppress("MultipleEmitters")
    @Composable
    fun LazyItemScope.invoke() {
        MerchantFacilityHomeNoOutletsContent()
    }
}
