/*
 * Renders disclaimers as a full-width column in which each item can show a small section header,
 * its disclaimer text and one tertiary button per link, all with the page's horizontal padding.
 * Disclaimers decides whether headers appear and passes each item, with the same link callback, to
 * the private Disclaimer. Tapping a link button calls that callback with the link's url first and
 * its analyticsName second.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.investinghub.ui.view.model.ExploreTabData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("ktlint:standard:function-naming")
@Composable
private fun Disclaimer(
    showTitle: Boolean = true,
    item: ExploreTabData.DisclaimerListItem,
    onNavigateToLink: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The header needs both showTitle and a non-empty title, so an empty title adds no header
        // even when several items are shown.
        if (showTitle) {
            if (item.title.isNotEmpty()) {
                SectionHeaderSmall(
                    heading = item.title,
                )
            }
        }

        Text(
            item.disclaimer,
            modifier =
                Modifier.padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                ),
            color = LumenTheme.colors.onSurfaceDefault,
            style = bodyStyle,
        )
        // Each link gets a button followed by a spacer, so even the last link leaves a spacing200
        // gap below it. A url ending in .pdf in any letter case adds PDF to the content
        // description: title Terms with url .../terms.PDF reads Terms PDF.
        item.links.forEach {
            ButtonTertiary(
                text = it.title,
                modifier =
                    Modifier.padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                contentDescription = if (it.url.endsWith(".pdf", ignoreCase = true)) "${it.title} PDF" else it.title,
            ) {
                onNavigateToLink(it.url, it.analyticsName)
            }
            Spacer(
                modifier = Modifier.height(LumenTheme.dimensions.spacing200),
            )
        }
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun Disclaimers(
    disclaimers: List<ExploreTabData.DisclaimerListItem>,
    onNavigateToLink: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Only a list of exactly one item hides the header; an empty list goes through the loop
        // and leaves an empty column.
        if (disclaimers.size == 1) {
            Disclaimer(
                showTitle = false,
                item = disclaimers.first(),
                onNavigateToLink = onNavigateToLink,
            )
        } else {
            disclaimers.forEach { data ->
                Disclaimer(
                    item = data,
                    onNavigateToLink = onNavigateToLink,
                )
            }
        }
    }
}
