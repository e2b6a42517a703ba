/*
 * Renders the investing hub portfolio as a lazy list of tiles built from the view model's state,
 * with a spinner, an error screen and an open-account sheet added after the list.
 * InvestingHubPortfolioScreen collects the view state, hands the item list and navigation
 * callbacks to PortfolioScreen, and PortfolioScreen picks one tile composable for each item
 * subtype. Each deep-link callback opens the link first and then reports a matching PortfolioEvent
 * to the model, so navigation and its analytics event happen together. A saveable flag controls
 * the open-account sheet, and a lifecycle observer sends Refresh to the model.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.investinghub.ui.view.composable.shared.ErrorScreen
import com.fenletra.investinghub.ui.view.composable.shared.FullScreenSpinner
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioIAViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Entry composable that wires the view model to the stateless PortfolioScreen; the caller supplies
 * the navigation lambdas, and the model defaults to the one scoped by viewModel().
 */
@Composable
internal fun InvestingHubPortfolioScreen(
    model: InvestingHubPortfolioIAViewModel = viewModel(),
    navigateToAccount: (accountHash: String) -> Unit,
    openDeepLink: (String) -> Unit
) {
    val viewState by model.viewState.collectAsStateWithLifecycle()
    // rememberSaveable keeps the sheet-open flag across configuration changes; it starts false, so
    // the sheet is hidden until a ReadyToInvest tile calls openAccount.
    val doShowOpenAccount = rememberSaveable { mutableStateOf(false) }

    val items = viewState.portfolioItems

    PortfolioScreen(
        list = items,
        navigateToAccount = navigateToAccount,
        navigateFromMarketHighlights = { deeplink, name, subname ->
            openDeepLink(deeplink)
            model.onUiEvent(
                InvestingHubPortfolio.PortfolioEvent.OpenMarketHighlight(deeplink, name, subname)
            )
        },
        navigateToDeepLink = { deeplink, name ->
            openDeepLink(deeplink)
            model.onUiEvent(InvestingHubPortfolio.PortfolioEvent.OpenDeepLink(name))
        },
        openAccount = { doShowOpenAccount.value = true }
    )

    // The busy and error flags are checked separately, so the spinner and the error screen can
    // both be shown in the same frame.
    if (viewState.isBusy) {
        FullScreenSpinner()
    }

    // The generic error state shows a full-screen error message on top of the list.
    if (viewState.isGenericError) {
        ErrorScreen(
            title = stringResource(R.string.investing_hub_error_title_problem_on_our_end),
            message = stringResource(R.string.investing_hub_error_message_try_again)
        )
    }

    if (doShowOpenAccount.value) {
        // find returns the first ReadyToInvestItem or null; if a refresh has removed that item
        // while the flag is set, the else branch clears the flag instead of leaving the sheet
        // requested with no content.
        when (val item = items.find { it is InvestingHubPortfolioItem.ReadyToInvestItem }) {
            is InvestingHubPortfolioItem.ReadyToInvestItem -> {
                OpenAccountSheet(
                    onDismissRequest = { doShowOpenAccount.value = false },
                    heading = item.title,
                    body = item.body,
                    options = item.options
                ) { url, analytics ->
                    doShowOpenAccount.value = false
                    openDeepLink(url)
                    model.onUiEvent(InvestingHubPortfolio.PortfolioEvent.OpenDeepLink(analytics))
                }
            }

            else -> {
                doShowOpenAccount.value = false
            }
        }
    }

    // Refresh the portfolio each time the screen's lifecycle reaches ON_START
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so if the owner changes, the old observer is removed in onDispose
    // and a new one is registered on the new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> model.onUiEvent(InvestingHubPortfolio.PortfolioEvent.Refresh)
                else -> Unit
            }
        }
        // A newly added observer is brought up to the lifecycle's current state, so if the screen
        // is already started, ON_START arrives at once and triggers the first Refresh.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@Composable
private fun PortfolioScreen(
    list: List<InvestingHubPortfolioItem>,
    navigateToAccount: (accountHash: String) -> Unit,
    navigateFromMarketHighlights: (deeplink: String, name: String, subname: String) -> Unit,
    navigateToDeepLink: (deeplink: String, name: String) -> Unit,
    openAccount: () -> Unit
) {

    val lumenColors = LumenTheme.colors
    val lumenDimens = LumenTheme.dimensions

    val verticalPadding = lumenDimens.spacing200

    // Fills the width on the theme's default surface colour; only bottom padding is added, so the
    // first tile sits flush with the top.
    LazyColumn(
        Modifier
            .fillMaxWidth()
            .background(lumenColors.surfaceDefault),
        contentPadding = PaddingValues(bottom = verticalPadding)
    ) {
        // itemKey gives each row a stable identity across list updates, which lets animateItem
        // animate moves; keys must be unique within the list, or LazyColumn throws. contentType
        // lets rows of the same itemType reuse compositions.
        items(
            count = list.size,
            key = { list[it].itemKey },
            contentType = { list[it].itemType }
        ) { position ->
            val item = list[position]
            // Partial error, broadcast and the two divider tiles get no animateItem modifier, so
            // they appear and move without placement animation.
            when (item) {

                is InvestingHubPortfolioItem.AccountItem -> {
                    TileAccount(Modifier.animateItem(), item) { navigateToAccount(item.accountIdHash) }
                }

                is InvestingHubPortfolioItem.PartialErrorItem -> {
                    TilePartialError(item)
                }

                is InvestingHubPortfolioItem.SectionTitle -> {
                    TileSectionHeader(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.ItemDivider -> {
                    TileDivider()
                }

                is InvestingHubPortfolioItem.EntityGroup -> {
                    TileEntityGroup(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.EntityDetail -> {
                    TileEntityDetail(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.NetPositionItem -> {
                    TileTotalSection(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.BroadcastItem -> {
                    TileBroadcast(item)
                }

                is InvestingHubPortfolioItem.TimestampItem -> {
                    TileTimestamp(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.SectionDivider -> {
                    TileLargeDivider()
                }

                is InvestingHubPortfolioItem.MarketHighlight -> {
                    TileCardSmall(Modifier.animateItem(), item, navigateFromMarketHighlights)
                }

                // Matched by equality rather than is, so FavouriteItem is a single object; it
                // opens a fixed deep link with an empty analytics name.
                InvestingHubPortfolioItem.FavouriteItem -> {
                    TileFavourite(Modifier.animateItem()) {
                        navigateToDeepLink("example.phone://investinghub/watchlist", "")
                    }
                }

                is InvestingHubPortfolioItem.ReadyToInvestItem -> {
                    // openAccount only sets the flag; the sheet's content is then read from the
                    // first ReadyToInvestItem in the list, not from this tile's argument.
                    TileReadyToInvest(Modifier.animateItem(), item, openAccount)
                }

                is InvestingHubPortfolioItem.DisclaimerTitle -> {
                    TileDisclaimerTitle(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.DisclaimerBody -> {
                    TileDisclaimerBody(Modifier.animateItem(), item)
                }

                is InvestingHubPortfolioItem.DisclaimerLink -> {
                    // The link tile gets navigateToDeepLink directly, so it supplies both the
                    // deeplink and the analytics name itself.
                    TileDisclaimerLink(Modifier.animateItem(), item, navigateToDeepLink)
                }

                is InvestingHubPortfolioItem.OnboardingItem -> {
                    TileOnboarding(Modifier.animateItem(), item)
                }
            }
        }
    }
}

/**
 * Every callback is a no-op here, so taps in the preview do nothing.
 */
@Previews
@Composable
private fun PortfolioScreenPreview(
    viewState: InvestingHubPortfolio.PortfolioViewState
) {
    // Wrapped in FenletraTheme so LumenTheme colors and dimensions resolve inside the preview.
    FenletraTheme {
        PortfolioScreen(
            viewState.portfolioItems,
            {},
            { _, _, _ -> },
            { _, _ -> },
            {}
        )
    }
}
