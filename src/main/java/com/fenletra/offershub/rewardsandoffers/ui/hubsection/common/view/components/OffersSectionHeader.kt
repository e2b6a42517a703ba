/*
 * Shows a section header that screen readers treat as a single heading node, read with the given
 * content description when one is supplied.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import com.fenletra.lumen.sectionheader.SectionHeader

@Composable
fun OffersSectionHeader(
    modifier: Modifier,
    heading: String,
    contentDescription: String?,
) {
    SectionHeader(
        heading = heading,
        modifier = modifier.clearAndSetSemantics {
            contentDescription?.let {
                this.contentDescription = it
            }
            heading()
        }.semantics(true) {}
    )
}
