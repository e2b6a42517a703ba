/*
 * Draws a full-width disclaimer card with rounded corners and a tinted background, holding an
 * optional emphasised title above a secondary-coloured description. DisclaimerBox builds the outer
 * row and its styling, then hands the text to MessageContent. An empty title (the default) makes
 * the box show an info icon in place of the title. Test tags mark the box, title and description,
 * and two previews cover the titled and untitled forms.
 */
package com.fenletra.netbank.ui.investments.view.composable.revieworder

import androidx.compose.foundation.shape.RoundedCornerShape

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * The caller's modifier comes first, so the tag, clip, background and padding are chained after
 * anything the caller set.
 */
@Composable
fun DisclaimerBox(modifier: Modifier = Modifier, title: String = "", description: String, backgroundColor: Color = HoneycombTheme.colors.backgroundSecondary) {
    Row(
        modifier
            .testTag("DisclaimerBox.Tag.disclaimerBox")
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(HoneycombTheme.dimensions.spacing2x),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and the title never both appear: a title of "" gives the icon plus the
        // description, and any non-empty title gives the title text with no icon.
        if (title.isEmpty()) {
            // A null contentDescription keeps the icon out of the accessibility output as
            // decorative.
            Image(
                painter = painterResource(R.drawable.icon_manage_info32),
                contentDescription = null,
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing24),
                contentScale = ContentScale.Fit,
            )
        }
        // This spacer is added in both cases, so a titled box still has its text indented by
        // spacing1x with no icon before it.
        Spacer(Modifier.size(HoneycombTheme.dimensions.spacing1x))
        MessageContent(title, description)
    }
}

@Composable
private fun MessageContent(title: String, description: String) {
    Column(
        modifier = Modifier.semantics {
            // Marks the column as a traversal group, so accessibility services move through the
            // title and description together.
            isTraversalGroup = true
        },
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
        horizontalAlignment = Alignment.Start,
    ) {
        // This mirrors the icon check in DisclaimerBox, so exactly one of the icon and the title
        // is rendered.
        if (title.isNotEmpty()) {
            Text16EmphasisLeft(
                title,
                modifier = Modifier.testTag(DISCLAIMER_BOX_TITLE_TAG),
            )
        }

        Text14Left(
            value = description,
            modifier = Modifier.testTag(DISCLAIMER_BOX_DESCRIPTION_TAG),
            textColor = HoneycombTheme.colors.textSecondary,
        )
    }
}

@Preview
@Composable
private fun DisclaimerBoxPreview() {
    HoneycombTheme {
        DisclaimerBox(
            title = "Consider your circumstances before investing.",
            description = "By tapping `Invest`, you understand that this fund " +
                "is suitable for a customer with a Medium to High risk and return " +
                "profile and a minimum investment timeframe of at least 6 years.",
        )
    }
}

@Preview
@Composable
private fun DisclaimerBoxNoTitlePreview() {
    HoneycombTheme {
        DisclaimerBox(
            description = "You can only trade once a day and must wait until an order has been executed before trading again.",
        )
    }
}

/**
 * These tags let UI tests locate the box, its title and its description.
 */
const val DISCLAIMER_BOX_TAG = "DisclaimerBox.Tag.disclaimerBox"
const val DISCLAIMER_BOX_TITLE_TAG = "DisclaimerBox.Tag.disclaimerBoxTitle"
const val DISCLAIMER_BOX_DESCRIPTION_TAG = "DisclaimerBox.Tag.disclaimerBoxDescription"
