package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text32EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Overall Tile which has the following components
 * (where bold section represent Honeycomb components)
 * **Title section:** A section with title & icon
 * **Content section:** A section which contains text and a close button.
 */

@Composable
fun AwardsHubHeaderTile(
    modifier: Modifier = Modifier,
    onTooltipCloseClick: () -> Unit = { },
    titleText: String,
    contentText: String?,
    icon: Int = -1
) {

    Column(
        modifier = modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
    ) {
        // Column stacks its children, so the title row is always placed above the content row.
        AwardsHubTitle(titleText, icon)

        // A null contentText becomes an empty string, so the text row is still laid out with its
        // top padding and close button.
        AwardsHubHeaderTextDetails(
            onTooltipCloseClick,
            contentText.orEmpty()
        )
    }
}

/***
 * Details for Title section are defined here
 */
@Composable
fun AwardsHubTitle(titleText: String, icon: Int = -1) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Marking the title as a heading lets accessibility services jump to it; mergeDescendants
        // = false keeps its semantics separate from the rest of the row.
        Text32EmphasisLeft(
              modifier = Modifier
                  .semantics(mergeDescendants = false) {
                      heading()
                  }
                  .testTag("awardsTitle"),
              value = titleText
        )
        // The weighted spacer takes all free width, pushing the icon to the far end of the row.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        // painterResource is given icon directly, so a caller must pass a valid drawable id; the
        // default of -1 names no resource.
        Image(
            modifier = Modifier
                .testTag("awardsIcon"),
            painter = painterResource(id = icon),
            contentDescription = null
        )
    }
}

/***
 * Details for Content text and Close Button section are defined here
 */
@Composable
fun AwardsHubHeaderTextDetails(
    onTooltipCloseClick: () -> Unit,
    contentText: String,
) {
    Row(
        modifier = Modifier
            .padding(top = HoneycombTheme.dimensions.spacing1x),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text16Left(
            modifier = Modifier.testTag("awardsPointsInfo"),
            value = contentText
        )

        // The button has no content and no content description, so only its touch target shows.
        IconButton(onClick = { onTooltipCloseClick() }) {
        }
    }
}

/**
 * Calling SampleAwardsHubHeaderTile in preview anotation will render an instance of Tile
 * in the Intellj UI designer.
 */
@Preview(
    name = "SampleAwardsHubHeaderTile",
    group = "Sample Tile",
    showBackground = true,
    showSystemUi = true
)
@Composable
fun SampleAwardsHubHeaderTile() {
    HoneycombTheme {
        // icon is left at its default here, so this preview needs a valid drawable id before it
        // can render the image.
        AwardsHubHeaderTile(
            titleText = "Pointer",
            contentText = "Points",
        )
    }
}
