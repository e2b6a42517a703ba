/*
 * Defines a second box-scoped badge composable that draws a secondary icon button with the 24-size
 * MoreAndroid icon, inset by the theme's large-container top and end paddings.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonIconSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * Lives in its own object apart from the Kt4 one, so each holds a separate lambda, and editing one
 * badge leaves the other as it is.
 */
internal object ComposableSingletonsBaseAccountListItemKt9 {
    /**
     * Same as [ComposableSingletonsBaseAccountListItemKt4.moreBadge]: the incoming modifier gets
     * large-container top and end padding, and the click handler does nothing.
     */
    val moreBadge: @Composable BoxScope.(Modifier) -> Unit = {
        ButtonIconSecondary(
            LumenIcon.MoreAndroid.size24,
            "",
            it.padding(
                top = LumenTheme.dimensions.paddingContainerLargeVertical,
                end = LumenTheme.dimensions.paddingContainerLargeHorizontal,
            ),
        ) {}
    }
}
