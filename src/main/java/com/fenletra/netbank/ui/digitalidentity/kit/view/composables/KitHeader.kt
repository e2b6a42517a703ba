/*
 * Builds the top of a Kit page as one vertical column: a row of three logos, then the page
 * heading, then the step text. The padding and gaps come from the Honeycomb theme's spacing
 * values. Both strings are shown exactly as the caller passes them, and the function keeps no
 * state of its own.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Displays a row of logos, followed by the page heading and the step text.
 */
@Composable
fun KitHeader(
    step: String,
    pageHeading: String,
) {
    // The column is padded only at its start and top edges, so its end and bottom sit flush with
    // whatever contains it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            top = HoneycombTheme.dimensions.spacing1x,
        ),
    ) {
        // Logo row reads FenleTra logo, arrow, Kit logo, showing the direction of sharing.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // All three logos pass a null content description, which marks them as decorative, so
            // accessibility services skip the images and read only the heading and step text.
            Image(
                painter = painterResource(id = R.drawable.logo_beacon_cba40),
                contentDescription = null,
                modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
            )
            Image(
                painter = painterResource(id = R.drawable.icon_control_arrow_right24),
                contentDescription = null,
                modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
            )
            // The plain R in this file is imported from the honeycomb package, so the Kit logo
            // needs the digitalidentity package's R named in full.
            Image(
                painter = painterResource(id = com.fenletra.netbank.ui.digitalidentity.R.drawable.kit_logo),
                contentDescription = null,
            )
        }

        // The "pageHeading" test tag lets UI tests find the heading. The empty semantics block
        // adds a semantics node but sets no properties on it.
        Text24EmphasisLeft(
            pageHeading,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .testTag("pageHeading")
                .semantics { },
        )

        // The step text has no test tag, so tests cannot find it by tag the way they can find the
        // heading.
        Text14Left(
            step,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing2x)
                .semantics { },
        )
    }
}
