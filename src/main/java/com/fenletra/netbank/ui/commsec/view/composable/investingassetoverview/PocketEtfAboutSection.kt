/*
 * Shows an optional "about" block for an asset overview: a section header with the item's title,
 * the item's description in a padded box, then a divider. When the item is null, nothing is drawn.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionItem

@Previews
@Composable
private fun AboutPreview() {
    FenletraTheme {
        Surface(
        ) {

        }
    }
}

@Composable
fun AboutSection(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionItem?,
) {
    // A null item skips the whole Column, so the header, text and divider all vanish together.
    item?.let {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(color = LumenTheme.colors.surfaceDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The test tags "aboutHeader" and "aboutDescription" let UI tests locate the two
            // parts.
            SectionHeader(
                heading = item.title,
                modifier = Modifier.testTag("aboutHeader"),
            )

            // This spacing sets only the text's vertical padding; horizontal padding comes from
            // the container dimension.
            val textPadding = LumenTheme.dimensions.spacing300

            // For description "" and errorMessage "Unavailable", the text reads "Unavailable". If
            // errorMessage is also null, an empty string is shown.
            Box(
                modifier = modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                        vertical = textPadding,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Falls back to the error message when the description is empty
                TextBody(
                    text = item.description.ifEmpty { null } ?: item.errorMessage ?: "",
                    modifier = Modifier.fillMaxWidth()
                        .testTag("aboutDescription"),
                )
            }

            // The divider sits inside the Column, so it appears only when an item exists.
            LargeDivider()
        }
    }
}
