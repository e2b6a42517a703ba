/*
 * Holds one shared composable that fills a content slot of type (PaddingValues) -> Unit by handing
 * the received padding straight to PlaceholderContent, so callers can pass this instance instead
 * of building a new lambda each time.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.fenletra.creditcard.appstatustracker.ui.view.honeycomb.PlaceholderContent

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal object AppStatusTrackerViewProviderSingletons {
    val placeholderScaffoldContent: @Composable
    (PaddingValues) -> Unit =
        { paddingValues: PaddingValues ->
            PlaceholderContent(paddingValues = paddingValues)
        }
}
