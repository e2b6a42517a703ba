package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The settings icon of the conversation's top bar, tinted like the bar's back arrow.
 */
@Composable
internal fun SettingsIcon() {
    Icon(
        Icons.Filled.Settings,
        null,
        tint = LumenTheme.colors.onSurfaceDefault
    )
}
