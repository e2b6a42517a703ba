/*
 * Turns the asset overview view model's state into a loading, error or content screen, and sends
 * the user's taps back as UI events or out through the caller's callbacks. InvestingAssetOverview
 * reads the state flow, and for the success state uses showTooltipInfo, showDisclaimerInfoPage and
 * pageKey to choose a tooltip page, a disclaimer page or the overview itself.
 * InvestingAssetOverviewScreen only lays out the success data and raises callbacks. The wrapper
 * turns those callbacks into events such as ShowTooltipPageEvent and ShowDisclaimerPageEvent, so
 * opening and closing the in-app pages always goes through the view model's state.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewActionData
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewSuccessData
import com.fenletra.netbank.ui.commsec.view.composable.investing.disclaimer.InvestingDisclaimerInfoScreen
import com.fenletra.netbank.ui.commsec.view.composable.investing.tooltip.InvestingTooltipScreen
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetOverviewContract.AssetOverviewViewState
import com.fenletra.netbank.ui.commsec.viewmodel.investing.InvestingAssetOverviewViewModel
import com.fenletra.netbank.ui.investments.view.composable.InvestmentAppBar
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen

/**
 * The milestone sent with a trade action's click: the start of a self-service order.
 */
private const val ORDER_PAD_MILESTONE = "selfservice-start"

/**
 * The everyday investing asset overview: shimmers while loading, shows the generic error, the
 * overview, or the tooltip or disclaimer page the overview opened.
 */
@Composable
internal fun InvestingAssetOverview(
    model: InvestingAssetOverviewViewModel = hiltViewModel(),
    onBackClicked: () -> Unit,
    onContentLinkClick: (String) -> Unit,
    onDisclaimerLinkClick: (String) -> Unit,
    onTradeClick: (CommSecTradingArguments) -> Unit,
) {
    // Each new viewState value recomposes this choice of screen. Collection is tied to the
    // lifecycle, so it pauses while the screen is not started.
    when (val state = model.viewState.collectAsStateWithLifecycle().value) {
        is AssetOverviewViewState.InitialState -> Scaffold(
            topBar = { InvestmentAppBar(onNavigationClicked = onBackClicked) },
            containerColor = HoneycombTheme.colors.background,
        ) { scaffoldPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize().padding(scaffoldPadding).background(
                        HoneycombTheme.colors.background,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Only the shimmer sits in the centred box. The app bar stays live, so back works
                // during loading.
                InvestingAssetOverviewShimmer()
            }
        }

        is AssetOverviewViewState.ErrorState -> ErrorScreen(
            state = TemplateState.ERROR,
            title = stringResource(R.string.generic_error_title),
            primaryActionText = stringResource(R.string.generic_error_action_button),
            errorMessages = listOf(null to stringResource(R.string.generic_try_again_later)),
            contact = null,
            onClickCloseAction = onBackClicked,
            onClickPrimaryAction = {
                model.onUiEvent(AssetOverviewUiEvent.PrimaryErrorActionClick)
                onBackClicked()
            },
        )

        is AssetOverviewViewState.SuccessState -> {
            // Both lookups use the same pageKey: a tile matches on its key and a disclaimer link
            // matches on its link. One key can therefore match either, both or neither.
            val tooltipTile = state.successData.tileData.firstOrNull { it.key == state.pageKey }
            val disclaimerLink =
                state.successData.disclaimer.disclaimerLink.firstOrNull { it.link == state.pageKey }
            // The tooltip wins when both flags are set. If a flag is set but nothing matches the
            // key, the next check runs and finally the overview is shown, so a stale key falls
            // back instead of showing an empty page.
            if (state.showTooltipInfo && tooltipTile != null) {
                // Close and the action button send the same event with false, repeating pageKey in
                // both key arguments just as the open event repeats the tapped key.
                val closeTooltip = {
                    model.onUiEvent(AssetOverviewUiEvent.ShowTooltipPageEvent(false, state.pageKey, state.pageKey))
                }
                InvestingTooltipScreen(
                    pageName = tooltipTile.tooltip.pageName,
                    pageInfo = tooltipTile.tooltip.tooltipInfo,
                    actionButtonText = tooltipTile.tooltip.actionButtonText,
                    onCloseClick = closeTooltip,
                    onActionClicked = closeTooltip,
                    onLinkClicked = onContentLinkClick,
                )
            } else if (state.showDisclaimerInfoPage && disclaimerLink != null) {
                // Closing sends false with an empty key. Once the flag is false this branch is
                // skipped, so the empty key does not affect leaving the page.
                InvestingDisclaimerInfoScreen(
                    title = disclaimerLink.title,
                    body = disclaimerLink.body,
                    onCloseClick = { model.onUiEvent(AssetOverviewUiEvent.ShowDisclaimerPageEvent(false, "")) },
                    onLinkClicked = onDisclaimerLinkClick,
                )
            } else {
                // Shown when no page flag is set, or when a flag is set but its key matches
                // nothing. Article taps report their analytics tag before the link is followed.
                // Every action button sends the order pad event with its own tag, then opens
                // trading with the same investmentTradingArguments whichever button was pressed.
                InvestingAssetOverviewScreen(
                    assetOverview = state.successData,
                    onBackClicked = onBackClicked,
                    onInfoClick = { key ->
                        model.onUiEvent(AssetOverviewUiEvent.ShowTooltipPageEvent(true, key, key))
                    },
                    onArticleClick = { link, analyticsTag ->
                        model.onUiEvent(AssetOverviewUiEvent.OnActionClick(analyticsTag, state.pageKey))
                        onContentLinkClick(link)
                    },
                    onDisclaimerLinkClick = { url ->
                        // A link the content carries a page for opens that page; any other leaves
                        // the app.
                        if (state.successData.disclaimer.disclaimerLink.any { it.link == url }) {
                            // Example: with disclaimerLink entries for links A and B, a tap on A
                            // opens the in-app page through the view model, while a tap on C goes
                            // to onDisclaimerLinkClick.
                            model.onUiEvent(AssetOverviewUiEvent.ShowDisclaimerPageEvent(true, url))
                        } else {
                            onDisclaimerLinkClick(url)
                        }
                    },
                    onActionClick = { action ->
                        model.onUiEvent(
                            AssetOverviewUiEvent.NavigateToOrderPadEvent(action.analyticsTag, ORDER_PAD_MILESTONE)
                        )
                        onTradeClick(state.successData.investmentTradingArguments)
                    },
                )
            }
        }
    }
}

/**
 * The overview itself: the asset's name and code, a card per tile (title with its info icon, body,
 * investment mix, information rows and disclaimer), the articles, the page disclaimer and the
 * action buttons.
 */
@Composable
internal fun InvestingAssetOverviewScreen(
    assetOverview: InvestingAssetOverviewSuccessData,
    onBackClicked: () -> Unit,
    onInfoClick: (String) -> Unit,
    onArticleClick: (String, String) -> Unit,
    onDisclaimerLinkClick: (String) -> Unit,
    onActionClick: (InvestingAssetOverviewActionData) -> Unit,
) {
    // One margin value pads the header, each card's content and the action buttons, so changing it
    // moves them all together.
    val margin = HoneycombTheme.dimensions.spacing3x
    Scaffold(
        topBar = { InvestmentAppBar(onNavigationClicked = onBackClicked) },
        containerColor = HoneycombTheme.colors.backgroundSecondary,
    ) { scaffoldPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(scaffoldPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The title and subtitle get horizontal padding only, so they sit directly one above
            // the other.
            Text24EmphasisLeft(
                value = assetOverview.header.assetTitle,
                modifier = Modifier.padding(horizontal = margin),
            )
            Text14SecondaryLeft(
                value = assetOverview.header.assetSubTitle,
                modifier = Modifier.padding(horizontal = margin),
            )
            // Tiles are drawn in list order. Each tile's info tap sends that tile's key, which
            // later selects its tooltip page through pageKey.
            assetOverview.tileData.forEachIndexed { index, tile ->
                InvestingCard {
                    Column {
                        InvestingInfoIcon(
                            title = tile.title,
                            index = index,
                            onInvestmentInfoClick = { onInfoClick(tile.key) },
                        )
                        // The content column has no top padding, so the body starts right under
                        // the title row.
                        Column(modifier = Modifier.padding(start = margin, end = margin, bottom = margin)) {
                            // Empty strings are skipped, so a tile without a body or disclaimer
                            // leaves no blank text line.
                            if (tile.body.isNotEmpty()) {
                                Text14Left(value = tile.body)
                            }
                            // Each bar item becomes one text line. With description "Shares" and
                            // weight 40 the line reads "Shares 40%"; a null description gives "
                            // 40%" with a leading space.
                            tile.chartData.barChartData.forEach { item ->
                                Text14Left(value = "${item.description.orEmpty()} ${item.weight}%")
                            }
                            // Each information row gets a spacing1_5x gap above it, then its name
                            // in the secondary style over its value.
                            tile.infoList.forEach { information ->
                                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
                                Text14SecondaryLeft(value = information.informationName)
                                Text14Left(value = information.informationValue)
                            }
                            // The disclaimer follows all the information rows and is separated by
                            // the same spacing1_5x gap.
                            if (tile.disclaimer.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
                                Text14SecondaryLeft(value = tile.disclaimer)
                            }
                        }
                    }
                }
            }
            // The middle lambda argument is ignored; only the link and the analytics tag are
            // passed up.
            InvestingArticlesItemView(assetOverview.articles) { link, _, analyticsTag ->
                onArticleClick(link, analyticsTag)
            }
            // Disclaimer taps go straight to the callback. In the wrapper, that callback chooses
            // between an in-app page and an outside link.
            InvestingDisclaimerView(assetOverview.disclaimer, onDisclaimerLinkClick)
            // One full-width button per action, in list order; an empty list shows no buttons.
            assetOverview.actionButtons.forEach { action ->
                ButtonActionEmphasisCenter(
                    text = action.actionLabel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = margin, vertical = HoneycombTheme.dimensions.spacing1x),
                    contentDescription = action.actionAccessibility,
                    onClickAction = { onActionClick(action) },
                )
            }
        }
    }
}
