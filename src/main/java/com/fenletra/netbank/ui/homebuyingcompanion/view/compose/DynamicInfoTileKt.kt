/*
 * Defines a trailing-slot lambda with a RowScope receiver, so it can only be invoked inside a Row
 * content scope. It draws the size-24 right chevron icon in the onSurfaceDefault tint.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import androidx.compose.ui.res.painterResource

/**
 * Passing null as contentDescription leaves the chevron without an accessibility label.
 */
private val dynamicInfoTileTrailingChevron: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(LumenIcon.ChevronRight.size24),
        contentDescription = null,
        tint = LumenTheme.colors.onSurfaceDefault
    )
}
