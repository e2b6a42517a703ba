/*
 * Draws a Material 3 top bar with a title and one navigation button, coloured from HoneycombTheme
 * and wrapped in a Surface. The caller supplies the click action. isNavigationIcon changes only
 * the icon's visibility, so the title stays at the same offset either way.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft

/**
 * The defaults give an untitled bar with an auto-mirrored back arrow, which flips in right-to-left
 * layouts.
 */
@Composable
internal fun AppBar(
    title: String = "",
    navigationIcon: ImageVector = Icons.AutoMirrored.Default.ArrowBack,
    isNavigationIcon: Boolean = true,
    onNavigationClicked: () -> Unit
) {
    // The Surface supplies the background and content colour behind the bar.
    Surface {
        // Only the container and navigation icon colours are overridden, and the other slots keep
        // the topAppBarColors defaults. With alpha 0, the IconButton still takes taps and calls
        // onNavigationClicked.
        TopAppBar(
            title = {
                Text20EmphasisLeft(value = title)
            },
            navigationIcon = {
                IconButton(
                    onClick = onNavigationClicked
                ) {
                    // The icon keeps its space but is invisible when not shown
                    Icon(
                        imageVector = navigationIcon,
                        contentDescription = null,
                        modifier = Modifier.alpha(if (isNavigationIcon) 1f else 0f)
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = HoneycombTheme.colors.background,
                navigationIconContentColor = HoneycombTheme.colors.icon,
            )
        )
    }
}
