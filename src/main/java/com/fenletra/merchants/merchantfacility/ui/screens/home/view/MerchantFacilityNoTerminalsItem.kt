/*
 * Lazy list item body that shows the no-terminals content. It takes no input, so every call
 * renders the same.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object MerchantFacilityNoTerminalsItem {
    @Suppress("MultipleEmitters")
    @Composable
    fun LazyItemScope.invoke() {
        MerchantFacilityHomeNoTerminalsContent()
    }
}
