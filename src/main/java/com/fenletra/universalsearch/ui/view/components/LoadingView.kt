/*
 * Shows a loading spinner centered in the space the caller gives it.
 */
package com.fenletra.universalsearch.ui.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

@Composable
fun LoadingView(modifier: Modifier) {
    // fillMaxSize is appended after the caller's modifier, so any size, padding or constraint the
    // caller set earlier still bounds the box. Alignment.Center keeps the spinner in the middle of
    // whatever area remains.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner is sizing400 scaled by the user's font scale for the body text size.
        Spinner(
            modifier = Modifier.sizeScaledWithFont(
                size = LumenTheme.dimensions.sizing400,
                fontSize = bodyStyle.fontSize
            )
        )
    }
}
