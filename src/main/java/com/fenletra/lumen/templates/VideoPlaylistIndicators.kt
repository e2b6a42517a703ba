/*
 * Draws a row of thin rounded bars, one per page. The bar at the current page uses the primary
 * color and the others use the disabled color. The row is merged into one accessibility node,
 * described by a formatted string resource.
 */
package com.fenletra.lumen.templates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun PagerIndicatorsTwo(
    currentPage: Int,
    pageCount: Int,
) {
    // currentPage is zero-based, so the announced position is shifted by one. For example,
    // currentPage 0 with pageCount 4 passes 1 and 4.
    val accessibility = stringResource(R.string.video_player_indicator_accessibility, currentPage + 1, pageCount)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = LumenTheme.dimensions.spacing200,
                horizontal = LumenTheme.dimensions.spacing250,
            )
            .semantics(mergeDescendants = true) {
                // The merged node carries only the formatted string built above.
                contentDescription = accessibility
            },
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing100),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f, fill = false) limits each bar to an equal share, and fillMaxWidth stretches
        // it across that share. A pageCount of zero or less draws no bars.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .height(4.dp)
                    .fillMaxWidth()
                    .weight(1f, fill = false)
                    .background(
                        color = if (page == currentPage) {
                            // Only the index equal to currentPage is highlighted. If currentPage
                            // is out of range, every bar is disabled-colored.
                            LumenTheme.colors.primaryDefault
                        } else {
                            LumenTheme.colors.onSurfaceDisabled
                        },
                        shape = RoundedCornerShape(LumenTheme.dimensions.sizing200),
                    ),
            )
        }
    }
}

@Previews
@Composable
internal fun PagerIndicatorsTwoPreview() {
    FenletraTheme {
        PagerIndicatorsTwo(
            currentPage = 0,
            pageCount = 4,
        )
    }
}
