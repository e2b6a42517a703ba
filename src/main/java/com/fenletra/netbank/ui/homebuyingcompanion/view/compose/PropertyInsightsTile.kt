/*
 * Shows a property-estimates tile under a section header, or nothing at all when the header or any
 * of the three content strings is missing. PropertyInsightsComposeTile checks those four values.
 * It then uses shrunkView to choose between a full-width large card with an image and the compact
 * ShrunkPropertyEstimatesCard, and ends with a divider. In both layouts every tap on the call to
 * action goes to the same onSearchClick callback. The two previews render the same sample content
 * in each layout.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.cards.CardLarge
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.LargeCardTemplateData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.ui.homebuyingcompanion.R

@Suppress("LongParameterList")
@Composable
fun PropertyInsightsComposeTile(
    shrunkView: Boolean,
    propertyInsightsTileContent: PropertyInsightsTileContent,
    header: String?,
    onSearchClick: () -> Unit
) {
    FenletraTheme {
        // Copying the properties into local vals lets the null check below smart-cast them to
        // String for the card calls.
        val content = propertyInsightsTileContent
        val title = content.title
        val description = content.description
        val searchBarCTA = content.searchBarCTA
        // All four values must be non-null. If any one is null the composable emits nothing inside
        // the theme, not even the header or divider, so a partly filled content object hides the
        // whole tile.
        if (header != null && title != null && description != null && searchBarCTA != null) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SectionHeader(heading = header)

                // shrunkView only switches the card; the header above and the divider below are
                // the same in both layouts.
                if (shrunkView) {
                    ShrunkPropertyEstimatesCard(title, description, searchBarCTA, onSearchClick)
                } else {
                    // Both the primary button and a tap anywhere on the card call onSearchClick,
                    // so search opens from either. The image has a null content description, which
                    // marks it as decorative so screen readers skip it.
                    CardLarge(
                        templateData = LargeCardTemplateData(
                            heading = title,
                            description = description,
                            primaryActionConfig = CardTemplateData.ActionConfig.Primary(
                                label = searchBarCTA,
                                action = { onSearchClick() }
                            ),
                            image = CardTemplateData.ImageConfig(
                                model = R.drawable.property_estimates_image,
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth
                            ),
                            onCardClicked = { onSearchClick() }
                        ),
                        modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing300)
                    )
                }

                // Drawn after either layout, so the tile always ends with a separator once the
                // null check passes.
                Divider()
            }
        }
    }
}

/**
 * Preview of the full-size layout, with a no-op callback.
 */
@Preview
@Composable
fun PropertyInsightsTilePreview() {
    FenletraTheme {
        PropertyInsightsComposeTile(
            shrunkView = false,
            propertyInsightsTileContent = PropertyInsightsTileContent(
                title = "Preview 1 title",
                description = "preview 1 body",
                searchBarCTA = "Preview 1 cta"
            ),
            header = "Preview 1 header",
            onSearchClick = {}
        )
    }
}

/**
 * Preview of the compact layout, using the same sample strings as the full-size preview.
 */
@Preview
@Composable
fun PropertyInsightsShrunkTilePreview() {
    FenletraTheme {
        PropertyInsightsComposeTile(
            shrunkView = true,
            propertyInsightsTileContent = PropertyInsightsTileContent(
                title = "Preview 1 title",
                description = "preview 1 body",
                searchBarCTA = "Preview 1 cta"
            ),
            header = "Preview 1 header",
            onSearchClick = {}
        )
    }
}

/**
 * Compact variant with plain title and description text and a primary button. It has no image and
 * no card-level click, so only the button triggers onClick.
 */
@Composable
private fun ShrunkPropertyEstimatesCard(
    title: String,
    description: String,
    searchBarCTA: String,
    onClick: () -> Unit
) {
    // The background is applied before the paddings, so the surface colour also fills the padded
    // area. Merging descendants makes screen readers treat the title, description and button as
    // one element.
    Column(
        modifier =
        Modifier
            .background(LumenTheme.colors.surfaceDefault)
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal
            )
            .padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300
            )
            .semantics(mergeDescendants = true) {}
    ) {
        TextBody(text = title)
        // The description is muted with onSurfaceVariant and set slightly below the title.
        TextBody(text = description, modifier = Modifier.padding(top = LumenTheme.dimensions.spacing050), color = LumenTheme.colors.onSurfaceVariant)
        // The larger top spacing separates the button from the text block.
        ButtonPrimary(text = searchBarCTA, modifier = Modifier.padding(top = LumenTheme.dimensions.spacing250), onClick = { onClick() })
    }
}
