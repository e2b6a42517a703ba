package com.fenletra.lumen.badge

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Badge composable that displays a badge with an optional count.
 * @param badgeData BadgeData object containing the badge count, null if the badge should not be shown.
 * @param modifier Modifier for styling the badge.
 */
@Composable
fun Badge(badgeData: BadgeData?, modifier: Modifier = Modifier) {
    when {
        // Don't show the badge if badgeData is null
        badgeData == null -> {}
        // Show a simple dot if the count is null
        badgeData.count == null -> {
            // The dot path applies the caller's modifier and then a fixed size.
            Badge(
                modifier = modifier.size(LumenTheme.dimensions.sizing100),
                containerColor = LumenTheme.colors.criticalBase,
            )
        }

        // Show a badge with a number if count is != null
        else -> {
            // This numbered branch applies the caller's modifier as given.
            Badge(
                modifier = modifier,
                containerColor = LumenTheme.colors.criticalBase,
                contentColor = LumenTheme.colors.onSurfaceInverseDefault
            ) {
                // The count is printed as is, with no cap or abbreviation, so large or negative
                // values show in full.
                Text(
                    text = badgeData.count.toString(),
                    style = captionStyle
                )
            }
        }
    }
}
