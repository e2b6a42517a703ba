/*
 * Renders the insurance claims landing screen in Compose. It picks a shimmer placeholder,
 * data-driven loaded content or an error result from the view model's view state, which is
 * collected with lifecycle awareness. A saveable flag decides whether the loaded state shows the
 * claims content or an about-partnership screen, and the app bar's navigation button and a back
 * handler clear that flag before anything leaves the screen. Button taps from the result data go
 * through handleCtaClick, which maps each action type to a link, the partnership screen or going
 * back. The screen wraps those callbacks so each reports a UI event to the view model first.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.insurance.business.model.ActionType
import com.fenletra.insurance.business.model.ClaimsLandingBody
import com.fenletra.insurance.business.model.ClaimsLandingResult
import com.fenletra.insurance.business.model.CtaButton
import com.fenletra.insurance.business.model.CtaButtonType
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PartnershipDetails
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.templates.ImageContentTemplate
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.templates.TemplateImage
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.Scaffold
import com.fenletra.netbank.ui.insurance.contract.ClaimsLandingUiEvent
import com.fenletra.netbank.ui.insurance.contract.ClaimsLandingViewState
import com.fenletra.netbank.ui.insurance.viewmodel.ClaimsLandingViewModel
import com.fenletra.ui.insurance.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ClaimsLandingScreen(
    model: ClaimsLandingViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
    linkHandler: (String) -> Unit
) {
    // rememberSaveable keeps the overlay flag through configuration changes, so a rotation does
    // not drop the user back from the partnership screen to the claims content.
    var aboutPartnershipScreenVisibility by rememberSaveable { mutableStateOf(false) }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            val title = if (aboutPartnershipScreenVisibility) {
                ""
            } else {
                // The title shows only on the claims content; while the partnership screen is
                // visible the bar gets an empty string.
                stringResource(R.string.claims_landing_title)
            }

            InsuranceAppBar(
                title = title,
                onNavigationClicked = {
                    if (aboutPartnershipScreenVisibility) {
                        // While the partnership screen is open, the navigation button only closes
                        // it: no event is sent and onBackClicked is not called.
                        aboutPartnershipScreenVisibility = false
                    } else {
                        // The up event is sent before the caller's back callback runs, so the view
                        // model hears it ahead of any navigation.
                        model.onUiEvent(ClaimsLandingUiEvent.UpButtonClickEvent)
                        onBackClicked()
                    }
                }
            )
        }
    ) { innerPadding ->
        when (val viewState = model.viewState.collectAsStateWithLifecycle().value) {
            is ClaimsLandingViewState.Loading -> {
                // Loading gets a fixed skeleton instead of real content, so nothing from the
                // result is read until the state is Loaded.
                InsuranceClaimsLandingShimmer(Modifier.padding(innerPadding))
            }

            is ClaimsLandingViewState.Loaded -> {
                // The partnership screen replaces the claims content inside the same Scaffold, so
                // the top bar and its navigation handling stay in place.
                if (aboutPartnershipScreenVisibility) {
                    // handleCtaClick gets only linkHandler here, so a URL button opens its link
                    // while SHOW_PARTNERSHIP_DETAILS and DISMISS do nothing beyond the close that
                    // follows. For example, a DISMISS button sends the close event and then just
                    // hides this screen.
                    AboutPartnershipScreen(
                        modifier = Modifier.padding(innerPadding),
                        data = viewState.result.partnershipDetails,
                        onActionClicked = { button ->
                        model.onUiEvent(ClaimsLandingUiEvent.AboutPartnershipCloseClickEvent)
                        handleCtaClick(
                            button = button,
                            linkHandler = linkHandler,
                        )
                        aboutPartnershipScreenVisibility = false
                    })
                    // This handler is composed only while the partnership screen shows, so system
                    // back closes it then and is not intercepted by this screen otherwise.
                    BackHandler {
                        aboutPartnershipScreenVisibility = false
                    }
                } else {
                    // Every URL button in the loaded content reports MyClaimsPortalClickEvent
                    // through this wrapper, whichever button it was. The partnership callback
                    // reports its event and then stores the value it receives, which
                    // handleCtaClick always passes as true.
                    InsuranceClaimsLandingLoadedContent(
                        modifier = Modifier.padding(innerPadding),
                        result = viewState.result,
                        onBackClicked = onBackClicked,
                        linkHandler = { url ->
                            model.onUiEvent(ClaimsLandingUiEvent.MyClaimsPortalClickEvent)
                            linkHandler(url)
                        },
                        onShowAboutPartnershipAction = {
                            model.onUiEvent(ClaimsLandingUiEvent.AboutPartnershipClickEvent)
                            aboutPartnershipScreenVisibility = it
                        }
                    )
                }
            }

            is ClaimsLandingViewState.Error -> {
                // Both error actions report their own event first: the call button sends
                // CallClickEvent and the dismiss button sends OkayClickEvent before going back.
                InsuranceClaimsLandingErrorContent(
                    modifier = Modifier.padding(innerPadding),
                    linkHandler = { url ->
                        model.onUiEvent(ClaimsLandingUiEvent.CallClickEvent)
                        linkHandler(url)
                    },
                    onBackClicked = {
                        model.onUiEvent(ClaimsLandingUiEvent.OkayClickEvent)
                        onBackClicked()
                    }
                )
            }
        }
    }
}

/**
 * Lays out one bullet line: a bullet glyph, a fixed gap, then the text.
 */
@Composable
fun BulletItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The small top padding nudges the glyph down toward the first text line, since the row
        // aligns children to the top.
        TextBody(
            text = UNICODE_BULLET_CHAR,
            modifier = Modifier.padding(top = LumenTheme.dimensions.spacing025)
        )
        Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
        // weight(1f) gives the text all width left after the glyph and gap, so long text wraps
        // under itself and not under the bullet.
        TextBody(
            text = text,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Both optional callbacks default to null, so a caller that leaves one out turns that action type
 * into a no-op instead of failing.
 */
private fun handleCtaClick(
    button: CtaButton,
    linkHandler: (String) -> Unit,
    onShowAboutPartnershipAction: ((Boolean) -> Unit)? = null,
    onBackClicked: (() -> Unit)? = null
) {
    when (button.action) {
        // A URL action with a null actionUrl does nothing.
        ActionType.URL -> button.actionUrl?.let { linkHandler(it) }
        // The partnership action always asks to show the screen; hiding it is left to the back
        // paths and the partnership screen's own actions.
        ActionType.SHOW_PARTNERSHIP_DETAILS -> { onShowAboutPartnershipAction?.invoke(true)
        }
        ActionType.DISMISS -> { onBackClicked?.invoke() }
    }
}

@Composable
private fun InsuranceClaimsLandingErrorContent(
    modifier: Modifier = Modifier,
    linkHandler: (String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // A critical result with one dismiss button; that button and the call button are the only ways
    // out of this state shown here.
    ResultTemplate(
        modifier = modifier
            .padding(LumenTheme.dimensions.spacing200),
        status = ResultStatus.Critical,
        heading = stringResource(R.string.insurance_error_heading),
        buttons = persistentListOf(
            ButtonData(
                label = stringResource(R.string.error_dismiss_button_label),
                onClick = { onBackClicked() }
            ),
        )
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            TextBody(stringResource(R.string.error_body))
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

            TextBody(stringResource(R.string.error_additional_text))
            Spacer(Modifier.height(LumenTheme.dimensions.spacing200))

            val buttonLabel = stringResource(R.string.error_call_button_label)
            // The tertiary button always hands the fixed tel URI to linkHandler, which decides how
            // it is opened.
            ButtonTertiary(
                text = buttonLabel,
                onClick = { linkHandler(ERROR_SCREEN_BUTTON_URL) },
            )

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextBody(stringResource(R.string.error_call_hours))
        }
    }
}

@Composable
@Preview
private fun InsuranceClaimsLandingErrorContentPreview() {
    FenletraTheme {
        // The preview passes no-op callbacks, so buttons render but do nothing.
        InsuranceClaimsLandingErrorContent(
            linkHandler = {},
            onBackClicked = {},
        )
    }
}

@Composable
private fun InsuranceClaimsLandingLoadedContent(
    modifier: Modifier = Modifier,
    result: ClaimsLandingResult,
    onBackClicked: () -> Unit,
    linkHandler: (String) -> Unit,
    onShowAboutPartnershipAction: (Boolean) -> Unit = {}
) {
    // All content sits in a single item, so the whole block scrolls as one unit.
    LazyColumn(modifier = modifier) {
        item {
            ImageContentTemplate(
                image = TemplateImage.CoilImage(
                    model = R.drawable.make_claim,
                    contentScale = ContentScale.Fit
                ),
                modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            ) {
                // The heading, body and buttons all come from the result, so their text and order
                // follow the data.
                PrimaryHeadingContentTemplate(
                    heading = result.heading.value,
                    content = {
                        result.claimsLandingBody
                            .forEachIndexed { index, claim ->
                                when (claim) {
                                    is ClaimsLandingBody.ParagraphBody -> {
                                        TextBody(claim.content.value)
                                    }

                                    is ClaimsLandingBody.ListBody -> {
                                        claim.items.forEach { Item ->
                                            BulletItem(Item.value)
                                        }
                                    }
                                }
                                // Spacing goes only between bodies. Three bodies get two spacers
                                // and a single body gets none, because the last index is skipped.
                                if (index != result.claimsLandingBody.lastIndex) {
                                    // Add spacing between bodies
                                    Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
                                }
                            }
                    },
                    buttons = (
                        result.buttons.map { button ->
                            ButtonData(
                                label = button.label.value,
                                type = when (button.type) {
                                    CtaButtonType.PRIMARY -> ButtonData.ButtonType.Primary
                                    CtaButtonType.SECONDARY -> ButtonData.ButtonType.Secondary
                                    CtaButtonType.TERTIARY -> ButtonData.ButtonType.Tertiary
                                },
                                onClick = {
                                    handleCtaClick(
                                        button = button,
                                        linkHandler = linkHandler,
                                        onShowAboutPartnershipAction = onShowAboutPartnershipAction,
                                        onBackClicked = onBackClicked
                                    )
                                }
                            )
                        }
                    ).toImmutableList(),
                )
            }
        }
    }
}

@Composable
@Preview
private fun InsuranceClaimsLandingLoadedContentPreview() {
    // The sample covers both body kinds and two URL buttons. partnershipDetails is filled in but
    // not shown, since this preview renders only the claims content.
    val mockData = ClaimsLandingResult(
        heading = Label("Lodge your claim with Northwind Insurance"),
        claimsLandingBody = listOf(
            ClaimsLandingBody.ParagraphBody(Label("This should take from 5 to 15 minutes, depending on the claim type.")),
            ClaimsLandingBody.ListBody(listOf(Label("Item 1"), Label("Item 2"), Label("Item 3"))),
            ClaimsLandingBody.ParagraphBody(Label("You can also make a claim by calling 13 5550.")),
        ),
        buttons = listOf(
            CtaButton(
                type = CtaButtonType.PRIMARY,
                label = Label("Start Claim"),
                analyticsTag = "primary_tag",
                actionUrl = "netbank://start-claim",
                action = ActionType.URL
            ),
            CtaButton(
                type = CtaButtonType.SECONDARY,
                label = Label("Learn More"),
                analyticsTag = "secondary_tag",
                actionUrl = "netbank://learn-more",
                action = ActionType.URL
            )
        ),
        partnershipDetails = PartnershipDetails(
            iconType = "Info",
            heading = Label("Partnership Details"),
            body = "Here are the partnership details.",
            buttons = listOf(
                CtaButton(
                    type = CtaButtonType.TERTIARY,
                    label = Label("View Details"),
                    analyticsTag = "tertiary_tag",
                    actionUrl = null,
                    action = ActionType.SHOW_PARTNERSHIP_DETAILS
                )
            )
        )
    )

    FenletraTheme {
        // onShowAboutPartnershipAction is left at its no-op default here.
        InsuranceClaimsLandingLoadedContent(
            result = mockData,
            onBackClicked = {},
            linkHandler = { },
        )
    }
}

@Composable
private fun InsuranceClaimsLandingShimmer(
    modifier: Modifier = Modifier,
) {
    PlaceholderProvider(enabled = true) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier.fillMaxSize()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .padding(top = LumenTheme.dimensions.spacing200, bottom = LumenTheme.dimensions.spacing400),
        ) {
            // Placeholder for the header image
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(192.dp)
                    .shimmer(),
                shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
                color = LumenTheme.colors.surfaceContainerBase,
            ) {

            }
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing400))

            // Bars inside a group are separated by spacing200 and groups by spacing500, so the
            // skeleton reads as three blocks.
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing500))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing500))
            TextShimmer()

            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            // The final bar is shortened so the last group looks like a paragraph ending partway
            // across.
            TextShimmer(Modifier.fillMaxWidth(SHIMMER_LAST_LINE_WIDTH))
        }
    }
}

@Composable
@Preview
private fun InsuranceClaimsLandingShimmerPreview() {
    FenletraTheme {
        InsuranceClaimsLandingShimmer()
    }
}

@Composable
private fun TextShimmer(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.fillMaxWidth()
            .height(12.dp)
            .shimmer(),
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadius025),
        color = LumenTheme.colors.surfaceContainerBase,
    ) {}
}

/**
 * A tel: URI that the error screen's call button hands to linkHandler.
 */
private const val ERROR_SCREEN_BUTTON_URL = "tel:135550"
/**
 * Width fraction for the last shimmer bar, as used with fillMaxWidth.
 */
private const val SHIMMER_LAST_LINE_WIDTH = 0.6F
/**
 * Glyph drawn at the start of each BulletItem.
 */
private const val UNICODE_BULLET_CHAR = "•"
