/*
 * Draws the consent error tile with no title. It uses the same header and message resources as the
 * home saver error variant, resolved through the ComposeView's context.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ErrorLoadingTheTile

@Composable
fun DigitalConsentHomeSeekerAndPurchaserErrorContent(view: ComposeView) {
    ErrorLoadingTheTile(
        title = null,
        header = view.context.getString(R.string.digi_cosent_error_header),
        description = view.context.getString(R.string.digi_cosent_error_message)
    )
}
