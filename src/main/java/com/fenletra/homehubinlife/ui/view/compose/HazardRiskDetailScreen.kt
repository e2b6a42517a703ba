/*
 * Renders the hazard risk detail screen from the view model's state flow. Loading and error states
 * show only the titled top app bar scaffold with a back action. The loaded state shows one
 * scrolling list: heading, read-more button, rating rows, data provider row, support links and
 * disclaimer, all wrapped in a modal bottom sheet that describes the data provider. Clicks leave
 * through the caller's callbacks. The sheet state, coroutine scope and focus requester are
 * remembered once in HazardRiskDetailScreen and shared by the back handler, the data provider
 * click, the sheet's close icon and the focus effect.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.ReadMoreCTA
import com.fenletra.homehubinlife.business.model.RiskDataProviderCTA
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.homehubinlife.business.model.SupportInfo
import com.fenletra.homehubinlife.business.model.SupportInfoCTA
import com.fenletra.homehubinlife.ui.R as UiResources
import com.fenletra.homehubinlife.ui.view.contract.HazardRiskDetailView
import com.fenletra.homehubinlife.ui.viewmodel.HazardRiskDetailViewModel
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.netbank.ui.base.R as BaseResources
import kotlinx.coroutines.launch

/**
 * Font scales strictly below this value show the provider title with its logo; at or above it the
 * logo is dropped and the title plus accessibility label are shown as text. For example, 1.0 shows
 * the logo, while exactly 1.3 shows the text, because the checks use "<".
 */
private const val FONT_SCALE_THRESHOLD = 1.3F

/**
 * Entry composable: collects the view state and picks the content for each state. It also owns the
 * bottom sheet's state and its focus, which outlive state changes because they are remembered
 * here.
 */
@Composable
internal fun HazardRiskDetailScreen(
    viewModel: HazardRiskDetailViewModel,
    onBackClicked: () -> Unit,
    onRiskRatingClicked: (RiskRatingContent) -> Unit,
    onReadMoreClicked: (ReadMoreCTA) -> Unit,
    onLinkClicked: (url: String, interactionKey: String) -> Unit,
    onRiskDataProviderClicked: (interactionKey: String) -> Unit,
) {
    // Shared by the sheet's close icon, which attaches it, and the LaunchedEffect at the end,
    // which requests focus once the sheet is expanded.
    val focusRequester = remember { FocusRequester() }
    // The sheet starts hidden and every value change is accepted. Half-expanded is skipped, so
    // show() moves straight to Expanded, which is the only value the focus effect below reacts to.
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = { true },
        skipHalfExpanded = true,
    )
    // hide() and show() are suspend functions, so click and back handlers, which are not
    // coroutines, launch them in this composition-scoped scope.
    val scope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so back first closes the sheet. When the sheet is
    // hidden, this handler is disabled and back reaches other handlers instead.
    BackHandler(enabled = bottomSheetState.isVisible) { scope.launch { bottomSheetState.hide() } }

    // Collection follows the lifecycle, so state is not collected while the screen is in the
    // background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Binding to state lets each branch smart-cast and read that state's fields; any state other
    // than these three renders nothing.
    when (val state = viewState) {
        is HazardRiskDetailView.UiState.Loading -> {
            // The content lambda is empty, so while loading only the title bar and back action
            // appear.
            TopAppBarScaffold(
                title = state.riskTitle,
                onBackClicked = onBackClicked,
            ) {
            }
        }

        is HazardRiskDetailView.UiState.Loaded -> {
            // The sheet is built only in the loaded state, since its title, description and link
            // come from the loaded risk data provider details.
            ModalBottomSheet(
                state = bottomSheetState,
                sheetContent = {
                    val providerDetails = state.hazardRiskInfoContent.riskInfo.riskDataProviderCTA.riskDataProviderDetails
                    DataProviderBottomSheetContent(
                        focusRequester = focusRequester,
                        title = providerDetails.title,
                        description = providerDetails.description,
                        cta = providerDetails.viewFaqCTA,
                        onLinkClicked = onLinkClicked,
                        onCloseClicked = { scope.launch { bottomSheetState.hide() } },
                    )
                },
            ) {
                // The data provider click is wrapped here so the screen, not the content, owns
                // opening the sheet; the other callbacks are passed through unchanged.
                HazardRiskDetailContent(
                    riskTitle = state.riskTitle,
                    propertyAddress = state.propertyAddress,
                    hazardRiskInfoContent = state.hazardRiskInfoContent,
                    onBackClicked = onBackClicked,
                    onRiskRatingClicked = onRiskRatingClicked,
                    onReadMoreClicked = onReadMoreClicked,
                    onLinkClicked = onLinkClicked,
                    onRiskDataProviderClicked = { interactionKey ->
                        scope.launch {
                            // The caller is told the interaction key before show() suspends for
                            // the sheet animation. Both steps run in one coroutine, so this order
                            // always holds.
                            onRiskDataProviderClicked(interactionKey)
                            bottomSheetState.show()
                        }
                    },
                )
            }
        }

        is HazardRiskDetailView.UiState.Error -> {
            // The error state reuses the same empty scaffold as loading, titled with the risk
            // title.
            HazardRiskDetailErrorContent(state.riskTitle, onBackClicked)
        }

        else -> {}
    }

    // Keyed on the sheet's current value, so the effect restarts each time the sheet settles in a
    // new value. Only Expanded moves focus to the close icon, so keyboard and screen reader focus
    // starts inside the open sheet.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Expanded) focusRequester.requestFocus()
    }
}

/**
 * Top section: hazard icon, property name marked as a heading, and a secondary line. The caller
 * passes riskInfo.description as title.
 */
@Composable
internal fun HazardRiskDetailHeading(
    propertyName: String,
    title: String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing1x,
            ),
    ) {
        Image(
            painter = painterResource(id = UiResources.drawable.ic_icon_hazard_risk),
            contentDescription = null,
            modifier = Modifier.size(HoneycombTheme.dimensions.sizing64),
        )
        Text20EmphasisLeft(
            value = propertyName,
            modifier = Modifier
                .testTag("HazardRiskPropertyAddress")
                .semantics {
                    // Marks the property name as a heading, so screen reader users can jump to it.
                    heading()
                }
                .padding(top = HoneycombTheme.dimensions.spacing2x),
        )
        Text14SecondaryLeft(
            value = title,
            modifier = Modifier
                .testTag("HazardRiskDetailDescription")
                .padding(top = HoneycombTheme.dimensions.spacing2x),
        )
    }
}

/**
 * Loaded content inside the titled scaffold. All sections sit in a single LazyColumn item, so they
 * scroll together as one block, in the order listed below.
 */
@Composable
private fun HazardRiskDetailContent(
    riskTitle: String,
    propertyAddress: String,
    hazardRiskInfoContent: HazardRiskInfoContent,
    onBackClicked: () -> Unit,
    onRiskRatingClicked: (RiskRatingContent) -> Unit,
    onReadMoreClicked: (ReadMoreCTA) -> Unit,
    onLinkClicked: (String, String) -> Unit,
    onRiskDataProviderClicked: (interactionKey: String) -> Unit,
) {
    // The scaffold's padding is applied as contentPadding so content scrolls inside it.
    // consumeWindowInsets stops descendants from adding the same insets again.
    TopAppBarScaffold(
        title = riskTitle,
        onBackClicked = onBackClicked,
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(padding),
            contentPadding = padding,
            horizontalAlignment = Alignment.Start,
        ) {
            item {
                // The heading's secondary line is the risk description, not the risk title.
                HazardRiskDetailHeading(propertyAddress, hazardRiskInfoContent.riskInfo.description)
                ReadMoreContent(hazardRiskInfoContent, onReadMoreClicked)
                HazardRiskRatingsContent(hazardRiskInfoContent.riskInfo.riskRatings, onRiskRatingClicked)
                // Its click is the wrapped callback from HazardRiskDetailScreen, so tapping this
                // row also opens the sheet.
                DataProviderContent(
                    riskDataProviderCTA = hazardRiskInfoContent.riskInfo.riskDataProviderCTA,
                    modifier = Modifier,
                    onTooltipClicked = onRiskDataProviderClicked,
                )
                RiskSupportInfoContent(
                    info = hazardRiskInfoContent.supportInfo,
                    onLinkClicked = onLinkClicked
                )
                DisclaimerContent(hazardRiskInfoContent.disclaimerInfo.description)
            }
        }
    }
}

/**
 * Error body: the scaffold with only the title and back action, and no content.
 */
@Composable
private fun HazardRiskDetailErrorContent(
    title: String,
    onBackClicked: () -> Unit,
) {
    TopAppBarScaffold(
        title = title,
        onBackClicked = onBackClicked,
    ) {
    }
}

/**
 * Support section: a title and description read as one node, then support and FAQ link buttons.
 * Each button calls onLinkClicked with its CTA's url first and interactionKey second.
 */
@Composable
internal fun RiskSupportInfoContent(
    info: SupportInfo,
    onLinkClicked: (String, String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
        // mergeDescendants makes screen readers announce the title and description together as one
        // element.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
        ) {
            Text16EmphasisLeft(
                value = info.title,
                modifier = Modifier.testTag("HazardRiskSupportInfoTitle"),
            )

            Text14SecondaryLeft(
                value = info.description,
                modifier = Modifier
                    .testTag("HazardRiskSupportInfoDescription")
                    .padding(top = HoneycombTheme.dimensions.spacing1x),
            )
        }
        ButtonActionSmallSubtleLeft(
            text = info.viewSupportCTA.title,
            onClickAction = {
                onLinkClicked(
                    info.viewSupportCTA.url,
                    info.viewSupportCTA.interactionKey
                )
            },
            modifier = Modifier
                .testTag("HazardRiskViewSupportButton")
                .padding(top = HoneycombTheme.dimensions.spacing2x),
        )
        ButtonActionSmallSubtleLeft(
            text = info.viewFaqCTA.title,
            onClickAction = {
                onLinkClicked(
                    info.viewFaqCTA.url,
                    info.viewFaqCTA.interactionKey
                )
            },
            modifier = Modifier.testTag("HazardRiskViewFAQButton"),
        )
        // Bottom spacing separates this section from the disclaimer that follows in the list.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * Disclaimer text at the end of the list, with extra bottom space after it.
 */
@Composable
private fun DisclaimerContent(disclaimer: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing3x,
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        Text14SecondaryLeft(
            value = disclaimer,
            modifier = Modifier.testTag("HazardRiskDisclaimer"),
        )
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * The whole readMoreCTA object is handed to the callback, so the caller decides what its fields
 * mean.
 */
@Composable
internal fun ReadMoreContent(content: HazardRiskInfoContent, onClick: (ReadMoreCTA) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
    ) {
        ButtonActionSmallSubtleLeft(
            text = content.riskInfo.readMoreCTA.title,
            onClickAction = { onClick(content.riskInfo.readMoreCTA) },
            modifier = Modifier.testTag("HazardRiskReadMoreButton"),
        )
    }
}

/**
 * Rating rows with dividers. With one rating the row is boxed by spacer, divider, row, divider,
 * spacer. With three ratings the output is row, divider, row, divider, row, with no outer dividers
 * or spacers. An empty list draws nothing.
 */
@Composable
internal fun HazardRiskRatingsContent(
    content: List<RiskRatingContent>,
    onClick: (RiskRatingContent) -> Unit,
) {
    Column {
        content.forEachIndexed { index, item ->
            if (index == 0) {
                // Only a single rating gets the top spacer and divider.
                if (content.size == 1) {
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                    Divider()
                }
            }
            HazardRiskRatingDrillDown(
                rating = item,
                onClick = onClick,
            )
            // Every row except the last is followed by a divider. After the last row, only a
            // single-item list adds a closing divider and spacer.
            if (index < content.size - 1) {
                Divider()
            } else {
                if (content.size == 1) {
                    Divider()
                    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
                }
            }
        }
    }
}

/**
 * One tappable rating row that passes its whole RiskRatingContent to onClick. onClickLabel gives
 * screen readers a description of what the tap does.
 */
@Composable
private fun HazardRiskRatingDrillDown(rating: RiskRatingContent, onClick: (RiskRatingContent) -> Unit) {
    Row(
        modifier = Modifier
            .testTag("HazardRisk")
            .fillMaxWidth()
            .clickable(
                onClickLabel = stringResource(UiResources.string.show_more_details),
                onClick = { onClick(rating) },
            )
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing3x,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all remaining width, so long titles wrap while the rating and
        // chevron keep their natural size at the end.
        Text16Left(
            value = rating.title,
            modifier = Modifier
                .testTag("HazardRiskType")
                .padding(end = HoneycombTheme.dimensions.spacing1x)
                .weight(1f),
        )

        Text16SecondaryRight(
            value = rating.ratingText,
            modifier = Modifier.testTag("HazardRiskRating"),
        )

        // The chevron is decorative; contentDescription is null, so the row's click label and
        // texts describe it.
        Image(
            painter = painterResource(R.drawable.icon_control_chevron_forward24),
            contentDescription = null,
            modifier = Modifier
                .padding(start = HoneycombTheme.dimensions.spacing1x)
                .align(Alignment.CenterVertically),
        )
    }
}

/**
 * Tappable data provider line that reports its interactionKey. Its screen reader description is
 * always title, a space, then accessibilityLabel, whatever the font scale. So even when only the
 * title is visible, the full label is announced.
 */
@Composable
fun DataProviderContent(
    modifier: Modifier = Modifier,
    riskDataProviderCTA: RiskDataProviderCTA,
    onTooltipClicked: (interactionKey: String) -> Unit,
) {
    // Reads the user's font scale from the current density; a change recomposes this row and can
    // switch between logo and text.
    val fontScale = LocalDensity.current.fontScale
    val dataProviderContentDescription = riskDataProviderCTA.title + " " + riskDataProviderCTA.accessibilityLabel

    Row(
        modifier = modifier
            .testTag("HazardRiskDataProviderTooltip")
            .fillMaxWidth()
            .clickable(
                onClickLabel = stringResource(UiResources.string.show_more_details),
                onClick = { onTooltipClicked(riskDataProviderCTA.interactionKey) },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Large font scales show the full description inline instead of the logo
        Text14SecondaryLeft(
            value = if (fontScale < FONT_SCALE_THRESHOLD) {
                riskDataProviderCTA.title
            } else {
                dataProviderContentDescription
            },
            modifier = Modifier
                .weight(1f, fill = false)
                .align(Alignment.CenterVertically)
                .semantics {
                    contentDescription = dataProviderContentDescription
                }
        )
        Row(
            modifier = Modifier
                .padding(HoneycombTheme.dimensions.spacing0_5x)
                .align(Alignment.CenterVertically)
        ) {
            if (fontScale < FONT_SCALE_THRESHOLD) {
                // The logo is requested only for a non-empty URL. Its loading and error slots are
                // empty, so nothing is drawn until it loads, or at all if it fails;
                // animateContentSize smooths the jump when it appears.
                if (riskDataProviderCTA.logoUrl.isNotEmpty()) {
                    SubcomposeAsyncImage(
                        model = riskDataProviderCTA.logoUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .animateContentSize()
                            .height(HoneycombTheme.dimensions.spacing2_5x)
                            .padding(end = HoneycombTheme.dimensions.spacing0_5x)
                            .padding(top = dimensionResource(UiResources.dimen.risk_data_provider_logo_top_padding)),
                        loading = {},
                        error = {},
                    )
                }
            }
            // The info icon is shown at every font scale, as the visible cue that the row opens
            // more details.
            Icon(
                painter = painterResource(id = R.drawable.icon_control_info16),
                contentDescription = null,
                modifier = Modifier.size(HoneycombTheme.dimensions.sizing16),
                tint = HoneycombTheme.colors.icon,
            )
        }
    }
}

/**
 * Sheet body: a close icon, a heading title, a description and an optional link. The close icon
 * takes the focus requester so it can receive focus when the sheet expands. Link taps report the
 * CTA's url and interactionKey.
 */
@Composable
fun DataProviderBottomSheetContent(
    focusRequester: FocusRequester,
    title: String,
    description: String,
    cta: SupportInfoCTA?,
    onLinkClicked: (String, String) -> Unit,
    onCloseClicked: () -> Unit,
) {
    // Vertical scrolling keeps a long description reachable inside the sheet.
    Box(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(HoneycombTheme.dimensions.spacing3x)
            .wrapContentHeight()
    ) {
        Column {
            // The close icon is focusable and clickable and has a spoken label, since it is the
            // focus target and the only close control in the sheet.
            Image(
                painter = painterResource(id = R.drawable.icon_control_close24),
                contentDescription = stringResource(BaseResources.string.btn_close),
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .focusable()
                    .clickable(onClick = onCloseClicked)
            )
            Text20EmphasisLeft(
                value = title,
                modifier = Modifier
                    .semantics {
                        heading()
                    }
                    .padding(top = HoneycombTheme.dimensions.spacing4x),
            )
            Text16SecondaryLeft(
                value = description,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
            )
            // A null cta leaves out the link row entirely.
            cta?.let {
                BottomSheetLink(cta = it) { onLinkClicked(it.url, it.interactionKey) }
            }
            // Adds space equal to the system bar inset, so the last content is not drawn under the
            // navigation bar.
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(WindowInsets.systemBars)
            )
        }
    }
}

/**
 * Link row: action-styled title with a link-out icon; tapping anywhere on the row runs onClick.
 */
@Composable
private fun BottomSheetLink(cta: SupportInfoCTA, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable {
                onClick()
            }
            .padding(
                horizontal = 0.dp,
                vertical = HoneycombTheme.dimensions.spacing2x
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text16ActionLeft(value = cta.title)
        Image(
            painter = painterResource(id = R.drawable.icon_control_link_out24),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing2x, vertical = 0.dp
                )
                .size(HoneycombTheme.dimensions.sizing24)
        )
    }
}

/**
 * Renders the loaded content inside HoneycombTheme with no-op callbacks. The bottom sheet and view
 * model are left out, so only the list is drawn from the given state.
 */
@Composable
fun HazardRiskRatingsScreenPreview(viewState: HazardRiskDetailView.UiState.Loaded) {
    HoneycombTheme {
        HazardRiskDetailContent(
            riskTitle = viewState.riskTitle,
            propertyAddress = viewState.propertyAddress,
            hazardRiskInfoContent = viewState.hazardRiskInfoContent,
            onBackClicked = {},
            onRiskRatingClicked = {},
            onReadMoreClicked = {},
            onLinkClicked = { _, _ -> },
            onRiskDataProviderClicked = {},
        )
    }
}
