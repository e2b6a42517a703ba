/*
 * Renders the accounts dashboard as a Compose screen driven by AccountsViewModel. It collects the
 * view model's state, turns user interactions into AccountsUiEvent calls, and builds a lazy list
 * of sections, a refresh indicator, a feedback bar and optional dialogs from that state.
 * Navigation happens in two ways. Some callbacks navigate directly through helpers that use
 * AccountsDependenciesProvider. Other page changes arrive as pageToShow in the state, and the
 * screen opens that page and then acknowledges it with OnOpenNewPage. Pause and resume lifecycle
 * events are forwarded to the view model so it can react to the screen leaving or returning.
 */
package com.fenletra.accounts.dashboard.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.di.AccountsDependenciesProvider
import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.accounts.dashboard.ui.models.PartnershipServiceItem
import com.fenletra.accounts.dashboard.ui.models.ProductService
import com.fenletra.accounts.dashboard.ui.nav.navigate
import com.fenletra.accounts.dashboard.ui.nav.navigateToAppLibrary
import com.fenletra.accounts.dashboard.ui.nav.navigateToDeepLink
import com.fenletra.accounts.dashboard.ui.nav.navigateToExternalService
import com.fenletra.accounts.dashboard.ui.nav.navigateToMoneyManagement
import com.fenletra.accounts.dashboard.ui.nav.navigateToSearch
import com.fenletra.accounts.dashboard.ui.view.feedback.getAccountFeedbackConfiguration
import com.fenletra.accounts.dashboard.ui.view.widgets.ErrorDialog
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsUiEvent
import com.fenletra.accounts.dashboard.ui.viewmodel.AccountsViewModel
import com.fenletra.lumen.R as LumenR
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.managecreditcard.paycreditcard.commonui.PayCreditCardDialog
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.profile.commonui.widgets.ProfileTopAppBarScaffold
import kotlinx.collections.immutable.persistentListOf
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * By default the view model comes from viewModel(), which scopes it to the current
 * ViewModelStoreOwner, so recompositions and configuration changes reuse the same instance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountsScreen(model: AccountsViewModel = viewModel()) {
    // One state object is shared by the pullToRefresh modifier and the Indicator below, so the
    // indicator follows the same gesture progress the modifier records.
    val state = rememberPullToRefreshState()

    // These effects fire on the lifecycle owner's pause and resume events, not on entering or
    // leaving composition.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        model.onUiEvent(AccountsUiEvent.PagePause)
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        model.onUiEvent(AccountsUiEvent.PageResume)
    }

    // Collection pauses while the lifecycle is below STARTED. Reading uiState during composition
    // makes the screen recompose on every new state.
    val uiState by model.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // This has no remember keys, so one provider is built per composition. It is given the
    // application context rather than the Activity.
    val dependencies = remember { AccountsDependenciesProvider(context.applicationContext) }

    // Every callback is wrapped in a keyless remember, so children get the same lambda instance on
    // each recomposition. Each lambda keeps the model, context and dependencies it captured on
    // first composition.
    val clickSettings: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.ClickSettings) }
    }
    val dismissPayCreditCardDialog: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.DismissPayCreditCardDialog) }
    }
    val clickHelp: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.TrackHelpClick) }
    }
    val clickSearch: () -> Unit = remember {
        {
            // The click is tracked first, then navigation starts from the Activity found by
            // walking the context.
            model.onUiEvent(AccountsUiEvent.TrackSearchClick)
            navigateToSearch(context.findActivity(), dependencies.universalSearchNav)
        }
    }
    val clickBillHub: () -> Unit = remember {
        {
            model.onUiEvent(AccountsUiEvent.TrackBillHubClick)
            // Bill hub navigation bypasses the view model. The intent is started from the
            // composition context.
            context.startActivity(dependencies.billHubNav.createBillHubIntent())
        }
    }
    // The screen does no navigation here. The view model receives the account hash and decides the
    // outcome.
    val clickAccount: (String) -> Unit = remember {
        { accountHash: String ->
            model.onUiEvent(AccountsUiEvent.OnClickAccountTile(accountHash))
        }
    }
    val clickPartnershipService: (PartnershipServiceItem) -> Unit = remember {
        { service: PartnershipServiceItem ->
            model.onUiEvent(AccountsUiEvent.TrackPartnershipServiceTileClick(service.analyticsProductId))
            navigateToExternalService(
                service = service,
                activity = context.findActivity(),
                deepLink = dependencies.deepLink
            )
        }
    }
    val trackMenuOpen: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.TrackMenuClick) }
    }
    val clickMenuOption: (String, AccountAction) -> Unit = remember {
        { accountHash: String, action: AccountAction ->
            model.onUiEvent(AccountsUiEvent.ClickMenuOption(accountHash, action))
        }
    }
    // These index-based callbacks receive the notification position chosen by the list builders
    // they are passed to. The view model resolves each index against its own state.
    val trackDismissNotificationMenuOpen: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.TrackNotificationDismissMenuOpen(index)) }
    }
    val remindNotificationLater: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.ClickNotificationRemindLater(index)) }
    }
    val deleteNotification: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.ClickNotificationDelete(index)) }
    }
    val openArrears: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.OpenArrears(index)) }
    }
    val clickNotificationAction: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.ClickNotificationAction(index)) }
    }
    val trackNotificationImpression: (Int) -> Unit = remember {
        { index: Int -> model.onUiEvent(AccountsUiEvent.TrackNotificationImpression(index)) }
    }
    val clickProfile: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.TrackProfileClick) }
    }
    val clickProfileSwitch: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.TrackProfileSwitchClick) }
    }
    val deepLinkTo: (String) -> Unit = remember {
        { url: String ->
            navigateToDeepLink(
                activity = context.findActivity(),
                url = url,
                deepLink = dependencies.deepLink
            )
        }
    }
    val clickBottomEntryPoint: (EntryPointItem) -> Unit = remember {
        { entryPointItem: EntryPointItem ->
            model.onUiEvent(AccountsUiEvent.OnClickBottomEntryPointPanel(entryPointItem))
        }
    }
    val dismissErrorDialog: () -> Unit = remember {
        { model.onUiEvent(AccountsUiEvent.DismissErrorDialog) }
    }
    // Navigation runs before the tracking event. The helper picks among the accounts outbound,
    // cash flow and business cash flow navigators.
    val navigateToMoneyManagement: (MoneyManagementItem) -> Unit = remember {
        { moneyManagementItem: MoneyManagementItem ->
            navigateToMoneyManagement(
                context = context,
                moneyManagementItem = moneyManagementItem,
                accountsOutbound = dependencies.accountsOutbound,
                cashFlowNav = dependencies.cashFlowNav,
                businessCashFlowNav = dependencies.businessCashFlowNav
            )
            model.onUiEvent(AccountsUiEvent.TrackMoneyManagementTileClick(moneyManagementItem))
        }
    }
    // Navigation happens first, then the click is tracked as a view-more event.
    val navigateToAppLibrary: () -> Unit = remember {
        {
            navigateToAppLibrary(
                context = context, appLibraryNav = dependencies.appLibraryNav
            )
            model.onUiEvent(AccountsUiEvent.TrackViewMoreClick)
        }
    }

    // This restarts whenever pageToShow changes by equality, and also runs once on first
    // composition. The model is then told the page was opened. Emitting an equal value again does
    // not relaunch the effect.
    LaunchedEffect(uiState.pageToShow) {
        uiState.pageToShow.navigate(context, dependencies)
        model.onUiEvent(AccountsUiEvent.OnOpenNewPage)
    }

    // Positional arguments after the modifier are the title, the help deep link, the top bar
    // actions, then the profile, help and profile-switch callbacks.
    ProfileTopAppBarScaffold(
        modifier = Modifier.semantics(mergeDescendants = false) {
            // Marking a traversal group makes accessibility services move through this subtree's
            // children before leaving it.
            isTraversalGroup = true
        }.pullToRefresh(
            isRefreshing = uiState.isLoading,
            state = state,
            enabled = false,
            onRefresh = { model.onUiEvent(uiEvent = AccountsUiEvent.PullToRefresh) }
        ),
        stringResource(R.string.accounts_title),
        "example.app://help?type=accounts",
        persistentListOf(
            NavBarActionItem(
                LumenR.drawable.icon_settings24,
                clickSettings,
                stringResource(R.string.accounts_dashboard_settings_accessibility)
            ),
            NavBarActionItem(
                LumenR.drawable.icon_search24,
                clickSearch,
                stringResource(R.string.accounts_dashboard_search_accessibility)
            )
        ),
        clickProfile,
        clickHelp,
        clickProfileSwitch
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            // One list state is shared with the reminder and account section builders so they can
            // read or drive the same scroll position.
            val listState = rememberLazyListState()
            // The scaffold insets are consumed so nested content does not apply them again. They
            // are also used as contentPadding so items can scroll under the bars.
            LazyColumn(
                modifier = Modifier.testTag("accountList").consumeWindowInsets(paddingValues),
                state = listState,
                contentPadding = paddingValues
            ) {
                // Placeholders are added before the real sections. The sections below are still
                // added, each from its own part of the state.
                if (uiState.isPlaceholderShown) {
                    shimmerItems()
                }
                errorBannerItem(uiState.errorBannerItem)
                billSectionItem(uiState.billsItem, clickBillHub)
                applicationReminderItems(
                    uiState.applicationReminders,
                    listState,
                    remindNotificationLater,
                    deleteNotification,
                    clickNotificationAction,
                    deepLinkTo,
                    trackNotificationImpression
                )
                accountSectionItems(
                    uiState.accountsSection,
                    listState,
                    clickAccount,
                    clickSettings,
                    { clickBottomEntryPoint(ProductService) },
                    trackMenuOpen,
                    clickMenuOption,
                    trackDismissNotificationMenuOpen,
                    remindNotificationLater,
                    deleteNotification,
                    openArrears,
                    clickNotificationAction,
                    deepLinkTo,
                    trackNotificationImpression
                )
                serviceSectionItems(uiState.servicesSection, clickPartnershipService)
                bottomSectionItems(uiState.bottomEntryPointsSection, clickBottomEntryPoint)
                moneyManagementItems(
                    uiState.moneyManagementSection,
                    navigateToMoneyManagement,
                    navigateToAppLibrary
                )
            }

            // The indicator is placed after the list in the Box so it draws on top. It is pushed
            // down by the top padding so it appears below the top app bar.
            PullToRefreshDefaults.Indicator(
                state = state,
                isRefreshing = uiState.isLoading,
                modifier = Modifier.align(Alignment.TopCenter)
                    .padding(top = paddingValues.calculateTopPadding()),
                containerColor = LumenTheme.colors.surfaceDefault
            )

            // The feedback bar appears only while the state allows it. It gets the account
            // feedback configuration and a two-second duration.
            if (uiState.allowFeedback) {
                ManagedFeedbackBar(
                    getAccountFeedbackConfiguration(),
                    2.toDuration(DurationUnit.SECONDS)
                )
            }

            // The property is copied into a local val so the null check smart-casts. The delegated
            // uiState property cannot be smart-cast directly.
            val payCreditCardAction = uiState.payCreditCardAction
            if (payCreditCardAction != null) {
                // The dialog stays shown until the model clears payCreditCardAction, which happens
                // after the dismiss callback sends its event.
                PayCreditCardDialog(
                    payCreditCardAction.accountNumber,
                    payCreditCardAction.accountId,
                    payCreditCardAction.productId,
                    payCreditCardAction.pageName,
                    dismissPayCreditCardDialog
                )
            }

            // This uses the same local copy for a smart cast. The dialog is shown while the
            // content is non-null, and dismissing it only notifies the model.
            val errorDialogContent = uiState.errorDialogContent
            if (errorDialogContent != null) {
                ErrorDialog(errorDialogContent) { dismissErrorDialog() }
            }
        }
    }
}
