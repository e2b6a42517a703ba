/*
 * Defines a box-scoped composable that places a secondary icon button showing the 24-size
 * MoreAndroid icon, inset from the top and end by the large-container theme paddings.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.buttons.ButtonIconSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

internal object ComposableSingletonsBaseAccountListItemKt4 {
    /**
     * The padding is chained onto the modifier passed in rather than replacing it, so whatever the
     * caller already set is kept and applies before this inset.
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
