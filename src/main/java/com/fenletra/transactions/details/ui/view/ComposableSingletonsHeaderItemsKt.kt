/*
 * Holds a reusable lazy-list item body that draws only empty space: a Spacer whose width and
 * height both take the theme's spacing300 dimension.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

val headerSpacer: @Composable (LazyItemScope.() -> Unit) = {
    Spacer(
        modifier = Modifier.size(LumenTheme.dimensions.spacing300),
    )
}
