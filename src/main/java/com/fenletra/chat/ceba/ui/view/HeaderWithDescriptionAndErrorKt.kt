/*
 * Renders HeaderWithDescriptionAndError with fixed sample text, then places it on a Surface filled
 * with the theme background color.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Positional arguments are a modifier with 2x theme padding, the text, and a boolean flag set to
 * true.
 */
internal val headerWithDescriptionAndErrorSample: @Composable () -> Unit = {
    HeaderWithDescriptionAndError(
        Modifier.padding(HoneycombTheme.dimensions.spacing2x),
        "What options best suit you",
        true
    )
}

/**
 * Passes the sample lambda itself as the Surface content.
 */
internal val headerWithDescriptionAndErrorSurface: @Composable () -> Unit = {
    Surface(
        color = HoneycombTheme.colors.background,
        content = headerWithDescriptionAndErrorSample
    )
}
