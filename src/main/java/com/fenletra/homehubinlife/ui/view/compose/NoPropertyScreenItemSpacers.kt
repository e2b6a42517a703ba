/*
 * Adds space at the bottom of a lazy list item: a fixed theme spacing first, then a gap as tall as
 * the navigation bar.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
private fun LazyItemScope.NoPropertyScreenItemSpacers() {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
    // Its height follows the bottom navigation bar inset, so the final content can scroll clear of
    // the system bar; the gap shrinks to zero when no bar is shown.
    Spacer(
        modifier = Modifier
            .windowInsetsBottomHeight(
                WindowInsets.navigationBars
            )
    )
}
