/*
 * Draws a section title in the emphasised left-aligned text style, marks it as a heading for
 * accessibility services, and tags it "ShoppingHubTitle" so UI tests can find it.
 */
package com.fenletra.offershub.shoppinghub.ui.hub.view.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft

@Composable
fun Heading(
    modifier: Modifier = Modifier,
    heading: String
) {
    // The caller's modifier comes first, then the heading semantics, then padding, whose four
    // arguments are start, top, end and bottom in that order.
    Text20EmphasisLeft(
        heading,
        modifier
            .semantics { heading() }
            .padding(
                dimensionResource(R.dimen.spacing3x),
                dimensionResource(R.dimen.spacing4x),
                dimensionResource(R.dimen.spacing2x),
                dimensionResource(R.dimen.spacing2x)
            )
            .testTag("ShoppingHubTitle")
    )
}
