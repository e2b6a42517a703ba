/*
 * Renders the shared tab error message as a lazy list item, with the terminal load error heading
 * from this module's string resources as its only argument.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.home.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.merchants.merchantfacility.ui.R
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityTabErrorMessageContent

internal object MerchantFacilityTerminalLoadErrorItem {
    @Suppress("MultipleEmitters")
    @Composable
    fun LazyItemScope.invoke() {
        // stringResource reads the heading during composition, so the text follows the current
        // locale and configuration.
        MerchantFacilityTabErrorMessageContent(
            stringResource(R.string.merchant_facility_terminal_load_error_heading)
        )
    }
}
