/*
 * Draws the heading above the recent searches list as a secondary heading in the theme's default
 * on-surface colour. It runs as a lazy-list item, because invoke extends LazyItemScope.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

private class RecentSearchHeader(private val text: String) {
    @Composable
    fun LazyItemScope.invoke() {
        // Theme spacing tokens set padding on the start, top and bottom only, so the end edge has
        // none.
        TextHeadingSecondary(
            text = text,
            modifier = Modifier.padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing100
            ),
            color = LumenTheme.colors.onSurfaceDefault
        )
    }
}
