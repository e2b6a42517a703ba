/*
 * Renders the travel-booking flow from view-model state. TravelBookingDisclosureContainer collects
 * the state and picks a screen for each state. In the Success case, DisclosureScreen shows a close
 * bar above a scrolling column that ContentDrivenComponents fills from a list of component
 * entries; each entry is drawn by the Construct helpers in a fixed order. Spacing comes from
 * turning BottomPaddingSize values into theme dimensions with mapBottomPadding and
 * mapMarginsPadding. Button clicks go to a booking callback or a privacy callback, chosen by
 * action identifier; both callbacks are built in the container, send UI events to the view model
 * and open links through the hosting activity.
 */
package com.fenletra.travelbooking.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.travelbooking.ui.Body
import com.fenletra.travelbooking.ui.BulletPoints
import com.fenletra.travelbooking.ui.Button
import com.fenletra.travelbooking.ui.Components
import com.fenletra.travelbooking.ui.Heading
import com.fenletra.travelbooking.ui.Pictogram
import com.fenletra.travelbooking.ui.R
import com.fenletra.travelbooking.ui.ScreenMargins
import com.fenletra.travelbooking.ui.Subheading
import com.fenletra.travelbooking.ui.contract.TravelBookingUiEvent
import com.fenletra.travelbooking.ui.contract.TravelBookingViewState
import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize
import com.fenletra.travelbooking.ui.mapper.ButtonType
import com.fenletra.travelbooking.ui.viewmodel.TravelBookingViewModel

/**
 * Action identifier that marks a button as the booking button. ConstructButton treats a button
 * with any other identifier as a privacy link and uses the button's url.
 */
private const val BUTTON_ACTION_IDENTIFIER = "NavigateToFenleTraTravel"

/**
 * Draws the body text. Its bottom padding comes from mapBottomPadding, so a null size gives
 * spacing2x through that function's else branch.
 */
@Composable
private fun ConstructBody(body: Body) {
    Text14Left(
        modifier =
            Modifier
                .padding(bottom = mapBottomPadding(body.bottomPadding))
                .testTag("TravelBookingBody"),
        value = body.text,
    )
}

/**
 * Draws each bullet as a row holding a dot glyph and the item text. The column merges its
 * descendants' semantics, so accessibility services read the whole list as one node.
 */
@Composable
private fun ConstructBulletPoints(bulletPoints: BulletPoints) {
    Column(
        modifier =
            Modifier
                .padding(bottom = mapBottomPadding(bulletPoints.bottomPadding))
                .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Each element of items is one bullet's text, and each produces one row.
        bulletPoints.items.forEach { items ->
            Row(
                modifier =
                    Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                        .semantics(mergeDescendants = true) {},
            ) {
                Text16SecondaryLeft(
                    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing0_5x),
                    value = stringResource(R.string.content_driven_dot_point),
                )
                // weight(1f) gives the text whatever row width the dot leaves, so long items wrap
                // beside the dot instead of pushing it out of the row.
                Text16SecondaryLeft(
                    modifier =
                        Modifier
                            .weight(1f, fill = true)
                            .padding(start = HoneycombTheme.dimensions.spacing1x),
                    value = items,
                )
            }
        }
    }
}

/**
 * The two callbacks are factories. They are called during composition with the button's data and
 * return the click handler, so which handler a button gets is decided when it is composed, not
 * when it is clicked.
 */
@Composable
private fun ConstructButton(
    button: Button,
    onClickPrivacyButton: (String, String) -> () -> Unit,
    onClickBookingButton: (String) -> () -> Unit,
) {
    when (button.style) {
        ButtonType.BUTTON_ACTION_SUBTLE_LEFT ->
            ButtonActionSubtleLeft(
                modifier =
                    Modifier
                        .testTag("TravelBookingButtonActionSubtleLeft")
                        .padding(bottom = mapBottomPadding(button.bottomPadding)),
                text = button.title,
                onClickAction =
                    if (button.action.actionIdentifier == BUTTON_ACTION_IDENTIFIER) {
                        // For example, an identifier equal to BUTTON_ACTION_IDENTIFIER passes only
                        // the analytics interaction to the booking factory. Any other identifier
                        // passes action.url and the interaction to the privacy factory.
                        onClickBookingButton(button.analytics.interaction)
                    } else {
                        onClickPrivacyButton(
                            button.action.url, button.analytics.interaction,
                        )
                    },
            )

        ButtonType.BUTTON_ACTION_EMPHASIS_CENTER ->
            ButtonActionSmallEmphasisCenter(
                modifier =
                    Modifier
                        .testTag("TravelBookingButtonActionSmallEmphasisCenter")
                        .padding(bottom = mapBottomPadding(button.bottomPadding)),
                text = button.title,
                onClickAction =
                    if (button.action.actionIdentifier == BUTTON_ACTION_IDENTIFIER) {
                        // Same routing as the subtle button. The two branches differ only in the
                        // button composable and the test tag.
                        onClickBookingButton(button.analytics.interaction)
                    } else {
                        onClickPrivacyButton(
                            button.action.url, button.analytics.interaction,
                        )
                    },
            )
    }
}

/**
 * The heading() semantics property lets accessibility services jump between headings. With
 * mergeDescendants false, the text is not merged into a larger node.
 */
@Composable
private fun ConstructHeading(heading: Heading) {
    Text24EmphasisLeft(
        modifier =
            Modifier
                .semantics(mergeDescendants = false) { heading() }
                .padding(bottom = mapBottomPadding(heading.bottomPadding))
                .testTag("TravelBookingHeading"),
        value = heading.text,
    )
}

/**
 * Of the pictogram, only bottomPadding is used. The image is always the bundled travel_disclosure
 * drawable, which is also shown as the placeholder and on error.
 */
@Composable
private fun ConstructPictogram(pictogram: Pictogram) {
    Row(
        horizontalArrangement = Arrangement.Start
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative.
        // Padding comes after size in the chain, so the bottom padding is taken from inside the
        // fixed square rather than added below it.
        ImageLoader(
            model = R.drawable.travel_disclosure,
            contentDescription = null,
            modifier =
                Modifier
                    .testTag("TravelBookingDisclosureImage")
                    .size(
                        dimensionResource(R.dimen.travel_booking_disclosure_width),
                    )
                    .padding(bottom = mapBottomPadding(pictogram.bottomPadding)),
            placeholder = painterResource(R.drawable.travel_disclosure),
            error = painterResource(R.drawable.travel_disclosure),
        )
    }
}

@Composable
private fun ConstructSubheading(subheading: Subheading) {
    Text20EmphasisLeft(
        modifier =
            Modifier
                .semantics(mergeDescendants = false) { heading() }
                .padding(bottom = mapBottomPadding(subheading.bottomPadding))
                .testTag("TravelBookingSubheading"),
        value = subheading.text,
    )
}

/**
 * Entries are drawn in list order. Within each entry, the present fields always appear as heading,
 * subheading, body, button, bullet points, then pictogram, and null fields are skipped. A null
 * content list leaves the column empty.
 */
@Composable
private fun ContentDrivenComponents(
    gridContent: ScreenMargins?,
    content: List<Components>?,
    onClickPrivacyButton: (String, String) -> () -> Unit,
    onClickBookingButton: (String) -> () -> Unit,
) {
    // The padding modifiers come after verticalScroll, so the margins belong to the scrolled
    // content and move with it. A null gridContent or null side falls to mapMarginsPadding's else
    // branch and gives spacing3x.
    Column(
        modifier =
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = mapMarginsPadding(gridContent?.top))
                .padding(bottom = mapMarginsPadding(gridContent?.bottom))
                .padding(start = mapMarginsPadding(gridContent?.leading))
                .padding(end = mapMarginsPadding(gridContent?.trailing)),
    ) {
        content?.let {
            it.forEach { data ->
                data.heading?.let { ConstructHeading(heading = it) }
                data.subheading?.let { ConstructSubheading(subheading = it) }
                data.body?.let { ConstructBody(body = it) }
                data.button?.let {
                    ConstructButton(
                        button = it,
                        onClickPrivacyButton = onClickPrivacyButton,
                        onClickBookingButton = onClickBookingButton,
                    )
                }
                data.bulletPoints?.let { ConstructBulletPoints(bulletPoints = it) }
                data.pictogram?.let { ConstructPictogram(pictogram = it) }
            }
        }
    }
}

/**
 * Full-width screen with a title-less top bar holding only a close icon, followed by the content
 * column. The close icon calls onCloseClicked.
 */
@Composable
fun DisclosureScreen(
    gridContent: ScreenMargins?,
    onCloseClicked: () -> Unit,
    content: List<Components>?,
    onClickPrivacyButton: (String, String) -> () -> Unit,
    onClickBookingButton: (String) -> () -> Unit,
) {
    // safeDrawing insets keep the bar and content clear of system bars and display cutouts. The
    // background is applied inside that padding.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .background(HoneycombTheme.colors.background),
    ) {
        TopAppBar(
            modifier = Modifier.testTag("TravelBookingTopAppBar"),
            title = {},
            navigationIcon = {
                IconButton(onClick = onCloseClicked) {
                    Icon(
                        painterResource(R.drawable.ic_close_fill),
                        contentDescription = stringResource(R.string.travel_booking_close_btn_desc),
                    )
                }
            },
            backgroundColor = HoneycombTheme.colors.background,
            contentColor = HoneycombTheme.colors.text,
            elevation = HoneycombTheme.dimensions.spacing0x,
        )
        ContentDrivenComponents(
            gridContent,
            content,
            onClickPrivacyButton = onClickPrivacyButton,
            onClickBookingButton = onClickBookingButton,
        )
    }
}

@Composable
fun TravelBookingDisclosureContainer(
    viewModel: TravelBookingViewModel,
    onBackClicked: () -> Unit,
    navController: NavHostController,
) {
    // The navigation host's context must be a ComposeNavigationHostActivity, or this cast throws.
    // The activity is used to open links and to finish the flow.
    val activity: ComposeNavigationHostActivity = navController.context as ComposeNavigationHostActivity
    // collectAsStateWithLifecycle collects the view state only while the lifecycle is at least
    // STARTED. Each new value recomposes the when below.
    val viewStateFlow = viewModel.viewState.collectAsStateWithLifecycle()

    when (val screenState = viewStateFlow.value) {
        is TravelBookingViewState.Loading -> {
            // rememberSaveable keeps the first flag value while this branch stays composed and
            // across configuration changes. A later Loading state with a different flag does not
            // update it, because the initializer runs only once.
            val travelHubBookingRedirectOptimizationEnabled = rememberSaveable {
                mutableStateOf(screenState.travelHubBookingRedirectOptimizationEnabled)
            }
            TravelBookingLoadingScreen(travelHubBookingRedirectOptimizationEnabled.value)
        }
        TravelBookingViewState.LoadingRedirectionUrl -> {
            TravelBookingRedirectLoadingScreen()
        }
        is TravelBookingViewState.RedirectToBookingSite -> {
            // remember has no key, so the URL is fixed at the first composition of this branch.
            val travelBookingRedirectURL by remember { derivedStateOf { screenState.travelBookingRedirectURL } }
            // With the Unit key, the effect runs once each time this branch enters composition. It
            // opens the URL with the extra true argument and then finishes the activity; this
            // state draws no UI.
            LaunchedEffect(Unit) {
                activity.openLink(travelBookingRedirectURL, true)
                activity.finish()
            }
        }
        is TravelBookingViewState.Ineligible -> {
            // As with the redirect URL, the content is captured at the first composition of this
            // branch.
            val ineligibleScreenContent by remember { derivedStateOf { screenState.content } }
            // Both buttons run onBackClicked first and then report their own event. Done sends
            // OnCloseScreenClicked and OK sends OnOkClicked.
            TravelBookingIneligibleScreen(
                content = ineligibleScreenContent,
                onDoneClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(TravelBookingUiEvent.OnCloseScreenClicked)
                },
                onOkClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(TravelBookingUiEvent.OnOkClicked)
                },
            )
        }
        is TravelBookingViewState.Error -> {
            // Same saveable capture of the flag as in the Loading branch. The captured value is
            // passed positionally as the error screen's last argument.
            val travelHubBookingRedirectOptimizationEnabled = rememberSaveable {
                mutableStateOf(screenState.travelHubBookingRedirectOptimizationEnabled)
            }
            TravelBookingGenericErrorScreen(
                onDoneClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(TravelBookingUiEvent.OnCloseScreenClicked)
                },
                onOkClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(TravelBookingUiEvent.OnOkClicked)
                },
                travelHubBookingRedirectOptimizationEnabled.value,
            )
        }
        is TravelBookingViewState.Success -> {
            // These three values are remembered without keys, so the click lambdas below read the
            // components, URL and flag from the first Success state composed here.
            val travelBookingState by remember { derivedStateOf { screenState.components } }
            val travelBookingRedirectUrl by remember { derivedStateOf { screenState.travelBookingRedirectURL } }
            val travelHubBookingRedirectOptimizationEnabled by remember { derivedStateOf { screenState.travelHubBookingRedirectOptimizationEnabled } }
            DisclosureScreen(
                gridContent = screenState.screenMargins,
                onCloseClicked = {
                    onBackClicked()
                    viewModel.onUiEvent(TravelBookingUiEvent.OnCloseScreenClicked)
                },
                content = travelBookingState,
                onClickPrivacyButton = { url, interactionTag ->
                    {
                        // The privacy click first reports the url and interaction tag to the view
                        // model, then opens the url. Unlike the booking link, it is opened without
                        // the extra true argument.
                        viewModel.onUiEvent(
                            TravelBookingUiEvent.GoToTravelBookingPrivacyNetbank(
                                url, interactionTag,
                            )
                        )
                        activity.openLink(url)
                    }
                },
                onClickBookingButton = { interactionTag ->
                    {
                        // The booking click always reports the interaction tag. It opens the
                        // redirect URL itself only when the optimization flag is false; with the
                        // flag set, the click only sends the event.
                        viewModel.onUiEvent(TravelBookingUiEvent.GoToTravelBookingPartnerSite(interactionTag))
                        if (!travelHubBookingRedirectOptimizationEnabled) {
                            activity.openLink(travelBookingRedirectUrl, true)
                        }
                    }
                },
            )
        }
    }
}

/**
 * Maps a size to a theme spacing. For example, SMALL gives spacing1x and XXL gives spacing8x;
 * LARGE and DEFAULT both give spacing3x. The else branch catches null and any value not listed,
 * giving spacing2x.
 */
@Composable
fun mapBottomPadding(size: BottomPaddingSize?): Dp {
    return when (size) {
        BottomPaddingSize.ZERO -> HoneycombTheme.dimensions.spacing0x
        BottomPaddingSize.SMALL -> HoneycombTheme.dimensions.spacing1x
        BottomPaddingSize.REGULAR -> HoneycombTheme.dimensions.spacing2x
        BottomPaddingSize.LARGE -> HoneycombTheme.dimensions.spacing3x
        BottomPaddingSize.EXTRA_LARGE -> HoneycombTheme.dimensions.spacing4x
        BottomPaddingSize.XXL -> HoneycombTheme.dimensions.spacing8x
        BottomPaddingSize.DEFAULT -> HoneycombTheme.dimensions.spacing3x
        else -> HoneycombTheme.dimensions.spacing2x
    }
}

/**
 * Uses the same table as mapBottomPadding, but the else branch returns spacing3x, so a null margin
 * gets the same spacing as DEFAULT. A missing side or a missing ScreenMargins therefore yields a
 * spacing3x margin rather than spacing2x.
 */
@Composable
fun mapMarginsPadding(size: BottomPaddingSize?): Dp {
    return when (size) {
        BottomPaddingSize.ZERO -> HoneycombTheme.dimensions.spacing0x
        BottomPaddingSize.SMALL -> HoneycombTheme.dimensions.spacing1x
        BottomPaddingSize.REGULAR -> HoneycombTheme.dimensions.spacing2x
        BottomPaddingSize.LARGE -> HoneycombTheme.dimensions.spacing3x
        BottomPaddingSize.EXTRA_LARGE -> HoneycombTheme.dimensions.spacing4x
        BottomPaddingSize.XXL -> HoneycombTheme.dimensions.spacing8x
        BottomPaddingSize.DEFAULT -> HoneycombTheme.dimensions.spacing3x
        else -> HoneycombTheme.dimensions.spacing3x
    }
}
