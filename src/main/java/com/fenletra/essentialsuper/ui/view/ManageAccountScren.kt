/*
 * Shows the account management screen for a super account and picks its content from the view
 * model's state. The error state gets an error screen. A fully loaded state with the details flag
 * set fires a click event and hands off through onNextClicked. Every other state builds an app bar
 * scaffold that wraps a bottom sheet scaffold, whose body is a lazy list of sections built from
 * mappedContent. The app bar's navigation icon and the system back gesture both go through
 * handleNavigationClick with the same analytics page. GenericRowList and getPictogramResource are
 * shared helpers for pictogram rows.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.essentialsuper.ui.R
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.contract.EssentialSuperViewState
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult.EssentialSuperContentOnly
import com.fenletra.honeycomb.R as HoneycombR

/**
 * ManageAccountScreen is a composable function that displays the manage account details in a bottom sheet.
 * @param mappedContent: Object that contains the manage account details.
 * @param onNavigationClicked: Callback when the navigation icon is clicked.
 * @param viewModel: ViewModel for the Essential Super screens loading data.
 * */
@Composable
fun ManageAccountScreen(
    mappedContent: EssentialSuperContentOnly,
    onNavigationClicked: () -> Unit,
    viewModel: EssentialSuperViewModel = hiltViewModel(),
    linkHandler: (String) -> Unit,
    onNextClicked: () -> Unit
) {
    // Read once and passed to both navigation paths and every list row, so all analytics events
    // from this screen report the same page value.
    val analyticsPage = mappedContent.manageAccountSection.analyticsPage
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes on each new state; only Error gets its own branch, so loading and all loaded
    // variants fall through to else.
    when (val state = viewModel.viewState.collectAsStateWithLifecycle().value) {
        EssentialSuperViewState.Error -> {
            EssentialSuperErrorScreen(onNavigationClicked)
        }

        else -> {
            // Both conditions must hold for the hand-off; a FullDetails state with the flag false,
            // or any other non-error state, renders the full screen instead.
            if (state is EssentialSuperViewState.Loaded.FullDetails && state.showManageAccountDetailsScreen) {
                // Keyed on Unit, so the event fires once each time this branch enters composition;
                // if the state leaves this branch and later returns, the effect starts again.
                LaunchedEffect(Unit) { viewModel.onUiEvent(EssentialSuperUiEvent.ManageAccountDetailsClick(false, "manage")) }
                // Run as an effect keyed on Unit, so the hand-off happens once while this branch
                // stays in composition.
                LaunchedEffect(Unit) { onNextClicked() }
            } else {
                val sheetState = rememberBottomSheetScaffoldState()
                // Captured here so the offset collector below can convert pixels to dp outside
                // composition.
                val density = LocalDensity.current
                var sheetHeight by remember { mutableStateOf(0.dp) }
                // Written only by the offset collector below, in dp.
                var sheetOffset by remember { mutableStateOf(0.dp) }

                // The outer Scaffold supplies the app bar and status bar inset, and its
                // innerPadding is applied to the sheet scaffold so the list starts below the top
                // bar.
                Scaffold(
                    topBar = {
                        EssentialSuperAppBar(
                            title = stringResource(R.string.manage_account_title),
                            onNavigationClicked = {
                                handleNavigationClick(onNavigationClicked, viewModel, analyticsPage)
                            }
                        )
                    },
                    containerColor = HoneycombTheme.colors.background,
                    modifier = Modifier
                        .statusBarsPadding()
                        .testTag("essentialSuperManageAccount"),
                ) { innerPadding ->
                    BottomSheetScaffold(
                        modifier = Modifier.padding(innerPadding),
                        scaffoldState = sheetState,
                        sheetContent = {
                        }) {
                        // The list is the body of the sheet scaffold; sheetContent is empty, so
                        // the sheet itself draws nothing.
                        LoadManageAccountScreen(
                            mappedContent = mappedContent,
                            linkHandler = linkHandler,
                            viewModel = viewModel,
                            analyticsPage = analyticsPage
                        )
                    }

                    // Keyed on the remembered sheetState, so one collector runs for as long as
                    // this branch is composed; snapshotFlow re-reads the offset whenever the state
                    // it reads changes and emits only distinct values. For example, at density 2.0
                    // an offset of 300f px is stored as 150.dp.
                    LaunchedEffect(sheetState) {
                        snapshotFlow {
                            // requireOffset throws if the sheet has not been laid out yet; that
                            // case yields null and is skipped until layout provides an offset.
                            runCatching { sheetState.bottomSheetState.requireOffset() }.getOrNull()
                        }.collect { offset ->
                            if (offset != null) sheetOffset = with(density) { offset.toDp() }
                        }
                    }
                }
                // Enabled by default, this intercepts the system back press only while the full
                // screen is shown, and routes it through the same handler as the app bar icon so
                // navigation and analytics match; the error and hand-off branches do not register
                // it.
                BackHandler {
                    handleNavigationClick(onNavigationClicked, viewModel, analyticsPage)
                }
            }
        }
    }
}

/**
 * LoadManageAccountScreen is a composable function that displays the manage account details.
 * @param mappedContent: Object that contains the manage account details.
 * */
@Composable
private fun LoadManageAccountScreen(
    mappedContent: EssentialSuperContentOnly,
    modifier: Modifier = Modifier,
    linkHandler: (String) -> Unit,
    viewModel: EssentialSuperViewModel,
    analyticsPage: String
) {
    // The system theme decides which of the two image variants is used, not any app-level theme
    // setting.
    val isDarkMode = isSystemInDarkTheme()
    // Both images follow the same theme. In dark mode, for example, imageUrl is cardArt.dark and
    // cfsimageUrl is cfsFeatures.images.dark.
    val (imageUrl, cfsimageUrl) =
        if (isDarkMode)
            (mappedContent.manageAccountSection.cardArt.dark to mappedContent.manageAccountSection.cfsFeatures.images.dark)
        else
            (mappedContent.manageAccountSection.cardArt.light to mappedContent.manageAccountSection.cfsFeatures.images.light)
    // Display a placeholder while the content is loading
    PlaceholderProvider(enabled = true){
        // Item order sets the section order: card art, summary, member details, detail rows,
        // header, CFS image, CFS features, feature rows, then trailing space. mergeDescendants
        // folds the list's semantics into one node for accessibility. Detail and feature rows get
        // the whole list plus an index rather than the single element.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .background(HoneycombTheme.colors.backgroundSecondary)
                .semantics(mergeDescendants = true) { }
        ) {
            //Balance Section
            item(content = ManageAccountImageItem(imageUrl = imageUrl))

            // Like the image row above, the helper is called while the list scope is built, and
            // the composable lambda it returns becomes the item content.
            item(content = ManageAccountSummaryItem(mappedContent = mappedContent))

            // Half-step gaps separate the summary, the member details and the detail rows.
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
            }

            item(content = ManageAccountMemberDetailsItem(mappedContent = mappedContent))

            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
            }

            //Details Section
            itemsIndexed(mappedContent.manageAccountSection.detailsList) { index, details ->
                ManageAccountDetailItem(
                    details = mappedContent.manageAccountSection.detailsList,
                    index = index,
                    viewModel = viewModel,
                    analyticsPage = analyticsPage,
                    linkHandler = linkHandler,
                    mappedContent = mappedContent
                )
            }

            // A wider gap ends the details section before the Supercharge header.
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            }

            //Supercharge Section
            item {
                ManageAccountHeaderFour(mappedContent = mappedContent)
            }

            // The same image helper as the card art, here fed the theme-selected CFS image.
            item(content = ManageAccountImageItem(imageUrl = cfsimageUrl))

            item(content = ManageAccountCfsFeaturesItem(mappedContent = mappedContent))
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing0_5x))
            }
            //Features Section
            itemsIndexed(mappedContent.manageAccountSection.cfsFeatures.featuresList) { index, action ->
                ManageAccountFeatureItem(
                    features = mappedContent.manageAccountSection.cfsFeatures.featuresList,
                    index = index,
                    viewModel = viewModel,
                    analyticsPage = analyticsPage,
                    linkHandler = linkHandler,
                    mappedContent = mappedContent
                )
            }

            // Leaves extra trailing space after the last feature row, so the list can scroll past
            // its final item.
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing12x))
            }
        }
    }
}

/**
 * A clickable row showing a pictogram followed by a text.
 * */
@Composable
fun GenericRowList(
    pictogram: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Because clickable comes before clip, the click indication uses the unclipped rectangle,
    // while the background and content are drawn with rounded corners. Merged semantics with the
    // Button role make the whole row read as one button.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                onClick = onClick
            )
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing1x))
            .background(HoneycombTheme.colors.background)
            .semantics(mergeDescendants = true) { role = Role.Button }
    ) {
        // The start padding is smaller than the other three sides, which tightens the space before
        // the pictogram.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = HoneycombTheme.dimensions.spacing1_5x,
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    end = HoneycombTheme.dimensions.spacing2_5x,
                    bottom = HoneycombTheme.dimensions.spacing2_5x
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed-size box with inner padding frames the smaller image, so every row keeps the
            // same pictogram footprint whatever the drawable's own size.
            Box(
                modifier = Modifier
                    .size(HoneycombTheme.dimensions.sizing32)
                    .padding(HoneycombTheme.dimensions.spacing0_5x)
            ) {
                // The empty contentDescription marks the pictogram as decorative; the row's text
                // carries the meaning.
                Image(
                    painter = painterResource(id = pictogram),
                    contentDescription = "",
                    modifier = Modifier.size(HoneycombTheme.dimensions.sizing24)
                )
            }
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1_5x))
            // Every row built by this composable shares the same test tag, so tests need the text
            // or position to tell rows apart.
            Text14Left(
                text,
                Modifier.testTag("memberDetails"),
                text
            )
        }
    }
}

// Maps a pictogram key to its drawable, falling back to the ID pictogram
internal fun String.getPictogramResource():Int{
    // Matching is exact and case-sensitive. For example, "tax" gives icon_control_tax24, while
    // "Tax", an empty string or any unlisted key gives pictogram_id40.
    return when(this){
        "statement" -> HoneycombR.drawable.icon_control_bills24
        "tax" -> HoneycombR.drawable.icon_control_tax24
        "superannuation" -> HoneycombR.drawable.pictogram_superannuation48
        "linkOut" -> HoneycombR.drawable.icon_control_link_out24
        else -> HoneycombR.drawable.pictogram_id40
    }
}
