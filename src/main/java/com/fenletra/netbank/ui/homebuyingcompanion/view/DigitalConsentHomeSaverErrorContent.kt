/*
 * Draws the consent error tile for the home saver layout. The header and message are resource
 * strings read through the ComposeView's context, and the title is passed through, possibly null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.ErrorLoadingTheTile

@Composable
fun DigitalConsentHomeSaverErrorContent(title: String?, view: ComposeView) {
    ErrorLoadingTheTile(
        title = title,
        header = view.context.getString(R.string.digi_cosent_error_header),
        description = view.context.getString(R.string.digi_cosent_error_message)
    )
}
