package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * Composable function that displays a competition offer description.
 *
 * @param modifier Optional modifier for customization.
 * @param description The description of the competition offer to be displayed.
 */
@Composable
fun CompetitionOfferDescription(
    modifier: Modifier = Modifier,
    description: String?,
) {
    // Null, empty or whitespace-only descriptions render nothing at all, not even the divider.
    if (!description.isNullOrBlank()) {
        // Merging descendants lets accessibility services read the whole HTML block as one node.
        Column(
            modifier =
                modifier
                    .semantics(mergeDescendants = true) { }
                    .padding(HoneycombTheme.dimensions.spacing3x),
        ) {
            // Smart cast makes description non-null here, since the enclosing check returns false
            // for null, so no `!!` is needed.
            HtmlContentView(description)
        }
        // The divider is outside the padded Column, so it takes only its own horizontal inset.
        Divider(modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x))
    }
}
