/*
 * Holds the app library screen's fixed composable slots: an empty content slot and the screen
 * title, drawn in the primary colour with the primary heading style.
 */
package com.fenletra.netbank.ui.applibrary.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.fenletra.applibrary.ui.R
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import androidx.compose.ui.res.stringResource

/**
 * Empty content slot of the app library screen.
 */
internal val emptyAppLibraryContent: @Composable () -> Unit = {}

/**
 * Title text of the app library screen.
 */
internal val appLibraryTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.app_library_title),
        modifier = Modifier.semantics {
            // Marks the title as a heading, so accessibility services can jump to it.
            heading()
        },
        color = LumenTheme.colors.primaryDefault,
        style = headingPrimaryStyle
    )
}
