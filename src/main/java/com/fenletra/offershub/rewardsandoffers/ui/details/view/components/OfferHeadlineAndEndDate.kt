/*
 * Renders the top of an offer detail page as a padded column with an optional headline, a row
 * combining an optional countdown with the offer's deal descriptions, and a closing divider.
 * Everything shown comes from a single OfferDetailPageSection.OfferHeadlineAndEndDate value. Its
 * nullable headline and end date decide which elements appear, and whether it has deal
 * descriptions decides if a separator is drawn.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.OfferDetailPageSection
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CountDownTicker

@Composable
fun OfferHeadlineAndEndDate(
    modifier: Modifier = Modifier,
    offerHeadlineAndEndDate: OfferDetailPageSection.OfferHeadlineAndEndDate,
) {
    // The horizontal padding is applied to the caller's modifier, so it insets the headline, the
    // row and the divider alike.
    Column(
        modifier = modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When headline is null nothing is emitted, so its top spacing disappears too and the row
        // moves up.
        offerHeadlineAndEndDate.headline?.let {
            // Heading semantics lets screen reader users jump straight to the offer title.
            Text24EmphasisLeft(
                offerHeadlineAndEndDate.headline,
                modifier =
                    Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing1x)
                        .semantics { heading() }
                        .testTag("OfferHeadline"),
            )
        }
        Row(
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The countdown and the separator appear only when an end date exists; without one,
            // the row holds just the descriptions text.
            offerHeadlineAndEndDate.endDateGMT?.let {
                // CountDownTicker hands the countdown text it builds from the end date to this
                // lambda, which draws it in the emphasis style.
                CountDownTicker(till = offerHeadlineAndEndDate.endDateGMT) { countdown ->
                    Text14EmphasisLeft(countdown)
                }
                // The separator needs both sides: an end date with no deal descriptions shows the
                // countdown alone.
                if (offerHeadlineAndEndDate.dealDescriptions.isNotEmpty()) {
                    // Visual separator only; hidden from accessibility services
                    Text14Left(
                        "  |  ",
                        modifier = Modifier.clearAndSetSemantics { contentDescription = "" },
                    )
                }
            }
            // This text is always emitted, even with no end date and no descriptions; joinToString
            // needs Resources to build its string.
            Text14Left(
                offerHeadlineAndEndDate.dealDescriptions.joinToString(LocalContext.current.resources),
                modifier = Modifier.testTag("OfferEndDate"),
            )
        }
        Divider(modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x))
    }
}
