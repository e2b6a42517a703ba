/*
 * Builds the Compose confirmation screen for a trip that is eligible for the insurance uplift,
 * using text taken entirely from an EligibleConfirmationUpliftScreenContent.
 * ConfirmationEligibleUpliftedView wraps everything in the shared template and a scrolling column,
 * then hands off to MainContent. MainContent lays out a pictogram, the heading and body, the
 * two-step list from ListItems, a contextual message and two action buttons. ListItems draws each
 * step through ListTextItems, and puts a sanction alert between the steps only when the caller
 * asks for it. No state is held here beyond scroll position; every user action goes back through
 * the three callbacks.
 */
package com.fenletra.registertrip.ui.screens.confirmation.view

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
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripBaseTemplate
import com.fenletra.registertrip.ui.screens.confirmation.content.EligibleConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.screens.eligibility.view.ContextualMessage
import com.fenletra.registertrip.ui.screens.eligibility.view.HeadingPictogram

/**
 * Public entry point. The close icon and the secondary button both call onMaybeLater, so
 * dismissing the screen and choosing "maybe later" reach the caller as the same event.
 * showSanctionCountriesAlert defaults to false, so the alert is hidden unless a caller passes
 * true.
 */
@Composable
fun ConfirmationEligibleUpliftedView(
    modifier: Modifier = Modifier,
    content: EligibleConfirmationUpliftScreenContent,
    showSanctionCountriesAlert: Boolean = false,
    onLearnMoreClicked: () -> Unit,
    onActivateInsurance: () -> Unit,
    onMaybeLater: () -> Unit,
) {
    RegisterTripBaseTemplate(
        onNavIconClicked = onMaybeLater,
        navIcon = NavIcon.CLOSE,
        appBarBackgroundColor = HoneycombTheme.colors.background,
        backgroundColor = HoneycombTheme.colors.background
    ) {
        // The caller's modifier is applied to this inner column, not to the template. Safe-drawing
        // insets keep content clear of system bars and cutouts. The vertical scroll lets the whole
        // layout, including the optional alert, stay reachable on short screens, and
        // rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MainContent(
                content = content,
                showSanctionCountriesAlert = showSanctionCountriesAlert,
                onLearnMoreClicked = onLearnMoreClicked,
                onActivateInsurance = onActivateInsurance,
                onMaybeLater = onMaybeLater
            )
        }
    }
}

/**
 * This emits straight into MainContent's Column, so its rows and spacers stack vertically. The
 * first step passes no number, so it gets a tick to mark it as done. The second step passes "2"
 * and is shown as a numbered badge.
 */
@Composable
private fun ListItems(
    content: EligibleConfirmationUpliftScreenContent,
    showSanctionCountriesAlert: Boolean,
    onLearnMoreClicked: () -> Unit
) {
    Row(
        modifier = Modifier.testTag("travelUpliftBulletPointOne"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ListTextItems(
            title = content.registerTitle,
            body = content.registerBody
        )
    }

    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    if (showSanctionCountriesAlert) {
        // The qualified name picks the ContextualMessage in this package, which takes the sanction
        // fields and a learn-more callback. MainContent instead uses the imported eligibility
        // version, which takes only a title and a body.
        com.fenletra.registertrip.ui.screens.confirmation.view.ContextualMessage(
            contextualTitle = content.sanctionContextualTitle,
            contextualBody1 = content.sanctionContextualBody1,
            contextualBody2 = content.sanctionContextualBody2,
            contextualButton = content.sanctionContextualButton,
            sanctionedCountriesList = content.sanctionedCountriesList,
            onLearnMoreButton = onLearnMoreClicked
        )
        // This spacer sits inside the condition so the alert gets the same gap below it as above.
        // When the alert is hidden, the two steps are separated by a single spacing3x, not a
        // double one.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
    Row(
        modifier = Modifier.testTag("travelUpliftBulletPointTwo"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ListTextItems(
            number = "2",
            title = content.activateTitle,
            body = content.activateBody
        )
    }
}

/**
 * The badge or icon and the text column are emitted into the caller's Row, so they sit side by
 * side. A null number selects the tick image, and any non-null string, for example "2", selects a
 * circular badge showing that text.
 */
@Composable
private fun ListTextItems(
    number: String? = null,
    title: String,
    body: String
) {
    if (number != null) {
        Box(
            modifier = Modifier
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .size(HoneycombTheme.dimensions.sizing32)
                .clip(CircleShape)
                .background(color = HoneycombTheme.colors.backgroundAlt),
            contentAlignment = Alignment.Center
        ) {
            Text16EmphasisLeft(
                value = number,
                textColor = HoneycombTheme.colors.textAlt,
                contentDescription = stringResource(id = R.string.content_description_bullet_point_2)
            )
        }
    } else {
        // The same drawable is passed as model, placeholder and error. The tick therefore appears
        // while loading and stays if the load fails.
        ImageLoader(
            model = R.drawable.pictogram_success_tick,
            contentDescription = stringResource(id = R.string.content_description_tick_complete),
            modifier = Modifier
                .padding(end = HoneycombTheme.dimensions.spacing2x)
                .size(dimensionResource(R.dimen.icon_message_tick_size)),
            placeholder = painterResource(id = R.drawable.pictogram_success_tick),
            error = painterResource(id = R.drawable.pictogram_success_tick)
        )
    }
    Column(
        modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing2x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Marking each step title as a heading lets screen-reader users jump between steps.
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier
                .semantics { heading() }
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
        )
        // The body text is also set as its content description, so assistive services read exactly
        // the visible text.
        Text14Left(
            value = body,
            textColor = HoneycombTheme.colors.textSecondary,
            contentDescription = body
        )
    }
}

/**
 * Elements are drawn top to bottom in the order written, with the horizontal spacing4x padding
 * applying to all of them. ListItems is called with positional arguments, so their order must
 * match its parameter list.
 */
@Composable
private fun MainContent(
    content: EligibleConfirmationUpliftScreenContent,
    showSanctionCountriesAlert: Boolean,
    onLearnMoreClicked: () -> Unit,
    onActivateInsurance: () -> Unit,
    onMaybeLater: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing4x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
        HeadingPictogram()
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text20EmphasisLeft(
            value = content.heading,
            modifier = Modifier
                .semantics { heading() }
                .testTag("travelUpliftHeading"),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // The extra end padding narrows the body text more than the heading on the right side.
        Text16Left(
            value = content.body,
            modifier = Modifier
                .testTag("travelUpliftBody")
                .padding(end = HoneycombTheme.dimensions.spacing4x)
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        ListItems(content, showSanctionCountriesAlert, onLearnMoreClicked)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        ContextualMessage(
            contextualTitle = content.contextualTitle,
            contextualBody = content.contextualBody
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing5x))
        // The emphasised primary button sends onActivateInsurance. The default-styled button below
        // it sends onMaybeLater, the same callback as the close icon.
        ButtonActionSmallEmphasisCenter(
            text = content.primaryActionText,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                .testTag("travelUpliftGetStartedButton"),
            onClickAction = onActivateInsurance
        )
        ButtonActionSmallDefaultCenter(
            text = content.secondaryActionText,
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                .testTag("travelUpliftGetStartedButton"),
            onClickAction = onMaybeLater
        )
    }
}
