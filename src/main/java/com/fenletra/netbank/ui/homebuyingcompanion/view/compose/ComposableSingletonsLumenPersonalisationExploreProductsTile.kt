/*
 * Holds one composable lambda with a RowScope receiver, built once when the object initialises,
 * that draws a chevron-right icon tinted with the theme colour onSurfaceDefault.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.ui.res.painterResource

object `ComposableSingletons$LumenPersonalisationExploreProductsTileKt` {
    internal var lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(
        975560876,
        false,
        @Composable fun RowScope.() {
            // Passing null as the content description marks the icon as decorative, so
            // accessibility services do not announce it.
            Icon(
                painterResource(LumenIcon.ChevronRight.size24),
                null,
                tint = LumenTheme.colors.onSurfaceDefault
            )
        }
    ) as @Composable RowScope.() -> Unit
}
