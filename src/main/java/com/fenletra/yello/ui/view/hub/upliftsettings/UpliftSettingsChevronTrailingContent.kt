package com.fenletra.yello.ui.view.hub.upliftsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.Chevron

/**
 * Trailing chevron for a settings list item.
 */
internal val UpliftSettingsChevronTrailingContent: @Composable RowScope.() -> Unit =
    {
        Chevron()
    }
