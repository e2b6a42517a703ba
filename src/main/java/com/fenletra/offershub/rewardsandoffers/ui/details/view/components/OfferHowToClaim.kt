/*
 * Renders a "how to claim" section as a padded column holding a heading, the claim steps and a
 * closing divider. The layout depends on how many steps are given: a single step becomes a plain
 * sentence, and any other count becomes numbered rows, each with a circular badge. Test tags on
 * the heading, badges and step texts carry each step's zero-based index so UI tests can find them.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun OfferHowToClaim(
    modifier: Modifier = Modifier,
    heading: String,
    steps: List<String>
) {
    // Only start, end and top are padded; the divider's own top padding supplies the gap at the
    // bottom.
    Column(
        modifier = modifier.padding(
            start = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing3x,
            top = HoneycombTheme.dimensions.spacing3x
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // mergeDescendants = false keeps the heading node separate while still marking it as a
        // heading for accessibility navigation.
        Text20EmphasisLeft(
            modifier = Modifier
                .testTag("HowToClaimHeading")
                .semantics(mergeDescendants = false) {
                    heading()
                },
            value = heading
        )

        // Every count other than one goes to the numbered branch, zero included; an empty list
        // emits no rows and leaves only the heading and divider.
        when (steps.size) {
            1 -> {
                Text14Left(
                    value = steps.first(),
                    modifier = Modifier
                        .testTag("HowToClaimSingleLineText")
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                )
            }
            else -> {
                // Each step gets its own row, spaced from the one above by the row's top padding.
                steps.forEachIndexed { index, step ->
                    Row(
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Numbered step badge
                        Box(
                            modifier = Modifier
                                .padding(end = HoneycombTheme.dimensions.spacing2x)
                                .size(HoneycombTheme.dimensions.sizing32)
                                .clip(badgeShape())
                                .background(color = HoneycombTheme.colors.backgroundAlt),
                            contentAlignment = Alignment.Center
                        ) {
                            // The badge shows a one-based number while the tag stays zero-based:
                            // index 0 displays "1" and is tagged "HowToClaimStep:#0".
                            Text14EmphasisLeft(
                                value = (index + 1).toString(),
                                modifier = Modifier.testTag("HowToClaimStep:#$index"),
                                textColor = HoneycombTheme.colors.textAlt
                            )
                        }
                        // This tag uses the same index as its badge, so a test can pair each
                        // number with its step text.
                        Text14Left(
                            modifier = Modifier.testTag("HowToClaimDetail:#$index"),
                            value = step
                        )
                    }
                }
            }
        }

        Divider(
            modifier = Modifier.padding(
                top = HoneycombTheme.dimensions.spacing3x
            )
        )
    }
}

// The step badge is a circle.
private fun badgeShape() = RoundedCornerShape(percent = 50)
