package com.fenletra.yello.ui.view.hub.upliftsettings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Empty row; the background modifier inside it is built but not applied to anything.
 */
internal val UpliftSettingsEmptyRow =
    @Composable {
        Row {
            // This modifier is created inside the row but never passed to it, so the row gets no
            // width or background from it.
            Modifier.fillMaxWidth().background(LumenTheme.colors.surfaceDefault)
        }
    }
