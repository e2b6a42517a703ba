/*
 * Renders a section heading as one line of styled text, padded with theme spacing.
 */
package com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun SectionHeading(
    modifier: Modifier = Modifier,
    sectionHeading: String,
    contentDescription: String? = null,
) {
    // The caller's modifier comes first, so any padding it carries sits outside this start, end
    // and bottom spacing, and the top gets none.
    Text16EmphasisLeft(
        value = sectionHeading,
        modifier = modifier.padding(start = HoneycombTheme.dimensions.spacing3x, end = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing2x),
        contentDescription = contentDescription
    )
}
