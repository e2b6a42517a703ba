/*
 * Renders the travel insurance eligibility uplift screen in Compose.
 * TravelInsuranceEligibleUpliftedView puts a scrollable column into RegisterTripBaseTemplate, and
 * MainContent stacks a pictogram, a heading, body text, two numbered steps, an info card and a
 * primary button, spaced with theme dimensions. All text comes from one
 * EligibilityUpliftScreenContent that is passed down unchanged. The only state here is the
 * remembered scroll state. onBack reaches only the template's close icon and onNext only the
 * button, and test tags mark each part for UI tests.
 */
package com.fenletra.registertrip.ui.screens.eligibility.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.registertrip.ui.R as RegisterTripUiResources
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripBaseTemplate
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityUpliftScreenContent
import com.fenletra.registertrip.ui.utils.empty

/**
 * Draws one numbered step as a circular badge followed by a title and a body. It emits a Box and a
 * Column with no container of its own, so it must be called inside a Row, as ListItems does, for
 * the badge and the text to sit side by side.
 */
@Composable
private fun ConstructListTextItems(number: String, title: String, body: String) {
    // Modifier order matters here: the end padding comes before size, clip and background, so the
    // circle is 32 units across and the gap to the text stays unpainted. Moving the padding after
    // background would fill the gap with the badge colour.
    Box(
        modifier = Modifier
            .padding(end = HoneycombTheme.dimensions.spacing2x)
            .size(HoneycombTheme.dimensions.sizing32)
            .clip(CircleShape)
            .background(HoneycombTheme.colors.backgroundAlt),
        contentAlignment = Alignment.Center
    ) {
        // The step number is drawn in textAlt on the backgroundAlt circle, so these two colours
        // must contrast with each other.
        Text16EmphasisLeft(
            value = number,
            textColor = HoneycombTheme.colors.textAlt
        )
    }
    // The end padding keeps the step text off the Row's trailing edge.
    Column(
        modifier = Modifier
            .padding(end = HoneycombTheme.dimensions.spacing2x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Marking the title as a heading lets screen-reader users jump from step to step. The
        // bottom padding separates it from the body.
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier.semantics { heading() }
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
        )
        // The body text is passed as its own content description, so it is read out verbatim.
        Text14Left(
            value = body,
            contentDescription = body,
            textColor = HoneycombTheme.colors.textSecondary
        )
    }
}

/**
 * Shows an info card with a rounded, tinted background. The vertical inset comes from Spacers, one
 * above the row and one at the end of the inner column, and not from padding.
 */
@Composable
fun ContextualMessage(contextualTitle: String, contextualBody: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = HoneycombTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The end inset (4x) is wider than the start inset (2x), which leaves extra room on the
        // right of the wrapped text.
        Row(
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing4x
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon is decorative and has a null content description, so accessibility services
            // skip it and the title carries the meaning.
            Image(
                painter = painterResource(id = R.drawable.icon_control_info24),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title is a semantic heading and has a test tag, like the other headings on
                // this screen.
                Text16EmphasisLeft(
                    modifier = Modifier.semantics { heading() }
                        .testTag("travelUpliftContextualTitle"),
                    value = contextualTitle
                )

                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))

                Text14Left(
                    modifier = Modifier
                        .testTag("travelUpliftContextualBody"),
                    value = contextualBody,
                    textColor = HoneycombTheme.colors.textSecondary
                )
                // This spacer sits inside the inner column, so the card's bottom inset follows the
                // text height rather than the icon height.
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            }
        }
    }

}

/**
 * Shows the header illustration. The same drawable is given as the model, the placeholder and the
 * error image, so the picture looks the same while loading and if loading fails. Its size comes
 * from dimension resources rather than the theme.
 */
@Composable
fun HeadingPictogram() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        ImageLoader(
            model = RegisterTripUiResources.drawable.pictogram_travel_group_uplift,
            contentDescription = null,
            placeholder = painterResource(RegisterTripUiResources.drawable.pictogram_travel_group_uplift),
            error = painterResource(RegisterTripUiResources.drawable.pictogram_travel_group_uplift),
            modifier = Modifier
                .testTag("travelUpliftPictogram")
                .height(dimensionResource(RegisterTripUiResources.dimen.travel_group_height))
                .width(dimensionResource(RegisterTripUiResources.dimen.travel_group_width))
        )
    }
}

/**
 * Emits the two fixed steps into the caller's Column. The numbers "1" and "2" are hard-coded, and
 * titles and bodies come from the register and activate fields of the content.
 */
@Composable
private fun ListItems(content: EligibilityUpliftScreenContent) {
    Row(
        modifier = Modifier.testTag("travelUpliftBulletPointOne"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ConstructListTextItems(
            number = "1",
            title = content.registerTitle,
            body = content.registerBody
        )
    }

    // Vertical gap between the two step rows.
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

    Row(
        modifier = Modifier.testTag("travelUpliftBulletPointTwo"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ConstructListTextItems(
            number = "2",
            title = content.activateTitle,
            body = content.activateBody
        )
    }
}

/**
 * Lays out the page in a fixed top-to-bottom order. It has no scrolling of its own and relies on
 * the Column in TravelInsuranceEligibleUpliftedView for it.
 */
@Composable
private fun MainContent(
    content: EligibilityUpliftScreenContent,
    onNext: () -> Unit,
) {
    // The horizontal padding of 4x on both sides sets the page margin that every child below
    // inherits.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))

        // Heading pictogram
        HeadingPictogram()

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        Text20EmphasisLeft(
            value = content.heading,
            modifier = Modifier.semantics { heading() }
                .testTag("travelUpliftHeading")
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))

        // This end padding is added on top of the Column's own 4x margin, so the body wraps
        // narrower than the heading.
        Text16Left(
            modifier = Modifier.testTag("travelUpliftBody")
                .padding(end = HoneycombTheme.dimensions.spacing4x),
            value = content.body,
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))

        ListItems(content)

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))

        // The info card fills the padded width because ContextualMessage uses fillMaxWidth.
        ContextualMessage(
            contextualTitle = content.contextualTitle,
            contextualBody = content.contextualBody
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))

        // The button is the last child, so on short screens the user has to scroll to reach it.
        // onNext is handed to it unchanged, and the bottom padding adds to the spacer above it.
        ButtonActionSmallEmphasisCenter(
            text = content.primaryActionText,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                .testTag("travelUpliftGetStartedButton"),
            onClickAction = onNext
        )
    }

}

/**
 * Screen body for the travel insurance eligibility uplift
 * @param onBack Back action handler, optional
 * @param onNext Next action handler, optional
 * @param content [EligibilityUpliftScreenContent]
 */
@Composable
fun TravelInsuranceEligibleUpliftedView(
    content: EligibilityUpliftScreenContent,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = empty,
    onNext: () -> Unit = empty
) {
    // The scrollable page is passed as the template's content slot, so the caller's modifier
    // applies to this Column and not to the template; onBack drives the close icon in the top bar.
    RegisterTripBaseTemplate(
        onNavIconClicked = onBack,
        navIcon = NavIcon.CLOSE,
        backgroundColor = HoneycombTheme.colors.background,
        appBarBackgroundColor = HoneycombTheme.colors.background,
        content = {
            Column(
                modifier = modifier.fillMaxSize()
                    .windowInsetsPadding(WindowInsets.safeDrawing)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The padded MainContent sits inside the scrolling column, which applies
                // safe-drawing insets before verticalScroll, so the content stays clear of system
                // bars while it scrolls.
                MainContent(content, onNext)
            }
        }
    )
}
