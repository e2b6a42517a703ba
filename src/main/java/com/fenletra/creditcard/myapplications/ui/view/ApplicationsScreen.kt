/*
 * Shows a scrolling list of applications: a title marked as a heading, a description, one tappable
 * tile per application, then a fixed note and an action link. The screen keeps no state of its own
 * beyond its scroll position. Row taps and the link tap are passed up through the two callbacks,
 * so the caller decides what to do.
 */
package com.fenletra.creditcard.myapplications.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.creditcard.myapplications.ui.R
import com.fenletra.creditcard.myapplications.ui.model.Application
import com.fenletra.creditcard.myapplications.ui.model.ApplicationsContent
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.honeycombposables.honeycomb.tile.TileDrillDownDescription

@Composable
fun ApplicationsScreen(
    modifier: Modifier = Modifier,
    applicationsContent: ApplicationsContent,
    paddingValues: PaddingValues,
    onCtaClicked: (String) -> Unit,
    onRowClicked: (Application) -> Unit,
) {
    // The padding is applied before verticalScroll, so the caller's insets stay around the scroll
    // area instead of scrolling away with the content.
    Column(
        modifier =
            modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .testTag("applicationsList")
    ) {
        // The heading semantics let screen readers jump to this title when moving through the
        // screen by heading.
        Text20EmphasisLeft(
            value = applicationsContent.screenContent.title,
            modifier =
                Modifier
                    .padding(horizontal = HoneycombDimensions.spacing2x)
                    .semantics { heading() }
                    .testTag("heading")
        )

        Text14SecondaryLeft(
            value = applicationsContent.screenContent.description,
            modifier =
                Modifier
                    .padding(HoneycombDimensions.spacing2x)
                    .testTag("description")
        )

        // Each application gets its own tile and a divider, including after the last one. With an
        // empty list, only the title, description, note and link are shown.
        applicationsContent.applications.forEach { application ->
            TileDrillDownDescription(
                label = application.applicationDescription,
                description = application.creationDate,
                onClickAction = { onRowClicked(application) }
            )
            Divider(modifier = Modifier.padding(horizontal = HoneycombDimensions.spacing2x))
        }

        // The note and link text come from string resources, so they stay the same whatever
        // applicationsContent holds.
        val ctaDescription = stringResource(R.string.my_applications_cta_description)
        Text14SecondaryLeft(
            value = ctaDescription,
            modifier =
                Modifier
                    .padding(horizontal = HoneycombDimensions.spacing2x)
                    .padding(top = HoneycombDimensions.spacing3x)
                    .testTag("ctaDescription")
        )

        val ctaText = stringResource(R.string.my_applications_unavailable_button_text)
        Text14ActionLeft(
            value = ctaText,
            modifier =
                Modifier
                    .padding(horizontal = HoneycombDimensions.spacing2x, vertical = HoneycombDimensions.spacing1x)
                    .clickable {
                        // When ssoUrl is null, the tap does nothing. Otherwise the URL string is
                        // passed to onCtaClicked.
                        applicationsContent.screenContent.ssoUrl?.let(onCtaClicked)
                    }
                    .testTag("cta")
        )
    }
}
