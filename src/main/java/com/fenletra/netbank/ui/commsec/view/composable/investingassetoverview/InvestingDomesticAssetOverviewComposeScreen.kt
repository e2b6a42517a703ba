/*
 * Draws the domestic asset overview screen from a view state. The initial state shows a centred
 * spinner and the error state shows an error template. The success state shows a scaffold with a
 * collapsing app bar over a scrolling column of header, about, performance, dividends and
 * disclaimer sections. Buy and sell clicks pass the action up and set a saved flag. On the next
 * composition the flag is cleared and, if the state's trading args carry an order type, a trading
 * intent built through a Hilt entry point is started. When the flag is not set, a favourite-edit
 * error is shown as a dialog or bottom sheet.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.input.nestedscroll.nestedScroll
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.investinghub.data.dto.repo.watchlist.WatchlistError
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.di.PortfolioEntrypoint
import com.fenletra.netbank.ui.commsec.model.AssetOverviewAction
import com.fenletra.netbank.ui.commsec.model.ChartResolution
import com.fenletra.netbank.ui.commsec.view.contract.CommSecDomesticAssetOverviewContract.CommSecDomesticAssetOverviewViewState
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen
import dagger.hilt.android.EntryPointAccessors

/**
 * Preview renders only the error variant, with no-op callbacks, because that variant needs no view
 * state.
 */
@Composable
@Previews
private fun AssetOverviewScreenPreview() {
    FenletraTheme {
        InvestingAssetOverViewScreenError(
            onBackClicked = {},
            onRetryClicked = {},
        )
    }
}

/**
 * Maps each watchlist error to its modal. Every modal closes through dialogActionClick, and only
 * the no-account case also gets openAccount, so the caller can tell "open an account" apart from a
 * plain dismissal.
 */
@Composable
private fun HandleFavouriteEditErrorEvent(error: WatchlistError, dialogActionClick: () -> Unit, openAccount:() -> Unit) {
    when (error) {
        WatchlistError.GENERIC -> showErrorAlertDialog(dialogActionClick)
        WatchlistError.WATCHLIST_FULL -> showFullListErrorAlertDialog(dialogActionClick)
        // Unlike the other cases, this one offers a choice, so it uses a bottom sheet with two
        // items instead of a single-button alert.
        WatchlistError.NO_ACCOUNT -> showNoAccountErrorBottomSheet(dialogActionClick, openAccount)
        WatchlistError.MULTIPLE_ACCOUNTS -> showMultipleAccountErrorAlertDialog(dialogActionClick)
    }
}

@Composable
private fun showErrorAlertDialog(onDialogActionClick: () -> Unit) {
    // Tapping outside and pressing Okay run the same callback, so the caller clears the error the
    // same way whichever the user picks.
    AlertDialog(
        onDismissRequest = onDialogActionClick,
        affirmativeAction = AlertDialogAction(
            label = stringResource(BaseResources.string.btn_okay),
            action = onDialogActionClick,
        ),
        description = stringResource(CommSecResources.string.generic_try_again_later),
        heading = stringResource(CommSecResources.string.watchlist_error_generic_title),
    )
}

@Composable
private fun showFullListErrorAlertDialog(onDialogActionClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDialogActionClick,
        affirmativeAction = AlertDialogAction(
            label = stringResource(BaseResources.string.btn_okay),
            action = onDialogActionClick
        ),
        description = stringResource(CommSecResources.string.watchlist_error_full_message),
        heading = stringResource(CommSecResources.string.watchlist_error_full_title)
    )
}

@Composable
private fun showMultipleAccountErrorAlertDialog(onDialogActionClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDialogActionClick,
        affirmativeAction = AlertDialogAction(
            label = stringResource(BaseResources.string.btn_okay),
            action = onDialogActionClick
        ),
        description = stringResource(CommSecResources.string.watchlist_error_multiple_account_message),
        heading = stringResource(CommSecResources.string.watchlist_error_multiple_account_title)
    )
}

/**
 * The cancel item and the sheet's dismiss request share one callback. Only the origination item
 * runs openAccount.
 */
@Composable
private fun showNoAccountErrorBottomSheet(dialogActionClick: () -> Unit, openAccount: () -> Unit) {
    BottomActionSheet(
        onDismissRequest = dialogActionClick,
        heading = stringResource(CommSecResources.string.watchlist_error_no_account_title),
        description = stringResource(CommSecResources.string.watchlist_error_no_account_message)
    ) {

        BottomSheetItem(
            label = stringResource(CommSecResources.string.watchlist_error_no_account_action_origination),
            onClick = openAccount
        )
        BottomSheetItem(
            label = stringResource(CommSecResources.string.watchlist_error_no_account_action_cancel),
            onClick = dialogActionClick
        )
    }
}

@Composable
private fun InvestingAssetOverViewScreenError(onBackClicked: () -> Unit, onRetryClicked: () -> Unit) {
    // The message list holds one pair whose first element is null, and no contact block is shown.
    // The close action and the primary action come from separate callbacks.
    ErrorScreen(
        state = TemplateState.ERROR,
        title = stringResource(CommSecResources.string.generic_error_title),
        primaryActionText = stringResource(CommSecResources.string.generic_error_action_button),
        errorMessages = listOf(
            null to stringResource(CommSecResources.string.generic_try_again_later)
        ),
        contact = null,
        onClickCloseAction = onBackClicked,
        onClickPrimaryAction = onRetryClicked
    )
}

/**
 * The body is a single when expression, so every branch must produce Unit. That is why the success
 * branch ends its if/else with ?: Unit when there is no favourite error.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Composable
fun InvestingDomesticAssetOverviewComposeScreen(
    viewState: CommSecDomesticAssetOverviewViewState,
    onBackClicked: () -> Unit,
    onBuyClick: (AssetOverviewAction) -> Unit,
    onSellClick: (AssetOverviewAction) -> Unit,
    onDelayTextClick: () -> Unit,
    onInfoIconClick: (InfoPopUpData) -> Unit,
    onFavouriteClick: () -> Unit,
    onFavouriteEditError: (Boolean) -> Unit,
    onResolutionSelected: (ChartResolution) -> Unit
) = when (viewState) {
        is CommSecDomesticAssetOverviewViewState.SuccessState -> {
            val assetOverViewSuccessState = viewState.domesticAssetOverviewSuccessStateData
            // Held with rememberSaveable, so a pending navigation request survives configuration
            // changes instead of being lost between the click and the next composition.
            var navigateToInvestmentTrading by rememberSaveable { mutableStateOf(false) }
            // With enter-always behaviour, the app bar collapses as content scrolls up and
            // reappears on any downward scroll. It only works because the Scaffold's nestedScroll
            // modifier feeds it the column's scroll events.
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
            Scaffold(
                modifier = Modifier
                    .nestedScroll(scrollBehavior.nestedScrollConnection)
                    .semantics {
                        // Exposes test tags as resource ids so UI automation tools outside Compose
                        // can find these nodes.
                        testTagsAsResourceId = true
                    },
                topBar = {
                    AssetOverviewAppBar(
                        title = assetOverViewSuccessState?.header?.assetTitle.orEmpty(),
                        subtitle = assetOverViewSuccessState?.header?.assetSubTitle.orEmpty(),
                        favourite = viewState.favourite,
                        onFavoriteClicked = onFavouriteClick,
                        onNavigationClicked = onBackClicked,
                        scrollBehavior = scrollBehavior
                    )
                }
            ) { scaffoldPadding ->
                Column(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .background(LumenTheme.colors.borderVariantSoftest)
                ) {
                    // The caller's buy or sell handler runs before the flag is set. Any trading
                    // args it produces in the view state can then be read when the flag triggers
                    // navigation below.
                    AssetOverviewHeader(
                        data = assetOverViewSuccessState,
                        onBuyClick = {
                            onBuyClick.invoke(it)
                            navigateToInvestmentTrading = true
                        },
                        onSellClick = {
                            onSellClick.invoke(it)
                            navigateToInvestmentTrading = true
                        },
                        onDelayedTextClick = onDelayTextClick,
                        onResolutionSelected = onResolutionSelected,
                        hasError = viewState.chartError,
                    )
                    LargeDivider()
                    // The about section is drawn only when its item is present. The dividers
                    // around it are drawn either way.
                    assetOverViewSuccessState?.aboutTitleDescriptionItem?.let {
                        InvestingAssetOverviewSectionTitleDescription(
                            item = it
                        )
                    }
                    LargeDivider()
                    // Performance and dividends receive possibly null items. Info clicks carrying
                    // null popup data are dropped here, so onInfoIconClick only ever gets non-null
                    // data.
                    Performance(
                        item = assetOverViewSuccessState?.performanceItem,
                        onInfoIconClick = { infoPopUpData ->
                            if (infoPopUpData != null) {
                                onInfoIconClick.invoke(infoPopUpData)
                            }
                        }
                    )
                    Dividends(
                        item = assetOverViewSuccessState?.dividendsItem,
                        onInfoIconClick = { infoPopUpData ->
                            if (infoPopUpData != null) {
                                onInfoIconClick.invoke(infoPopUpData)
                            }
                        }
                    )
                    // This divider separates the dividends block from the disclaimer at the end of
                    // the column.
                    LargeDivider()
                    Disclaimer(item = assetOverViewSuccessState?.disclaimerItem)
                }
            }

            // The flag is read and reset during composition, so one click leads to at most one
            // start attempt. For example: a buy click sets it to true, the next pass clears it and
            // starts the intent, and the pass after that sees false. While the flag is true, the
            // favourite error is not shown in that pass.
            if (navigateToInvestmentTrading) {
                navigateToInvestmentTrading = false
                // Requires the screen to be hosted in a BaseMvpActivity. Any other context type
                // makes this cast throw.
                val context = (LocalContext.current as BaseMvpActivity<*, *>)
                // The portfolio entry point is resolved from the application component, so it does
                // not depend on the activity's own injection.
                val portfolioEntryPoint = EntryPointAccessors.fromApplication(context, PortfolioEntrypoint::class.java)
                // Navigation happens only when tradingArgs and its orderType are both non-null.
                // Otherwise the flag has already been cleared and the click leads nowhere. A null
                // asset name or nickname is passed on as an empty string, and the order type is
                // passed as the last argument.
                viewState.tradingArgs?.orderType?.let {
                    viewState.tradingArgs.let { it1 ->
                        context.startActivityWithAuthenticationCheck(
                            portfolioEntryPoint.investingOutbound()
                                .createInvestmentTradingIntent(
                                    viewState.tradingArgs.marketPlace,
                                    viewState.tradingArgs.tickerSymbol,
                                    viewState.tradingArgs.assetName.orEmpty(),
                                    viewState.tradingArgs.assetNickname.orEmpty(),
                                    it,
                                )
                        )
                    }
                }
            } else viewState.favouriteError?.let {
                // The dismiss and cancel paths report false and the open-account path reports
                // true. The caller is expected to clear favouriteError, or this modal is composed
                // again on every pass.
                HandleFavouriteEditErrorEvent(
                    it,
                    { onFavouriteEditError(false) },
                    { onFavouriteEditError(true) }
                )
            } ?: Unit
        }
        is CommSecDomesticAssetOverviewViewState.InitialState -> Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Shown centred and full screen until the first success or error state arrives.
            Spinner()
        }
        is CommSecDomesticAssetOverviewViewState.ErrorState -> InvestingAssetOverViewScreenError(
            onBackClicked,
            { onBackClicked() }
        )
    }
