/*
 * Adds a lazy list item that is an empty square Spacer, with its width and height both set to the
 * theme's spacing2x dimension.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal val manageAccountFifthSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(HoneycombTheme.dimensions.spacing2x))
}
