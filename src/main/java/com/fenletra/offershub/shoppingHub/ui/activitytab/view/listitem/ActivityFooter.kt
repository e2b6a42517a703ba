/*
 * Draws the footer at the end of the activity list as a title and a description, plus a
 * placeholder variant that lays the same strings out as masked skeleton rows while content loads.
 * Both composables read only the title and description of an ActivityItem.Footer and take their
 * spacing and colours from LumenTheme. The two previews render each variant inside FenletraTheme.
 */
package com.fenletra.offershub.shoppinghub.ui.activitytab.view.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.shoppinghub.ui.activitytab.model.ActivityItem

/**
 * Number of single-line description rows that the placeholder variant draws.
 */
private const val PLACE_HOLDER_LINES = 3

/**
 * The test tags "footer", "title" and "body" let UI tests find the column and each of its two
 * children.
 */
@Composable
fun ActivityFooter(modifier: Modifier = Modifier, item: ActivityItem.Footer) {
    Column(
        modifier = modifier.testTag("footer"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SectionHeader(
            heading = item.title,
            modifier = modifier.testTag("title"),
        )

        // Horizontal padding uses spacing200 on both sides, so the body text sits evenly inset
        // from both edges.
        TextBody(
            text = item.description,
            modifier = Modifier
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacingContainerSmall,
                    end = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing100,
                )
                .testTag("body"),
        )
    }
}

/**
 * Lays out real item text under placeholder modifiers, so each skeleton shape takes its size from
 * the text it masks.
 */
@Composable
fun ActivityFooterPlaceHolder(modifier: Modifier = Modifier, item: ActivityItem.Footer) {
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.paddingPageHorizontal,
            end = LumenTheme.dimensions.paddingPageHorizontal,
        ),
    ) {
        // fillMaxWidth makes the title skeleton span the full width even when the title is short.
        Text(
            text = item.title,
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing100,
                )
                .placeholder()
                .fillMaxWidth(),
            color = LumenTheme.colors.onSurfaceDefault,
            style = headingSecondaryStyle,
        )
        Column(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.paddingContainerLargeVertical,
                bottom = LumenTheme.dimensions.paddingContainerLargeVertical,
            ),
        ) {
            // The same description is drawn three times and clipped by maxLines = 1, giving three
            // one-line rows whatever the description's length.
            repeat(PLACE_HOLDER_LINES) {
                Text(
                    text = item.description,
                    modifier = Modifier.placeholder(),
                    maxLines = 1,
                )
            }
        }
    }
}

@Preview
@Composable
private fun ActivityFooterPlaceHolderPreview() {
    FenletraTheme {
        ActivityFooterPlaceHolder(item = ActivityItem.Footer.previewPlaceholder)
    }
}

@Preview
@Composable
private fun ActivityFooterPreview() {
    FenletraTheme {
        ActivityFooter(item = ActivityItem.Footer.preview)
    }
}
