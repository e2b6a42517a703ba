/*
 * Shows an introduction screen for eligible users and drives it from the view model's state flow.
 * The entry composable collects that state and wraps the host's callbacks so that each also sends
 * the matching UI event to the view model. It then shows a spinner, runs a one-time navigation
 * effect, or draws the full content view. The content view reads only the eligible section's
 * how-to page and splits it across title, numbered-bullet and footnote helpers, each of which
 * accepts null content or missing fields. Hard-coded content objects at the end make up the bundle
 * that getFallbackContent returns.
 */
package com.fenletra.cards.clicktopay.ui.view.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.cards.clicktopay.business.model.ClickToPayOnboardingContent
import com.fenletra.cards.clicktopay.business.model.EligibleContent
import com.fenletra.cards.clicktopay.business.model.HowToPage
import com.fenletra.cards.clicktopay.business.model.IneligibleContent
import com.fenletra.cards.clicktopay.business.model.InfoPage
import com.fenletra.cards.clicktopay.business.model.PendingEnrolmentContent
import com.fenletra.cards.clicktopay.ui.R
import com.fenletra.cards.clicktopay.ui.contract.AboutClickToPayContract
import com.fenletra.cards.clicktopay.ui.view.components.BulletPointItem
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayErrorDialog
import com.fenletra.cards.clicktopay.ui.view.components.ClickToPayScaffoldLumen
import com.fenletra.cards.clicktopay.ui.viewmodel.AboutClickToPayViewModel
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The host supplies navigation lambdas, and the view model receives an event for each user action,
 * so both sides learn about taps, closes and dismissals.
 */
@Composable
fun AboutClickToPayScreen(
    viewModel: AboutClickToPayViewModel,
    navigateToPendingEnrolmentScreen: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // The state is collected only while the lifecycle is at least STARTED, and reading value here
    // recomposes the screen on each new emission.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    // The host's callback runs first, then the OpenTermsAndConditions event is sent, so both fire
    // on every tap of the secondary button.
    val onSecondaryClick = {
        onSecondaryButtonClick.invoke()
        viewModel.onUiEvent(AboutClickToPayContract.UiEvent.OpenTermsAndConditions)
    }
    // This lambda does not navigate; moving to the pending-enrolment screen happens only when the
    // state later becomes Done.
    val onPrimaryButtonClick: () -> Unit = { viewModel.onUiEvent(AboutClickToPayContract.UiEvent.GetStarted) }
    // As with the secondary button, the host's close callback runs before the ClosePage event is
    // sent.
    val onCloseClickWithEvent: () -> Unit = {
        onCloseClick.invoke()
        viewModel.onUiEvent(AboutClickToPayContract.UiEvent.ClosePage)
    }
    // Dismissing only sends the event; the dialog closes only when a later Loaded state has
    // showingErrorDialog set to false.
    val onOptInErrorDismiss: () -> Unit = {
        viewModel.onUiEvent(AboutClickToPayContract.UiEvent.OKOnOptInErrorDialog)
    }
    when (uiState) {
        AboutClickToPayContract.UiState.Loading ->
            SpinnerFullScreenModal(isVisible = true)

        // Navigation runs in an effect keyed on the state, so it runs once while the state stays
        // Done, not on every recomposition.
        AboutClickToPayContract.UiState.Done ->
            LaunchedEffect(uiState) { navigateToPendingEnrolmentScreen.invoke() }

        is AboutClickToPayContract.UiState.Loaded -> {
            // Passing isVisible = false keeps the modal spinner hidden while the content is shown.
            SpinnerFullScreenModal(isVisible = false)
            AboutClickToPayView(
                loadedState = uiState,
                onPrimaryButtonClick = onPrimaryButtonClick,
                onSecondaryButtonClick = onSecondaryClick,
                onCloseClick = onCloseClickWithEvent,
                onErrorDismiss = onOptInErrorDismiss
            )
        }
    }
}

/**
 * Stateless rendering of a Loaded state: all actions go out through the lambdas, and the error
 * dialog and progress spinner are emitted after the main column.
 */
@Composable
internal fun AboutClickToPayView(
    loadedState: AboutClickToPayContract.UiState.Loaded,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
    onErrorDismiss: () -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("clickToPayAboutScreenTemplate"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close callback is passed by position. In the inner column, verticalScroll comes
        // before the padding modifiers, so the padding scrolls with the content, and
        // rememberScrollState keeps the scroll position across recompositions.
        ClickToPayScaffoldLumen(
            onCloseClick,
            containerColor = LumenTheme.colors.surfaceDefault
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(paddingValues)
                    .padding(
                        start = LumenTheme.dimensions.spacing300,
                        end = LumenTheme.dimensions.spacing300
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // All three helpers receive the same eligible content, and this call order sets
                // the layout from top to bottom: logo and title, then bullets, then footnotes.
                TitleInformation(loadedState.onboardingContent.eligible)
                BulletPointInformation(loadedState.onboardingContent.eligible)
                FootnoteInformation(loadedState.onboardingContent.eligible)
                // If howToPage is null the label falls back to an empty string, but the button is
                // still drawn and still clickable.
                ButtonTertiary(
                    loadedState.onboardingContent.eligible.howToPage?.secondaryButton ?: "",
                    Modifier
                        .padding(top = LumenTheme.dimensions.spacing150),
                    onClick = onSecondaryButtonClick
                )

                ButtonPrimary(
                    loadedState.onboardingContent.eligible.howToPage?.primaryButton ?: "",
                    Modifier
                        .padding(
                            top = LumenTheme.dimensions.spacing400,
                            bottom = LumenTheme.dimensions.spacing300
                        ),
                    onClick = onPrimaryButtonClick
                )
            }
        }
    }
    // The two flags are checked on their own, so the error dialog and the progress spinner can
    // both show at once.
    if (loadedState.showingErrorDialog) {
        ClickToPayErrorDialog(onErrorDismiss)
    }
    if (loadedState.showingProgressDialog) {
        SpinnerFullScreenModal(true)
    }

    // BackHandler is registered disabled, so system back is not intercepted here
    BackHandler(false, onCloseClick)
}

@Composable
fun AboutClickToPayViewPreview() {
    FenletraTheme {
    }
}

@Composable
private fun BulletPointInformation(
    content: EligibleContent?
) {
    Column(
        modifier = Modifier
            .padding(
                top = LumenTheme.dimensions.spacing300
            )
            .testTag("clickToPayBulletPointInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Numbering starts at one, so a three-item list shows 1, 2 and 3. A null or empty list
        // leaves only the padded, empty column.
        content?.howToPage?.bodyDescriptions?.forEachIndexed { index, bodyDescription ->
            BulletPointItem(index + 1, bodyDescription)
        }
    }
}

@Composable
private fun FootnoteInformation(
    content: EligibleContent?
) {
    Column(
        modifier = Modifier
            .testTag("clickToPayFootnote"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // let skips only a null value, so an empty string still produces the padded heading row.
        content?.howToPage?.footnoteTitle?.let { title ->
            TextBodyBold(
                title,
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing400
                    )
                    .semantics(mergeDescendants = false) { heading() }
            )
        }
        content?.howToPage?.footnoteDescription1?.let { description ->
            TextBody(
                description,
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing200
                    )
            )
        }
        // The spacer has no size of its own; its height comes entirely from the spacing300 top
        // padding.
        Spacer(
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing300
                )
        )

        // The divider is drawn in every case, even when both footnote descriptions are null.
        Divider(
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing200,
                    bottom = LumenTheme.dimensions.spacing200
                )
        )

        // The second description sits below the divider, so it reads as a note apart from the
        // first one.
        content?.howToPage?.footnoteDescription2?.let { description ->
            TextBody(
                description,
                Modifier
                    .padding(
                        top = LumenTheme.dimensions.spacing300
                    )
            )
        }
    }
}

@Composable
private fun TitleInformation(
    content: EligibleContent?
) {
    Column(
        modifier = Modifier
            .testTag("clickToPayTitleInformation"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null contentDescription marks the logo as decorative, so screen readers skip it.
        Image(
            painterResource(R.drawable.click_to_pay_logo_large),
            contentDescription = null,
            Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing300
                )
        )

        // The heading semantics let screen readers jump between headings. A null howToPage gives
        // an empty title, but the logo above still shows.
        TextHeadingPrimary(
            content?.howToPage?.title ?: "",
            Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing200
                )
                .semantics(mergeDescendants = false) { heading() }
        )
    }
}

/**
 * The three sections are passed by position, so their order must match the parameter order of the
 * ClickToPayOnboardingContent constructor.
 */
@Composable
internal fun getFallbackContent(): ClickToPayOnboardingContent =
    ClickToPayOnboardingContent(ineligible, pendingEnrolment, eligible)

/**
 * The two newlines in the description put a blank line between its two paragraphs.
 */
private val pendingEnrolment = PendingEnrolmentContent(
    title = "We’re currently setting up Click to Pay for you",
    description = "Check back here later to see when your cards are set up and ready to use. \n\nOnce set up is complete, you can opt out any time.",
    primaryButton = "OK, got it"
)

private val ineligible = IneligibleContent(
    primaryButton = "Find out more",
    url = "",
    description = "You may not meet the criteria to use Click to Pay",
    title = "Looks like you’re not eligible for Click to Pay"
)

/**
 * BulletPointInformation shows these three steps as items 1 to 3, in list order.
 */
private val instructions = listOf(
    "Enter your Click to Pay email or phone number at checkout",
    "You’ll receive a one-time code from Mastercard or Visa to enter",
    "Choose your preferred card you want to pay with"
)
/**
 * This how-to page supplies everything the content view reads: the title, the bullet steps, the
 * footnotes and both button labels.
 */
private val infoPage = HowToPage(
    title = "How to use Click to Pay",
    description = "You can use Click to Pay with your Northwind cards wherever you see the Click to Pay icon when shopping online.",
    bodyTitle = "How it works",
    bodyDescriptions = instructions,
    primaryButton = "Get started",
    secondaryButton = "See terms and conditions",
    footnoteTitle = "",
    footnoteDescription1 = "Already using Click to Pay?",
    footnoteDescription2 = "Set up your Northwind cards here so you can view them in the app.",
    url = ""
)

/**
 * The content view does not read this page; it reads only the how-to page held alongside it.
 */
private val eligiblePage = InfoPage(
    title = "Click to Pay - a smart & more secure way to shop online",
    description = "Use Click to Pay to securely shop online – no more entering or sharing your card details. Simply choose which card you'd like to pay with at checkout.\n\nYou can use Click to Pay wherever you see the Click to Pay icon.",
    primaryButton = "How it works"
)

/**
 * Both pages are passed by position: the info page first, then the how-to page.
 */
private val eligible = EligibleContent(eligiblePage, infoPage)
