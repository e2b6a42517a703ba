/*
 * Shows a content-driven heading as 20-size emphasised left-aligned text, with the model's bottom
 * padding applied below it.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Heading
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft

@Composable
fun ContentDrivenHeading(
    modifier: Modifier = Modifier,
    headingProperties: Heading,
) {
    // The caller's modifier comes first, so anything it sets is applied before the bottom padding.
    // The heading() semantics lets accessibility services treat this text as a heading.
    val modifiers =
        modifier
            .bottomPadding(headingProperties.bottomPadding)
            .semantics { heading() }

    Text20EmphasisLeft(headingProperties.text, modifiers)
}
