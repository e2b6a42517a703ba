/*
 * Renders NotSelectedError with 2x theme padding on a Surface filled with the theme background
 * color.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Only the modifier is passed.
 */
internal val notSelectedErrorSample: @Composable () -> Unit = {
    NotSelectedError(Modifier.padding(HoneycombTheme.dimensions.spacing2x))
}

/**
 * Same wrapping pattern as the header sample.
 */
internal val notSelectedErrorSurface: @Composable () -> Unit = {
    Surface(
        color = HoneycombTheme.colors.background,
        content = notSelectedErrorSample
    )
}
