package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Inset of the content inside a scrolling card: the theme's spacing3x on every side, as the other
 * tile placeholders of this package use. composed is needed because the theme is read in
 * composition.
 */
internal fun Modifier.scrollViewPadding(): Modifier = composed {
    padding(HoneycombTheme.dimensions.spacing3x)
}
