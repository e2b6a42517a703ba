/*
 * Draws a rounded, elevated, clickable tile that holds an optional icon followed by one line of
 * text. IconWithTitleTileComponent supplies the Surface and passes its text, icon id and test tag
 * down to IconAndTitleInfo. IconAndTitleInfo lays out a padded Row with LeftIconTile and then the
 * text. A tap hands the tile's link string to openLink, so what the link leads to is up to the
 * caller. The previews render the component under HoneycombTheme with an openLink that does
 * nothing.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
private fun IconAndTitleInfo(
    iconContentDescription: String,
    iconId: Int,
    testTagSource: String
) {
    // mergeDescendants makes accessibility services treat the icon and the text as a single node,
    // and since the image has a null content description, the text is what gets announced.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing1x,
                bottom = HoneycombTheme.dimensions.spacing1x
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        LeftIconTile(iconId)
        // The parameter named iconContentDescription is shown here as visible text, and the test
        // tag sits on this text node rather than on the row or the tile.
        Text14Left(
            value = iconContentDescription,
            modifier = Modifier.testTag(testTagSource)
        )
    }
}

@Composable
fun IconWithTitleTileComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    iconResId: Int,
    link: String = "",
    openLink: (String) -> Unit,
    testTagSource: String
) {

    // clickable is added after whatever the caller's modifier already holds, so padding passed in,
    // as the previews do, lies outside the tappable area.
    Surface(
        modifier = modifier.clickable {
            // link is passed on unchanged, so with the default empty string openLink is still
            // called, with an empty value.
            openLink(link)
        },
        shape = RoundedCornerShape(CornerSize(HoneycombTheme.dimensions.spacing1x)),
        color = HoneycombTheme.colors.background,
        elevation = HoneycombTheme.dimensions.spacing0_5x
    ) {
        IconAndTitleInfo(
            iconContentDescription = text,
            iconId = iconResId,
            testTagSource = testTagSource
        )
    }
}

@Preview
@Composable
fun SampleIconWithTextTile() {
    HoneycombTheme {
        IconWithTitleTileComponent(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing1x),
            text = "SAMPLE ICON",
            iconResId = R.drawable.icon_20,
            link = "www.sample.com",
            testTagSource = "",
            openLink = {
                // Do nothing for preview
            }
        )
    }
}

/**
 * Uses the same arguments and the same HoneycombTheme call as the preview above.
 */
@Preview
@Composable
fun SampleDarkIconWithTextTile() {
    HoneycombTheme {
        IconWithTitleTileComponent(
            modifier = Modifier.padding(HoneycombTheme.dimensions.spacing1x),
            text = "SAMPLE ICON",
            iconResId = R.drawable.icon_20,
            link = "www.sample.com",
            testTagSource = "",
            openLink = {
                // Do nothing for preview
            }
        )
    }
}

@Composable
fun LeftIconTile(
    iconId: Int,
) {
    // A negative id leaves out the image and shows the text alone, while zero or any positive id
    // goes to painterResource and must name a drawable resource.
    if (iconId >= 0) {
        // The fixed 24 by 24 size and the end padding keep the text aligned, and the null content
        // description leaves the label to the merged text.
        Image(
            painter = painterResource(id = iconId),
            contentDescription = null,
            modifier = Modifier
                .padding(end = HoneycombTheme.dimensions.spacing1x)
                .size(width = HoneycombTheme.dimensions.sizing24, height = HoneycombTheme.dimensions.sizing24)
        )
    }
}
