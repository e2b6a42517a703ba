/*
 * Renders a vertical list of icon-and-text rows that describe card lock outcomes, with one row per
 * Description. CardLockResultDescriptions lays out the list and passes each entry, with its
 * position, to CardLockResultDescriptionItem. That item draws the icon, a title and an optional
 * body. Icons are held as names rather than resource ids, so the row calls the local
 * painterResource overload, which turns a name into a drawable through getDrawable. The preview
 * wraps the list in HoneycombTheme, which supplies the spacing dimensions read here.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.cardsettings.card.model.Description
import com.fenletra.netbank.ui.cardsettings.settings.view.screen.getDrawable

/**
 * The caller's modifier is not applied to the outer Column; it is forwarded to every item and ends
 * up only on the title and body texts.
 */
@Composable
fun CardLockResultDescriptions(
    modifier: Modifier = Modifier,
    descriptions: List<Description>,
) {
    // Top padding and the gap between rows both use spacing3x, so an empty list still takes up the
    // top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing3x),
        horizontalAlignment = Alignment.Start
    ) {
        // The position becomes part of each row's test tag, so the first row is tagged
        // description_0 and the second description_1.
        descriptions.forEachIndexed { index, description ->
            CardLockResultDescriptionItem(
                modifier = modifier,
                index = index,
                description = description
            )
        }
    }
}

/**
 * The title and body test tags are the same in every row, so tests tell rows apart by the
 * enclosing description_index tag.
 */
@Composable
fun CardLockResultDescriptionItem(
    modifier: Modifier = Modifier,
    index: Int,
    description: Description,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("description_$index"),
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.Top
    ) {
        // The icon is decorative, with a null content description; painterResource here resolves
        // to the String overload below because icon is a name.
        Image(
            painter = painterResource(description.icon),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
            contentScale = ContentScale.Fit
        )
        // weight(1f) gives the text column all the width left after the icon, so long titles and
        // bodies wrap within the row.
        Column(
            modifier = Modifier
                .weight(1f)
                // Title and body are read out together by accessibility services
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
            horizontalAlignment = Alignment.Start
        ) {
            Text14EmphasisLeft(
                value = description.title,
                modifier = modifier.testTag("description_title")
            )
            // A null body shows only the title, with no empty gap below it.
            description.body?.let {
                Text14Left(
                    value = it,
                    modifier = modifier.testTag("description_body")
                )
            }
        }
    }
}

/**
 * Supplies two sample descriptions whose icon names go through the same name lookup as real data.
 */
@Preview
@Composable
fun CardLockResultDescriptionsPreview() {
    HoneycombTheme {
        CardLockResultDescriptions(
            descriptions = listOf(
                Description(
                    icon = "pictogramSecurity40",
                    title = "Prevent further suspicious activity",
                    body = "Review & delete any suspicious digital wallets linked to your card to prevent any futher suspicious activity"
                ),
                Description(
                    icon = "pictogramMobile40",
                    title = "Report it immediately",
                    body = "Call us on 13 0000"
                ),
            ),
        )
    }
}

// Loads a drawable resource looked up by its name
@Composable
fun painterResource(drawableName: String): Painter =
    androidx.compose.ui.res.painterResource(getDrawable(drawableName))
