/*
 * Renders a titled tile: an outer column holds a padded inner column with the header and the
 * caller's content, followed by a divider. The header marks the title as an accessibility heading
 * with a test tag, and adds a subtitle only when it has visible text.
 */
package com.fenletra.businessinsights.ui.view.infotile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.businessinsights.ui.insights.cashflowdetails.view.CashFlowDivider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/** Display info tile with a [title], [subtitle] and [content] */
@Composable
fun InfoTile(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    content: @Composable () -> Unit
) {
    // The divider sits outside the padded inner column, so that padding does not apply to it.
    Column(modifier = modifier) {
        // Uses the two-value overload: spacing3x horizontally and spacing4x vertically.
        Column(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x, HoneycombTheme.dimensions.spacing4x)
        ) {
            InfoTileHeader(
                title = title,
                subtitle = subtitle,
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing3x)
            )
            content()
        }
        CashFlowDivider()
    }
}

/** Header contained by [InfoTile] */
@Composable
private fun InfoTileHeader(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text20EmphasisLeft(
            value = title,
            modifier = Modifier
                .semantics { heading() }
                .testTag("info_tile_title")
        )
        // The == true check turns null into false, so null, empty and whitespace-only subtitles
        // all skip this row, and a non-null subtitle is smart-cast for the call below.
        if (subtitle?.isNotBlank() == true) {
            Text14Left(
                value = subtitle,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
                    .testTag("info_tile_subtitle")
            )
        }
    }
}
