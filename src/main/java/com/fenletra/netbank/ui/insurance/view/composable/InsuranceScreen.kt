/*
 * Renders the insurance policy screen from the view model's state: an Error state shows a
 * full-screen ErrorScreen, and every other state shows a bottom-sheet layout. On the error screen,
 * the call and dismiss actions each report an analytics event named after the insurance type, then
 * hand off to the caller. In the sheet layout, the upper area holds a Lottie animation chosen by
 * product code. Its measured position sets the sheet's peek height, and the height of the whole
 * content column caps how tall the sheet can grow. The sheet shows shimmer placeholders until the
 * state is Loaded, then a LazyColumn of sections read from either the ContentOnly content or the
 * FullDetails details. Link clicks inside the sheet go into a saveable pending-link state, which
 * passes them to linkHandler once and then clears.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileExternalLink
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.insurance.business.model.DisclaimerSection
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.insurance.business.model.HeaderSection
import com.fenletra.insurance.business.model.InsuranceType
import com.fenletra.insurance.business.model.Label
import com.fenletra.insurance.business.model.PolicyInfoSection
import com.fenletra.insurance.business.model.PolicyNumberSection
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.netbank.ui.insurance.contract.InsuranceUiEvent
import com.fenletra.netbank.ui.insurance.contract.InsuranceViewState
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel
import com.fenletra.ui.insurance.R
import timber.log.Timber
import com.fenletra.honeycomb.R as HoneycombR

/**
 * Displays the insurance screen.
 *
 * @param productCode to distinguish between Home and Car insurance.
 * @param policyNumber The policy number of the insurance.
 * @param model The view model.
 * @param onNavigationClicked The callback to be invoked when the navigation icon is clicked.
 * @param linkHandler The shared function to handle any URL in various instances.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InsuranceScreen(
    productCode: String,
    policyNumber: String,
    model: InsuranceViewModel = hiltViewModel(),
    onNavigationClicked: () -> Unit,
    linkHandler: (String) -> Unit,
) {
    // The state is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below STARTED; each new emission recomposes this function and re-selects the error or
    // content branch.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Only Error gets the full-screen error; any other state, loaded or not, goes to
    // InsuranceContent, which decides between shimmer and real content.
    if (state is InsuranceViewState.Error) {
        // Both callbacks send InsuranceUiEvent.ErrorPageClick before acting, so the analytics
        // event is recorded before the link opens or the screen is left.
        ErrorScreen(
            linkHandler = {
                val eventName = when (model.insuranceType) {
                    // The when is an expression with no else, so it must cover every
                    // InsuranceType; adding a new type will not compile until it gets an event
                    // name here and in the dismiss mapping.
                    InsuranceType.HOME -> {
                        "home-insurance-error-call"
                    }
                    InsuranceType.MOTOR -> {
                        "car-insurance-error-call"
                    }
                    InsuranceType.LANDLORD -> {
                        "landlord-insurance-error-call"
                    }
                }
                model.onUiEvent(InsuranceUiEvent.ErrorPageClick(eventName))
                linkHandler(it)
            },
            dismissAction = {
                val eventName = when (model.insuranceType) {
                    // Dismiss uses the same type-to-name pattern with an "-ok" suffix, then calls
                    // onNavigationClicked, so dismissing the error behaves like the app bar's back
                    // action.
                    InsuranceType.HOME -> {
                        "home-insurance-error-ok"
                    }
                    InsuranceType.MOTOR -> {
                        "car-insurance-error-ok"
                    }
                    InsuranceType.LANDLORD -> {
                        "landlord-insurance-error-ok"
                    }
                }
                model.onUiEvent(InsuranceUiEvent.ErrorPageClick(eventName))
                onNavigationClicked()
            },
        )
    } else {
        // The state passed here is known not to be Error; InsuranceContent still handles any
        // non-Loaded state by showing the shimmer.
        InsuranceContent(
            productCode,
            policyNumber,
            model,
            state,
            onNavigationClicked,
            linkHandler,
        )
    }
}

/**
 * Lays out the app bar and a bottom sheet over the animation. Two measured heights, held in local
 * state, drive the sheet's geometry: the content column's height caps the sheet's height, and the
 * space below the animation sets its peek height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun InsuranceContent(
    productCode: String,
    policyNumber: String,
    model: InsuranceViewModel,
    state: InsuranceViewState,
    onNavigationClicked: () -> Unit,
    linkHandler: (String) -> Unit,
) {
    // The product code is compared with the motor product-code string resource, ignoring case; any
    // other value, including an empty one, falls through to the home animation. getTitle uses the
    // same test, so the animation and title always agree.
    val lottieId =
        if (productCode.equals(stringResource(R.string.product_code_mot), true)) {
            R.raw.car_insurance
        } else {
            R.raw.home_insurance
        }

    // The composition loads asynchronously; through this delegate it is null until ready, and
    // LottieAnimation draws nothing until then.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieId))
    // The sheet state is remembered here so the expanded check below can read the sheet's current
    // and target values on every recomposition.
    val sheetScaffoldState = rememberBottomSheetScaffoldState()

    val density = LocalDensity.current
    // Both heights start at 0.dp and are filled in by onGloballyPositioned after the first layout.
    // Until then the peek height is just the overlap dimension, and the sheet content's max height
    // is zero.
    var heightToLottieComposition by remember { mutableStateOf(0.dp) }
    var heightToAppBar by remember { mutableStateOf(0.dp) }

    Scaffold(
        modifier =
            Modifier
                .systemBarsPadding()
                .testTag("insuranceScreen"),
        topBar = {
            InsuranceAppBar(
                title = getTitle(productCode),
                onNavigationClicked = onNavigationClicked,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) { scaffoldPadding ->
        // The top corners are only square while the sheet is settled fully expanded
        val isExpanded =
            sheetScaffoldState.bottomSheetState.currentValue == SheetValue.Expanded &&
                sheetScaffoldState.bottomSheetState.targetValue == SheetValue.Expanded
        // Example: while the sheet is being dragged toward Expanded, targetValue is already
        // Expanded but currentValue is not, so corners stay at spacing2x until it settles.
        val topCornerSize =
            if (isExpanded) {
                HoneycombTheme.dimensions.spacing0x
            } else {
                HoneycombTheme.dimensions.spacing2x
            }

        // The sheet scaffold sits inside the outer Scaffold's padding, so its content area, and so
        // the measured column height, excludes the top app bar.
        BottomSheetScaffold(
            sheetContent = {
                when (state) {
                    is InsuranceViewState.Loaded -> {
                        // Capping the sheet at the content column's height keeps the expanded
                        // sheet inside the area below the app bar; the LazyColumn scrolls within
                        // that bound.
                        LoadedBottomSheetContent(
                            state = state,
                            model = model,
                            linkHandler = linkHandler,
                            modifier = Modifier.heightIn(max = heightToAppBar),
                        )
                    }

                    else -> {
                        // The shimmer gets the navigation-supplied policy number, so the real
                        // number shows while everything else is a placeholder.
                        InsuranceShimmer(policyNumber = policyNumber)
                    }
                }
            },
            modifier =
                Modifier
                    .padding(scaffoldPadding)
                    .testTag("insuranceBottomSheet"),
            scaffoldState = sheetScaffoldState,
            sheetPeekHeight =
                heightToLottieComposition + dimensionResource(R.dimen.insurance_overlapping_height),
            sheetShape =
                RoundedCornerShape(
                    topStart = topCornerSize,
                    topEnd = topCornerSize,
                    bottomEnd = HoneycombTheme.dimensions.spacing0x,
                    bottomStart = HoneycombTheme.dimensions.spacing0x,
                ),
            sheetContainerColor = HoneycombTheme.colors.background,
            sheetShadowElevation = HoneycombTheme.dimensions.spacing1x,
            containerColor = HoneycombTheme.colors.background,
            content = {
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .onGloballyPositioned {
                                // The column fills the sheet scaffold's content area, so this is
                                // the full available height under the app bar, converted from
                                // pixels to dp with the current density.
                                heightToAppBar = with(density) { it.size.height.toDp() }
                            },
                ) {
                    LottieAnimation(
                        composition = lottieComposition,
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .widthIn(max = HoneycombTheme.dimensions.sizing72)
                                .onGloballyPositioned {
                                    // Peek height is the column's height minus the animation's
                                    // bottom edge, which is the space left under the animation.
                                    // Example: a 700dp column with the animation ending at 300dp
                                    // gives 400dp, and the overlap dimension added at
                                    // sheetPeekHeight makes the peeking sheet cover the
                                    // animation's lower edge by that amount.
                                    heightToLottieComposition =
                                        heightToAppBar - with(density) { it.boundsInParent().bottom.toDp() }
                                },
                    )
                }
            },
        )
    }
}

/**
 * Picks the car title only when the product code matches the motor code, ignoring case; all other
 * codes get the home title, matching the animation choice in InsuranceContent.
 */
@Composable
private fun getTitle(productCode: String): String =
    if (productCode.equals(stringResource(R.string.product_code_mot), true)) {
        stringResource(R.string.car_insurance_title)
    } else {
        stringResource(R.string.home_insurance_title)
    }

/**
 * Shows a loading layout shaped like the loaded sheet, all inside PlaceholderProvider(true): two
 * header lines, a gap, a real policy-number row between dividers, then four placeholder sections.
 */
@Composable
@Suppress("MagicNumber")
private fun InsuranceShimmer(
    policyNumber: String,
    modifier: Modifier = Modifier,
) {
    PlaceholderProvider(true) {
        Column(
            modifier
                .fillMaxWidth()
                .background(HoneycombTheme.colors.background)
                .padding(vertical = HoneycombTheme.dimensions.spacing3x),
        ) {
            // The height argument is the width fraction here, so .86f makes this line span 86% of
            // the available width; the next line uses the default full width.
            ShimmerText(
                modifier =
                    Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
                height = .86f,
            )
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            ShimmerText(
                modifier =
                    Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
            )

            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing7x))

            Divider()
            // A PolicyNumberSection model is built with the default label and passed to the
            // private composable of the same name, which is chosen by parameter type. The loading
            // row therefore looks like the loaded one.
            PolicyNumberSection(
                PolicyNumberSection(
                    label =
                        Label(
                            value = stringResource(R.string.policy_number_default_label_text),
                        ),
                    policyNumber = policyNumber,
                ),
            )
            Divider()

            // Four identical placeholder sections stand in for the policy detail blocks; each adds
            // its own leading spacer.
            ShimmerSectionText()
            ShimmerSectionText()
            ShimmerSectionText()
            ShimmerSectionText()
        }
    }
}

/**
 * Emits a top spacer and then a shorter and a full-width placeholder line, mimicking one
 * title-and-value block.
 */
@Composable
private fun ShimmerSectionText() {
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    ShimmerText(
        modifier =
            Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        height = .86f,
    )
    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
    ShimmerText(
        modifier =
            Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
    )
}

/**
 * A shimmering placeholder line.
 *
 * @param width The height of the line.
 * @param height The fraction of the available width the line fills.
 */
@Composable
private fun ShimmerText(
    modifier: Modifier = Modifier,
    width: Dp =
        HoneycombTheme.dimensions.sizing16,
    height: Float = 1.0f,
) {
    // Width and height are swapped relative to the names: the Float sets fillMaxWidth's fraction
    // and the Dp sets the fixed height. By default the box is sizing16 tall and fills the full
    // width.
    Box(
        modifier =
            modifier
                .fillMaxWidth(height)
                .height(width)
                .shimmer(true),
    )
}

/**
 * Builds the scrolling sheet for both Loaded variants. Each section reads the matching field from
 * ContentOnly.content or FullDetails.details, and every link click in it sets redirectLink instead
 * of calling linkHandler directly.
 */
@Composable
private fun LoadedBottomSheetContent(
    state: InsuranceViewState.Loaded,
    model: InsuranceViewModel,
    linkHandler: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps a pending link across configuration changes; null means nothing is
    // waiting to be handed over.
    var redirectLink: String? by rememberSaveable { mutableStateOf(null) }

    // A pending link is handed over once and then cleared
    redirectLink?.let { link ->
        linkHandler(link)
        // Clearing during composition triggers one more recomposition where the value is null, so
        // each click reaches linkHandler once. Clicking the same link again sets it from null
        // again, so it fires again.
        redirectLink = null
    }

    LazyColumn(
        modifier = modifier,
    ) {
        // HEADER SECTION
        item {
            // Both Loaded variants have a header section, so this when covers the only two
            // subtypes and needs no else.
            val headerSection =
                when (state) {
                    is InsuranceViewState.Loaded.ContentOnly -> state.content.headerSection
                    is InsuranceViewState.Loaded.FullDetails -> state.details.headerSection
                }
            // Both header buttons just store their URL as the pending link; the hand-off above
            // performs the navigation.
            HeaderSection(
                content = headerSection,
                onMakeAClaimClicked = { link -> redirectLink = link },
                onManagePolicyClicked = { link -> redirectLink = link },
            )
        }

        // DIVIDER
        item { Divider() }

        // POLICY NUMBER SECTION
        item {
            // FullDetails shows the policy-number row. ContentOnly has no policy number, so it
            // shows only an API-failure banner when one is present; otherwise this item renders
            // nothing.
            when (state) {
                is InsuranceViewState.Loaded.FullDetails -> {
                    PolicyNumberSection(state.details.policyNumberSection)
                }

                is InsuranceViewState.Loaded.ContentOnly -> {
                    state.content.errorContent?.apiFailure?.let { banner ->
                        ErrorBanner(
                            modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing3x),
                            type = banner.iconType,
                            label = banner.message,
                        )
                    }
                }
            }
        }

        // A missing manage action means the policy cannot be managed here. In that case an extra
        // divider and, if supplied, the unavailable banner are inserted before the main divider.
        val manageCta =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.headerSection.manageCta
                is InsuranceViewState.Loaded.FullDetails -> state.details.headerSection.manageCta
            }
        // Example: with a null manageCta and a null errorContent, only the extra divider is added,
        // so two dividers appear in a row.
        if (manageCta == null) {
            // MANAGE POLICY UNAVAILABLE
            item { Divider() }
            // The banner is taken from whichever variant is loaded; a null errorContent or a null
            // managePolicyUnavailable adds an empty item.
            item {
                val errorContent =
                    when (state) {
                        is InsuranceViewState.Loaded.ContentOnly -> state.content.errorContent
                        is InsuranceViewState.Loaded.FullDetails -> state.details.errorContent
                    }
                errorContent?.managePolicyUnavailable?.let { banner ->
                    ManagePolicyUnavailableBanner(banner)
                }
            }
        }

        // DIVIDER
        item { Divider() }

        // Policy information blocks exist only in FullDetails; null entries are dropped before
        // they become lazy items.
        if (state is InsuranceViewState.Loaded.FullDetails) {
            // POLICY DETAILS SECTION
            items(
                state.details.policyInfoSections.filterNotNull(),
            ) { item ->
                PolicyInfoSection(
                    section = item,
                )
            }
        }

        // QUICK LINKS
        val quickLinks =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.quickLinks
                is InsuranceViewState.Loaded.FullDetails -> state.details.quickLinks
            }
        // The index is ignored; each tile renders its own divider below it, and clicking it makes
        // that tile's actionUrl the pending link.
        itemsIndexed(quickLinks) { _, quickLink ->
            QuickLink(
                link = quickLink,
                onClick = { redirectLink = quickLink.actionUrl },
            )
        }

        // ADDITIONAL HELP
        val additionalHelps =
            when (state) {
                is InsuranceViewState.Loaded.ContentOnly -> state.content.additionalHelps
                is InsuranceViewState.Loaded.FullDetails -> state.details.additionalHelps
            }
        // A help click first reports the cluster's analytics tag through ErrorPageClick, then sets
        // the URL as the pending link.
        itemsIndexed(additionalHelps) { _, additionalHelp ->
            AdditionalHelp(
                help = additionalHelp,
                onHelpClick = { url, tag ->
                    model.onUiEvent(
                        InsuranceUiEvent.ErrorPageClick(tag),
                    )
                    redirectLink = url
                },
            )
        }

        // DISCLAIMER
        item {
            // The disclaimer is always the last item, for either Loaded variant.
            val disclaimerSection =
                when (state) {
                    is InsuranceViewState.Loaded.ContentOnly -> state.content.disclaimerSection
                    is InsuranceViewState.Loaded.FullDetails -> state.details.disclaimerSection
                }
            DisclaimerSection(
                modifier = Modifier.fillMaxWidth(),
                section = disclaimerSection,
            )
        }
    }
}

/**
 * Shows the optional product description and main header, then a wrapping row of buttons. The
 * claim button is always present; the manage button appears only when manageCta is set. A null
 * onManagePolicyClicked leaves that button with no action.
 */
@Composable
private fun HeaderSection(
    content: HeaderSection,
    onMakeAClaimClicked: (String) -> Unit,
    onManagePolicyClicked: ((String) -> Unit)?,
) {
    Column(
        modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content.productDescription?.let {
            Text14Left(
                value = it.value,
                contentDescription = it.accessibility?.label,
                modifier =
                    Modifier
                        .testTag("insuranceHeaderDescription"),
            )
        }

        // The spacer sits inside the let, so no gap is added when the main header is absent.
        content.mainHeaderText?.let {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
            Text20EmphasisLeft(
                value = it,
                modifier =
                    Modifier
                        .semantics {
                            heading()
                            testTag = "insuranceHeaderMain"
                        },
            )
        }

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        // FlowRow moves the second button onto a new line when both do not fit across the width.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x),
        ) {
            ButtonActionSmallSecondaryCenter(
                text = content.claimCta.label.value,
                contentDescription = content.claimCta.label.accessibility?.label,
                onClickAction = { onMakeAClaimClicked(content.claimCta.actionUrl) },
                modifier =
                    Modifier
                        .testTag("insuranceHeaderPrimaryButton"),
            )

            content.manageCta?.let { policyCta ->
                ButtonActionSmallSecondaryCenter(
                    text = policyCta.label.value,
                    contentDescription = policyCta.label.accessibility?.label,
                    onClickAction = { onManagePolicyClicked?.invoke(policyCta.actionUrl) },
                    modifier =
                        Modifier
                            .testTag("insuranceHeaderSecondaryButton"),
                )
            }
        }
    }
}

/**
 * Merging descendants makes screen readers read the label and the number as one element; a null
 * label falls back to the default policy-number label.
 */
@Composable
private fun PolicyNumberSection(content: PolicyNumberSection) {
    FlowRow(
        modifier =
            Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2x,
                ).semantics(mergeDescendants = true) {
                    testTag = "insurancePolicyNumber"
                },
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
    ) {
        // Text14Left returns Unit, which is not null, so run only executes when the label itself
        // is null.
        content.label?.let { label ->
            Text14Left(
                value = label.value,
                contentDescription = label.accessibility?.label,
            )
        } ?: run {
            Text14Left(stringResource(id = R.string.policy_number_default_label_text))
        }

        Text14SecondaryLeft(value = content.policyNumber)
    }
}

/**
 * Renders a heading, one label/value cell per detail entry in order, then a spacer and a divider;
 * an empty details list leaves just the heading and divider.
 */
@Composable
private fun PolicyInfoSection(section: PolicyInfoSection) {
    Text14EmphasisLeft(
        value = section.header.value,
        contentDescription = section.header.accessibility?.label,
        modifier =
            Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1x,
                ).semantics {
                    heading()
                    testTag = "insurancePolicyInformationSection"
                },
    )

    // Each cell receives label and value text with their optional accessibility labels, passed
    // positionally in that order.
    for (cell in section.details) {
        PolicyInformationCell(
            cell.label.value,
            cell.label.accessibility?.label,
            cell.value.value,
            cell.value.accessibility?.label,
        )
    }

    Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
    Divider()
}

/**
 * Shows the provider logo, then the disclaimer HTML, with fixed spacing above and below the HTML.
 */
@Composable
private fun DisclaimerSection(
    modifier: Modifier = Modifier,
    section: DisclaimerSection,
) {
    Column(
        modifier =
            modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing3x,
                ),
    ) {
        // The logo variant follows the system dark-mode setting through isSystemInDarkTheme, not
        // any theme flag passed in.
        val isDarkTheme = isSystemInDarkTheme()
        val imageUrl =
            if (isDarkTheme) {
                section.logo.urlDark
            } else {
                section.logo.urlLight
            }

        // If the logo URL fails to load, the bundled drawable is shown instead and the failure is
        // logged; successful loads crossfade in.
        AsyncImage(
            model =
                ImageRequest
                    .Builder(LocalContext.current)
                    .data(imageUrl)
                    .error(
                        R.drawable.logo_provided_by_hollard,
                    ).crossfade(true)
                    .build(),
            contentDescription = section.logo.altText,
            onError = {
                Timber.e("Unable to fetch provider logo for disclaimer section")
            },
            modifier =
                Modifier
                    .height(
                        HoneycombTheme.dimensions.sizing16,
                    ),
        )

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))

        HtmlContentView(htmlString = section.disclaimerHtml)

        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * A padded external-link tile followed by a divider; the tile's click is forwarded unchanged.
 */
@Composable
private fun QuickLink(
    link: GeneralInsuranceContent.QuickLink,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    TileExternalLink(
        modifier =
            modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing1x),
        label = link.label.value,
        labelContentDescription = link.label.accessibility?.label,
        onClickAction = onClick,
    )

    Divider()
}

/**
 * Renders the tile title as a heading, then one cluster per entry, and ends with a divider outside
 * the padded column so it spans the full width.
 */
@Composable
private fun AdditionalHelp(
    help: GeneralInsuranceContent.AdditionalHelpTile,
    modifier: Modifier = Modifier,
    onHelpClick: (url: String, tag: String) -> Unit,
) {
    Column(
        modifier =
            modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing1_5x,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        // TITLE
        Text14EmphasisLeft(
            value = help.title.value,
            contentDescription = help.title.accessibility?.label,
            modifier =
                Modifier
                    .padding(bottom = HoneycombTheme.dimensions.spacing1x)
                    .semantics { heading() },
        )

        // CLUSTERS
        help.clusters.forEach { cluster ->
            AdditionalHelpCluster(
                cluster = cluster,
                onClick = {
                    onHelpClick.invoke(cluster.helpAction.actionUrl, cluster.helpAction.analyticsTag)
                },
            )
        }
    }

    // DIVIDER
    Divider()
}

/**
 * Shows an optional title, the help button, and optional detail text; the padding on title and
 * details keeps spacing consistent when either is missing.
 */
@Composable
private fun AdditionalHelpCluster(
    cluster: GeneralInsuranceContent.AdditionalHelpTile.AdditionalHelpCluster,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(modifier) {
        cluster.title?.let { title ->
            Text14Left(
                value = title.value,
                contentDescription = title.accessibility?.label,
                modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing1_5x),
            )
        }

        val button = cluster.helpAction
        ButtonActionSmallSubtleLeft(
            text = button.label.value,
            contentDescription = button.label.accessibility?.label,
            onClickAction = onClick,
            modifier =
                Modifier
                    .clickable(onClickLabel = button.label.accessibility?.hint) { onClick() },
        )

        cluster.details?.let { details ->
            Text14SecondaryLeft(
                value = details.value,
                contentDescription = details.accessibility?.label,
                modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing1_5x),
            )
        }
    }
}

/**
 * Maps the banner's icon type to a 16-size message icon. The when is exhaustive over the three
 * IconType values, so a new type must be mapped here before it compiles.
 */
@Composable
private fun ManagePolicyUnavailableBanner(banner: GeneralInsuranceContent.ErrorContent.ErrorBanner) {
    val iconRes =
        when (banner.iconType) {
            GeneralInsuranceContent.ErrorContent.IconType.ERROR -> {
                HoneycombR.drawable.icon_message_alert16
            }
            GeneralInsuranceContent.ErrorContent.IconType.SUCCESS -> {
                HoneycombR.drawable.icon_message_success16
            }
            GeneralInsuranceContent.ErrorContent.IconType.INFO -> {
                HoneycombR.drawable.icon_message_info16
            }
        }

    Row(
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        verticalAlignment = Alignment.CenterVertically,
        modifier =
            Modifier
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                    vertical = HoneycombTheme.dimensions.spacing2x,
                ).semantics(mergeDescendants = true) {
                    testTag = "insuranceManagePolicyUnavailableBanner"
                },
    ) {
        // The icon has no content description, so only the merged message text is announced.
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Text14Left(
            value = banner.message.value,
            contentDescription = banner.message.accessibility?.label,
        )
    }
}

/**
 * Uses the same icon mapping as the unavailable banner but draws it as a clipped, rounded box on
 * the secondary background, with the text inset from the icon.
 */
@Composable
private fun ErrorBanner(
    modifier: Modifier = Modifier,
    type: GeneralInsuranceContent.ErrorContent.IconType,
    label: Label,
) {
    val iconRes =
        when (type) {
            GeneralInsuranceContent.ErrorContent.IconType.ERROR -> {
                HoneycombR.drawable.icon_message_alert16
            }
            GeneralInsuranceContent.ErrorContent.IconType.SUCCESS -> {
                HoneycombR.drawable.icon_message_success16
            }
            GeneralInsuranceContent.ErrorContent.IconType.INFO -> {
                HoneycombR.drawable.icon_message_info16
            }
        }

    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
                .background(HoneycombTheme.colors.backgroundSecondary)
                .padding(HoneycombTheme.dimensions.spacing2x)
                .semantics(mergeDescendants = true) {
                    testTag = "insuranceErrorBanner"
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painter = painterResource(id = iconRes), contentDescription = null)
        Text14SecondaryLeft(
            value = label.value,
            contentDescription = label.accessibility?.label,
            modifier =
                Modifier
                    .padding(start = HoneycombTheme.dimensions.spacing2x),
        )
    }
}

@Preview
@Composable
private fun ErrorBannerPreview() {
    ErrorBanner(
        type = GeneralInsuranceContent.ErrorContent.IconType.ERROR,
        label =
            Label(
                value = "We're unable to load some of the information for your cover. Please try again later.",
            ),
    )
}

@Preview
@Composable
@Suppress("MagicNumber")
private fun LoadedInsuranceContentPreview() {
    val context = LocalContext.current

    HoneycombTheme {
        // Renders the loaded sheet directly with preview data, a preview view model and a no-op
        // link handler, so there is no height cap and no navigation.
        LoadedBottomSheetContent(
            state =
                previewLoadedInsuranceContent(
                    context = context,
                    typeCode = SampleInit.USAA_CODE,
                ),
            model = PreviewInsuranceViewModel(),
            linkHandler = {},
        )
    }
}

@Preview
@Composable
@Suppress("MagicNumber")
private fun AdditionalHelpContactUsPreview() {
    val context = LocalContext.current

    HoneycombTheme {
        // Uses the first additional-help tile from the preview content; the preview below uses the
        // last one.
        AdditionalHelp(
            help =
                previewInsuranceContent(
                    context = context,
                    typeCode = SampleInit.USAA_CODE,
                ).additionalHelps
                    .first(),
            onHelpClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
@Suppress("MagicNumber")
private fun AdditionalHelpNewInsurancePreview() {
    val context = LocalContext.current

    HoneycombTheme {
        AdditionalHelp(
            help =
                previewInsuranceContent(
                    context = context,
                    typeCode = SampleInit.USAA_CODE,
                ).additionalHelps
                    .last(),
            onHelpClick = { _, _ -> },
        )
    }
}

@Preview
@Composable
@Suppress("MagicNumber")
private fun LoadingInsuranceContentPreview() {
    HoneycombTheme {
        // Shows the loading layout with a sample policy number in the real number row.
        InsuranceShimmer(
            policyNumber = "TT-123-456-789",
        )
    }
}
