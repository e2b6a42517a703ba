/*
 * Renders a subheading model's text with Text16EmphasisLeft. The model's bottom padding is chained
 * onto the caller's modifier, so spacing below comes from the content model.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Subheading
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft

@Composable
fun ContentDrivenSubheading(
    modifier: Modifier = Modifier,
    subheading: Subheading
) {
    Text16EmphasisLeft(
        value = subheading.text,
        modifier = modifier
            .bottomPadding(
                bottomPadding = subheading.bottomPadding
            )
    )
}
