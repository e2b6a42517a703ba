/*
 * Shows a directory of investing assets, driven by a view model's state. InvestingDirectoryScreen
 * collects `viewState` in a lifecycle-aware way. It shows the card list on success, a generic
 * error screen on error, and an empty placeholder scaffold in the initial state. DirectoryScreen
 * links an enter-always collapsing top bar to a lazy list of cards through nested scrolling. Each
 * card passes its content path and page key upward. A card click or the error action first sends a
 * UI event to the view model and then calls the caller's callback, so the view model sees every
 * click before any navigation.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.directory

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetDirectory.AssetDirectoryUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetDirectory.AssetDirectoryViewState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAssetDirectoryViewModel
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen
import com.fenletra.netbank.ui.investments.view.tile.TileAsset.TileAssetData

/**
 * Test tags that UI tests use to find the toolbar button, the toolbar title and the list.
 */
const val INVESTING_DIRECTORY_TOOLBAR_BUTTON = "investingDirectoryToolbarButton"

const val INVESTING_DIRECTORY_TOOLBAR_TEXT = "investingDirectoryToolbarText"

const val INVESTING_DIRECTORY_LIST_ITEM = "investingDirectoryListItem"

/**
 * Top bar with a title and a back button, whose collapse is controlled by the `scrollBehavior`
 * that DirectoryScreen passes in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun AppBar(
    title: String,
    onNavigationClicked: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior
) {
    // The container and scrolled-container colours are the same, so the bar does not change colour
    // when the list scrolls under it.
    val colors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = HoneycombTheme.colors.backgroundSecondary,
            scrolledContainerColor = HoneycombTheme.colors.backgroundSecondary,
            navigationIconContentColor = HoneycombTheme.colors.icon
        )

    TopAppBar(
        title = {
            Text24EmphasisLeft(
                value = title,
                modifier =
                    Modifier
                        .semantics(mergeDescendants = false) {
                            // Marking the title as a heading lets screen readers jump to it.
                            // `mergeDescendants = false` keeps it a node of its own, and
                            // `focusable` lets focus rest on it.
                            heading()
                        }.focusable()
                        .testTag(INVESTING_DIRECTORY_TOOLBAR_TEXT),
                contentDescription = title
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClicked,
                modifier = Modifier.testTag(INVESTING_DIRECTORY_TOOLBAR_BUTTON)
            ) {
                // `checkNotNull` throws IllegalStateException while composing if the BACK nav icon
                // has no drawable resource, so the bar cannot render without one.
                val icon = NavIcon.BACK
                Icon(
                    painter = painterResource(checkNotNull(icon.icon)),
                    contentDescription = icon.contentDescription,
                    tint = HoneycombTheme.colors.icon
                )
            }
        },
        colors = colors,
        scrollBehavior = scrollBehavior
    )
}

/**
 * One tappable card per directory item. A click passes `contentPath` and `pageKey` to
 * `onItemSelected`, and a null in either becomes an empty string, so callers never receive null.
 * The padding is `spacing1x` on the start, top and end and 0 on the bottom. Stacked cards are
 * therefore separated by a single gap and not a double one.
 */
@Composable
internal fun CardView(
    modifier: Modifier,
    directoryItem: TileAssetData,
    onItemSelected: (String, String) -> Unit
) {
    val contentSpacing = HoneycombTheme.dimensions.spacing1x
    Card(
        onClick = {
            onItemSelected(directoryItem.contentPath ?: "", directoryItem.pageKey ?: "")
        },
        modifier =
            modifier
                .padding(contentSpacing, contentSpacing, contentSpacing, 0.dp)
                .fillMaxWidth(),
        shape = CardDefaults.shape,
        colors =
            CardDefaults.cardColors(
                containerColor = HoneycombTheme.colors.background
            )
    ) {
        CardViewContent(
            directoryItem
        )
    }
}

/**
 * Card body with a 40-size pictogram followed by the title and subtitle stacked vertically.
 */
@Composable
private fun CardViewContent(data: TileAssetData) {
    val theme = HoneycombTheme
    // Falls back to the generic pictogram when the page key has no known asset type
    val iconRes =
        data.pageKey?.let { EverydayInvestingAssetType.fromCode(it)?.pictogramRes }
            ?: BaseResources.drawable.pictogram_uncategorised40

    Row(
        modifier =
            Modifier
                .padding(
                    theme.dimensions.spacing2x,
                    theme.dimensions.spacing2_5x,
                    0.dp,
                    theme.dimensions.spacing2_5x
                ).semantics(mergeDescendants = true) {
                    // Merging descendants with the Button role makes screen readers announce the
                    // pictogram row, title and subtitle as one button. This is also why the image
                    // has a null content description.
                    role = Role.Button
                }.focusable(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(theme.dimensions.sizing40),
            contentScale = ContentScale.Fit
        )
        Column(
            modifier =
                Modifier
                    .padding(horizontal = theme.dimensions.spacing1_5x)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text14EmphasisLeft(value = data.assetTitle)
            Spacer(modifier = Modifier.height(theme.dimensions.spacing1x))
            Text14SecondaryLeft(value = data.assetSubTitle)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DirectoryScreen(
    pageName: String,
    directoryData: List<TileAssetData>,
    onNavigationClicked: () -> Unit,
    onItemSelected: (String, String) -> Unit
) {
    // With enter-always, the bar slides away as the list scrolls down and comes back on any upward
    // scroll. `rememberTopAppBarState` keeps its offset across recompositions.
    val scrollBehavior =
        TopAppBarDefaults.enterAlwaysScrollBehavior(
            rememberTopAppBarState()
        )
    // Connecting the scroll behaviour's nested-scroll connection here lets the LazyColumn's scroll
    // deltas move the top bar.
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            AppBar(pageName, onNavigationClicked, scrollBehavior)
        }
    ) { innerPadding ->

        LazyColumn(
            modifier =
                Modifier
                    .padding(innerPadding)
                    .fillMaxSize()
                    .background(
                        HoneycombTheme.colors.backgroundSecondary
                    ).testTag(INVESTING_DIRECTORY_LIST_ITEM),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items are produced by index over `directoryData`. Each card's test tag is its page
            // key, or an empty string when the key is null, so items with the same or a missing
            // key get the same tag.
            items(directoryData.size) { idx ->
                val data = directoryData[idx]
                val modifier = Modifier.testTag(data.pageKey ?: "")
                CardView(modifier, data, onItemSelected)
            }
        }
    }
}

/**
 * Renders DirectoryScreen in the theme with a given success state and no-op callbacks, for
 * previewing the layout without a view model.
 */
@Composable
private fun InvestingDirectoryPreview(viewState: AssetDirectoryViewState.SuccessState) {
    HoneycombTheme {
        DirectoryScreen(
            pageName = viewState.pageName,
            directoryData = viewState.successData,
            onNavigationClicked = {},
            onItemSelected = { _, _ -> })
    }
}

/**
 * The entry point. It uses the `viewModel()` default unless a model is passed in, and turns the
 * view model's state into one of three screens.
 */
@Composable
fun InvestingDirectoryScreen(
    model: InvestingAssetDirectoryViewModel = viewModel(),
    onNavigationClicked: () -> Unit,
    onItemSelected: (String, String) -> Unit
) {
    // The order matters: `DirectoryItemClick` with only the page key reaches the view model before
    // the caller receives both the content path and the page key. For example, a card with path
    // "p" and key "k" first sends the event with "k", then calls `onItemSelected("p", "k")`.
    val onClick = { contentPath: String, pageKey: String ->
        model.onUiEvent(AssetDirectoryUiEvent.DirectoryItemClick(pageKey))
        onItemSelected(contentPath, pageKey)
    }
    // The error screen's primary action reports `PrimaryErrorActionClick` to the view model and
    // then navigates back through `onNavigationClicked`. The close action navigates back without
    // sending any event.
    val onErrorClick = {
        model.onUiEvent(AssetDirectoryUiEvent.PrimaryErrorActionClick)
        onNavigationClicked()
    }

    // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED. The
    // `when` recomposes to whichever screen matches the latest state.
    when (val viewState = model.viewState.collectAsStateWithLifecycle().value) {
        is AssetDirectoryViewState.SuccessState ->
            DirectoryScreen(
                viewState.pageName,
                viewState.successData,
                onNavigationClicked,
                onItemSelected = onClick)

        is AssetDirectoryViewState.ErrorState ->
            ErrorScreen(
                state = TemplateState.ERROR,
                title = stringResource(CommSecResources.string.generic_error_title),
                primaryActionText =
                    stringResource(
                        CommSecResources.string.generic_error_action_button
                    ),
                errorMessages =
                    listOf(
                        null to
                            stringResource(
                                CommSecResources.string.generic_try_again_later
                            )
                    ),
                contact = null,
                onClickCloseAction = onNavigationClicked,
                onClickPrimaryAction = onErrorClick)

        is AssetDirectoryViewState.InitialState ->
            InvestingDirectoryShimmerContent(
                onNavigationClicked
            )
    }
}

/**
 * Placeholder shown in the initial state. It is a scaffold with an untitled InvestmentAppBar,
 * which still offers back navigation, and an empty body padded by the scaffold's content insets.
 */
@Composable
fun InvestingDirectoryShimmerContent(onNavigationClicked: () -> Unit) {
    Scaffold(
        topBar = {
            InvestmentAppBar(
                title = "",
                onNavigationClicked = onNavigationClicked
            )
        },
        content = { contentPadding -> Spacer(modifier = Modifier.padding(contentPadding)) },
        containerColor = HoneycombTheme.colors.background
    )
}
