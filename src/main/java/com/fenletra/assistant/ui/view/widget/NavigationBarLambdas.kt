/*
 * Provides slot content for a navigation bar: an empty RowScope composable for slots that should
 * render nothing, and a themed back-arrow icon with a localized accessibility label.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.R

@Composable
fun RowScope.NavigationBarEmptyContent() {
    // No content.
}

@Composable
fun NavigationBarBackIcon() {
    // The AutoMirrored variant flips the arrow horizontally when the layout direction is
    // right-to-left.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = stringResource(R.string.back_button_accessibility),
        tint = HoneycombTheme.colors.icon,
    )
}
