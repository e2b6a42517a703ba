/*
 * Shows EssentialSuperAppBar with a fixed title inside a full-width column painted with the theme
 * background colour, so the bar can be viewed on its own.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

internal val essentialSuperAppBarPreviewContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(color = HoneycombTheme.colors.background)
            .fillMaxWidth()
    ) {
        // The navigation callback is empty, so tapping navigation has no effect here.
        EssentialSuperAppBar(
            title = "AppBar Title",
            onNavigationClicked = { }
        )
    }
}
