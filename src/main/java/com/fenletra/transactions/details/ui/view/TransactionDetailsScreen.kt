/*
 * Renders a transaction receipt screen in Compose and wires it to TransactionDetailsViewModel.
 * TransactionDetailsScreen collects the view model's state, turns each user action into a
 * TransactionDetailsUiEvent, and passes state and callbacks down to ReceiptScreenContent, which
 * shows an error state, a loading shimmer or the full list of sections. Navigation is driven by
 * state: when pageToLaunch changes a page is launched and OnPageLaunched is reported back, and
 * when resultOnFinish becomes non-null the activity result is set and navigateBack is called.
 * getAppBarActions builds the toolbar buttons and includes share only for shareable transactions.
 */
package com.fenletra.transactions.details.ui.view

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.deck.compose.Deck
import com.fenletra.deck.compose.DeckScope
import com.fenletra.deck.compose.LocalLazyListState
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.model.LaunchedPageResult
import com.fenletra.transactions.details.ui.model.ResultOnFinish
import com.fenletra.transactions.details.ui.nav.PrepareLaunchers
import com.fenletra.transactions.details.ui.view.widgets.shimmerItems
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiEvent
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own; every user action arrives as a callback parameter, so the content
 * depends only on uiState and the lambdas it is given.
 */
@Composable
fun DeckScope.ReceiptScreenContent(
    uiState: TransactionDetailsUiState,
    navigateBack: () -> Unit,
    onCategoryClick: () -> Unit,
    onSpendInsightClick: () -> Unit,
    shareTransaction: () -> Unit,
    onPrimaryHintClick: () -> Unit,
    onSecondaryHintClick: (String) -> Unit,
    openMap: () -> Unit,
    openWebsite: () -> Unit,
    onExternalLinkClicked: (String) -> Unit,
    onFeedbackClick: (String) -> Unit,
    navigateToHelp: () -> Unit
) {
    // The title is left empty, and the toolbar actions follow uiState.isShareable on each
    // recomposition.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = navigateBack,
        actions = getAppBarActions(uiState.isShareable, shareTransaction, navigateToHelp)
    ) { paddingValues ->

        val listState = rememberLazyListState()

        CompositionLocalProvider(
            LocalLazyListState provides listState
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("transactionDetailsList"),
                state = listState,
                contentPadding = paddingValues
            ) {
                // The error check comes first, so if both isErrorLoading and isLoading are true,
                // the empty state is shown rather than the shimmer.
                if (uiState.isErrorLoading) {
                    emptyStateItems(navigateBack)
                } else if (uiState.isLoading) {
                    shimmerItems()
                } else {
                    // The order of these calls is the on-screen order of the sections, from top to
                    // bottom.
                    headerItems(this, uiState, onSecondaryHintClick)

                    itemStub("buyNowPayLaterPurchaseDetails")

                    overdrawnFeeItems(uiState, onExternalLinkClicked)

                    merchantItems(uiState, openMap, openWebsite)

                    paymentInfoItems(uiState)

                    spendDetailItems(uiState, onCategoryClick, onSpendInsightClick)

                    itemStub("BusinessTransactionCashflowTile")

                    helpInfoItems(uiState, onPrimaryHintClick)

                    itemStub("cebaTile", identifier = "cebaTile")

                    disclaimerItems(uiState, onFeedbackClick)
                }
            }
        }
    }
}

@Composable
@Previews
private fun ReceiptScreenContentPreview() {
    // The preview wraps nothing in the theme, so it renders no screen content.
    FenletraTheme {}
}

@Composable
internal fun TransactionDetailsScreen(
    model: TransactionDetailsViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    val context = LocalContext.current

    // By default this stops collecting while the lifecycle is below STARTED and resumes when it
    // returns.
    val uiState by model.viewState.collectAsStateWithLifecycle()

    // remember with no keys keeps this same lambda instance across recompositions, and it keeps
    // the model captured at first composition.
    val clickChangeCategory = remember {
        { model.onUiEvent(TransactionDetailsUiEvent.ClickChangeCategory) }
    }
    val onPrimaryHintClick = remember {
        { model.onUiEvent(TransactionDetailsUiEvent.OnPrimaryHintClick) }
    }
    val onLaunchedPageResult = remember {
        { result: LaunchedPageResult<*> ->
            model.onUiEvent(
                TransactionDetailsUiEvent.ProcessLaunchedPageResult(result)
            )
        }
    }
    val onNavigateBack = remember {
        { model.onUiEvent(TransactionDetailsUiEvent.OnBackClicked) }
    }

    // Prepare page launchers, reporting their results back to the view model
    PrepareLaunchers(
        onResult = onLaunchedPageResult
    ) {
        // Launch the requested page whenever pageToLaunch changes
        val pageToLaunch = uiState.pageToLaunch
        // Keyed on pageToLaunch, so the effect restarts only when that value changes; it launches
        // the current page first and then sends OnPageLaunched.
        LaunchedEffect(pageToLaunch) {
            launch(uiState.pageToLaunch, context)
            model.onUiEvent(TransactionDetailsUiEvent.OnPageLaunched)
        }
    }

    // Deck supplies the DeckScope receiver that ReceiptScreenContent is declared on.
    Deck(model) {
        ReceiptScreenContent(
            uiState = uiState,
            navigateBack = onNavigateBack,
            onCategoryClick = clickChangeCategory,
            onSpendInsightClick = {
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnSpendInsightClick
                )
            },
            shareTransaction = {
                model.onUiEvent(
                    TransactionDetailsUiEvent.ShareTransaction
                )
            },
            onPrimaryHintClick = onPrimaryHintClick,
            onSecondaryHintClick = { title ->
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnSecondaryHintClick(
                        title
                    )
                )
            },
            openMap = {
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnMapClick
                )
            },
            openWebsite = {
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnWebsiteClick
                )
            },
            onExternalLinkClicked = {
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnExternalLinkClick
                )
            },
            onFeedbackClick = { cardAcceptorLocator ->
                model.onUiEvent(
                    TransactionDetailsUiEvent.OnFeedbackClick(
                        cardAcceptorLocator
                    )
                )
            },
            navigateToHelp = { model.onUiEvent(TransactionDetailsUiEvent.NavigateToHelp) }
        )
    }

    // System back sends the same OnBackClicked event as the toolbar arrow instead of calling
    // navigateBack directly, so the view model decides what happens next.
    BackHandler {
        onNavigateBack()
    }

    // When a result is set, set the result of the activity and close the screen.
    val resultOnFinish = uiState.resultOnFinish
    // Keyed on resultOnFinish, so it runs once for each distinct value, including the initial
    // null.
    LaunchedEffect(resultOnFinish) {
        // Set activity result corresponding to which event was set.
        when (val result = uiState.resultOnFinish) {
            ResultOnFinish.Cancelled -> {
                // If no activity is found, no result is set, but the check below still navigates
                // back.
                context.findActivity()?.setResult(Activity.RESULT_CANCELED)
            }
            ResultOnFinish.Success -> {
                // Success reports RESULT_OK with an empty Intent that carries no extras.
                context.findActivity()?.setResult(Activity.RESULT_OK, Intent())
            }
            is ResultOnFinish.CategoryChanged -> {
                context.findActivity()?.setResult(
                    Activity.RESULT_OK,
                    result.buildResultForCategoryChange()
                )
            }
            // null means no result has been requested yet, so the effect leaves the activity
            // untouched.
            null -> {
                // Do nothing
            }
        }
        // This calls the caller's navigateBack rather than onNavigateBack, so the screen closes
        // without sending another OnBackClicked to the view model.
        if (uiState.resultOnFinish != null) {
            navigateBack.invoke()
        }
    }
}

/**
 * Build result intent for category change.
 */
private fun ResultOnFinish.CategoryChanged.buildResultForCategoryChange(): Intent {
    // The extra keys are plain strings, so whatever reads this result must use exactly the same
    // strings.
    return Intent()
        .putExtra("ResultKey.TRANSACTION_IDENTIFIER", transactionId)
        .putExtra("ResultKey.TRANSACTION_STATUS", transactionStatus)
        .putExtra("ResultKey.TRANSACTION_CATEGORY_NAME", categoryName)
}

@Composable
private fun getAppBarActions(
    isShareable: Boolean,
    shareTransaction: () -> Unit,
    navigateToHelp: () -> Unit
): ImmutableList<NavBarActionItem> {
    // Icons and strings are resolved before remember, because stringResource is composable and
    // cannot be called inside remember's calculation block.
    val shareIcon = LumenIcon.ShareAndroid.size24
    val shareTransactionDescription =
        stringResource(id = R.string.transaction_details_toolbar_share_transaction)
    val helpDescription = stringResource(R.string.transaction_details_toolbar_help)
    // Keyed only on isShareable: the shareTransaction and navigateToHelp lambdas, and the
    // descriptions, are captured when the list is built and are replaced only when isShareable
    // changes.
    return remember(isShareable) {
        buildList {
            // For example, isShareable = true gives the list [share, help], and false gives [help]
            // alone; help is always last.
            if (isShareable) {
                add(
                    NavBarActionItem(
                        icon = shareIcon,
                        onClickAction = shareTransaction,
                        contentDescription = shareTransactionDescription,
                    )
                )
            }
            add(
                NavBarActionItem(
                    icon = com.fenletra.lumen.R.drawable.icon_item_help24,
                    onClickAction = navigateToHelp,
                    contentDescription = helpDescription
                )
            )
        }.toImmutableList()
    }
}
