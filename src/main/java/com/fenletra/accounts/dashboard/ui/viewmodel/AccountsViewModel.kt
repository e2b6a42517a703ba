/*
 * Drives the accounts dashboard screen by building one AccountsUiState from account summaries, a
 * monthly bills count, account notifications, card visuals and partner services, and by turning UI
 * events into analytics calls or a pending navigation in pageToShow. At construction the state is
 * put into loading, the feedback prompt is gated and card visuals start streaming into a field.
 * Reloads then come either from the accounts and profile flows, when the retries flag is on, or
 * from page resume and profile changes. loadAccountsAndBills fetches bills and notifications in
 * parallel while accounts load, fills the account sections first and patches notifications onto
 * them last. Notification events look notifications up by hash code in a shared map, and
 * impression feedback is tracked in two id sets that live as long as the ViewModel.
 */
package com.fenletra.accounts.dashboard.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.dashboard.business.model.AccountNotification
import com.fenletra.accounts.dashboard.business.model.AccountNotificationMetaData
import com.fenletra.accounts.dashboard.business.model.AccountNotificationType
import com.fenletra.accounts.dashboard.business.usecase.AccountNotificationsManager
import com.fenletra.accounts.dashboard.business.usecase.AccountsListCardVisualUseCase
import com.fenletra.accounts.dashboard.business.usecase.AccountsModelImpl
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.dashboard.ui.R
import com.fenletra.accounts.dashboard.ui.analytics.AccountsRedesignAnalytics
import com.fenletra.accounts.dashboard.ui.extensions.isCorporateCreditCard
import com.fenletra.accounts.dashboard.ui.models.AccountAction
import com.fenletra.accounts.dashboard.ui.models.AccountGroupTitleItem
import com.fenletra.accounts.dashboard.ui.models.AccountItem
import com.fenletra.accounts.dashboard.ui.models.AccountListBaseItem
import com.fenletra.accounts.dashboard.ui.models.BillStringContent
import com.fenletra.accounts.dashboard.ui.models.BillsItem
import com.fenletra.accounts.dashboard.ui.models.EmptyStateItem
import com.fenletra.accounts.dashboard.ui.models.EntryPointItem
import com.fenletra.accounts.dashboard.ui.models.ErrorBannerItem
import com.fenletra.accounts.dashboard.ui.models.ErrorNote
import com.fenletra.accounts.dashboard.ui.models.MoneyManagementItem
import com.fenletra.accounts.dashboard.ui.models.PartnershipService
import com.fenletra.accounts.dashboard.ui.models.ProductService
import com.fenletra.accounts.dashboard.ui.models.TextContent
import com.fenletra.accounts.dashboard.ui.models.TimeInfo
import com.fenletra.accounts.dashboard.ui.models.ViewMoreItem
import com.fenletra.accounts.dashboard.ui.switches.AccountsFeatureSwitchContainer
import com.fenletra.accounts.interfaces.business.analytics.getOmnitureAccountProductId
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.accounts.interfaces.data.model.Message
import com.fenletra.billsense.business.BillEntryPointModel
import com.fenletra.business.dto.Currency
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.session.SessionCountProvider
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.Profile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.netbank.ui.base.R as BaseResources
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.rx2.await
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import timber.log.Timber

/**
 * Every dependency is injected, and the screen state starts from a default AccountsUiState that
 * the init block changes at once into the loading state.
 */
class AccountsViewModel @Inject constructor(
    private val authTools: UiAuthTools,
    private val billEntryPointModel: BillEntryPointModel,
    private val onboardingManagerContract: UIOnboardingManager,
    private val accountsAnalytics: AccountsRedesignAnalytics,
    private val accountsPreferences: AccountsPreferences,
    private val corporateCardAccountsPreferences: CorporateCardAccountsPreferences,
    private val accountsModel: AccountsModelImpl,
    private val accountsFilter: AccountsFilter,
    private val appProfilesModel: AppProfilesModel,
    private val externalPartyAccountsModel: ExternalPartyAccountsModel,
    private val mapper: AccountsListItemMapper,
    private val switchContainer: AccountsFeatureSwitchContainer,
    private val cardVisualUseCase: AccountsListCardVisualUseCase,
    private val accountNotificationsManager: AccountNotificationsManager,
    private val myNotificationsManager: MyNotificationsManager,
    private val sessionCountProvider: SessionCountProvider,
    private val profileSwitchingFlags: ProfileSwitchingFlags,
    private val accountsListAlwaysOnFlag: AccountsListAlwaysOnFlag,
    private val accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag,
) : BaseStateViewModel<AccountsUiState, AccountsUiEvent>(
    initialState = AccountsUiState()
) {

    // notifications cached by their hash code
    private var notificationsMap: Map<Int, AccountNotification>? = null
    /**
     * Maps account hash to card visual. It stays null while card visuals are switched off or
     * before the first emission, and it is read only when processAccounts builds the section, so a
     * new emission shows up at the next accounts load.
     */
    private var refreshCardVisualsMap: Map<String, String?>? = null

    // keep a track of impressed notification
    private val impressedNotificationIds = mutableSetOf<Int>()

    // keep a track of impressed notifications used for processing the feedback
    private val usedFeedbackNotificationIds = mutableSetOf<Int>()

    /**
     * The order of the steps matters: the loading state resets the bottom entry points before any
     * load runs, and rebuildBottomEntryPointsWithAccountsResult later copies the partnership entry
     * point from that reset list.
     */
    init {
        // The onboarding page needs both the unseen onboarding key and the card visuals switch.
        // The key is marked as shown right after the navigation is queued, so it is offered a
        // single time even if the user never reaches the page.
        if (onboardingManagerContract.shouldShowFeatureOnboarding("AccountsOnboardingKey4") &&
            switchContainer.isAccountsListCardVisualsEnabled
        ) {
            updateViewState {
                it.copy(pageToShow = PendingNavigation.AccountsOnboarding)
            }
            onboardingManagerContract.setFeatureOnboardingShown("AccountsOnboardingKey4", true)
        }
        // Sets isLoading and puts the partnership entry point in its default state when external
        // services are enabled, before any data arrives.
        showLoadingState()
        showFeedbackIfNeeded()
        // This only fills refreshCardVisualsMap; the visuals reach the screen when processAccounts
        // runs.
        startObservingCardVisualsIfNeeded()
        // With this flag on, the flows below drive reloads and onPageResume stops loading accounts
        // by itself.
        if (accountsListAlwaysOnRetriesFlag.variation()) {
            // Each balance sync event puts every account amount back into its loading look until
            // the next reload.
            subscribeToBalanceSyncFlow()
            subscribeToAccountsFlow()
        }

        // Whatever the flag says, each profile change triggers a one-shot reload through the Rx
        // accounts list.
        viewModelScope.launch {
            appProfilesModel.appProfileChangedFlow.collect {
                loadAccountsAndBills()
            }
        }
    }

    // reloads whenever the accounts list or the app profile changes
    private fun subscribeToAccountsFlow() {
        // combine waits until both sources have emitted once. The onStart Unit stands in for the
        // profile side, so the first accounts list is not held back waiting for a profile change.
        // After that, a profile change emits the latest accounts list again, and that list is
        // reloaded for the new profile.
        viewModelScope.launch {
            combine(
                accountsModel.getAccountsSummaryListFlow(),
                appProfilesModel.appProfileChangedFlow.map { }.onStart { emit(Unit) }
            ) { accounts, _ -> accounts }
                .collect { accounts ->
                    loadAccountsAndBills { accounts }
                }
        }
    }

    /**
     * The one-shot variant awaits the Rx Single of account summaries, so its errors reach the
     * catch block in the main loader.
     */
    private fun loadAccountsAndBills() {
        loadAccountsAndBills {
            accountsModel.getAccountSummaryList().awaitSingle()
        }
    }

    /**
     * Each call starts its own coroutine and no earlier call is cancelled, so calls that overlap
     * each write their results into the state as they finish. The accounts source is passed in as
     * a suspend lambda so the flow path and the one-shot path share this whole pipeline.
     */
    private fun loadAccountsAndBills(
            getAccounts: suspend () -> List<AccountSummary>
    ) {
        viewModelScope.launch {
            // If the profile lookup fails, profileState is null. That null is then treated as a
            // personal profile: the personal money management items, an EmptyStateItem that is not
            // a business one, and a null profile id for the saved order.
            val profileState = runCatching {
                appProfilesModel.getCurrentProfileState()
            }.getOrNull()

            // Launch parallel requests for bills
            val billsRequest = async {
                // A failed bills count is logged and counted as zero.
                try {
                    // async starts at once as a child of this coroutine, so the bills count loads
                    // while accounts are fetched below.
                    billEntryPointModel.getUpcomingPaymentsCountInThisMonth()
                } catch (exception: CancellationException) {
                    // Cancellation is rethrown rather than turned into zero, so cancelling the
                    // request when no account is visible really stops it.
                    throw exception
                } catch (exception: Throwable) {
                    Timber.e(exception)
                    0
                }
            }

            // Launch parallel requests for notifications
            val notificationsRequest = async {
                // A failed fetch is logged and gives no notifications, so the catch block below
                // can still await it.
                try {
                    // Runs in parallel with the accounts fetch. Both the success path and the
                    // error path await it so notifications are processed either way.
                    accountNotificationsManager.fetchNotifications().await()
                } catch (exception: Throwable) {
                    Timber.e(exception)
                    // An empty list still replaces the notifications map and clears each account's
                    // notification item.
                    emptyList()
                }
            }

            try {
                // Refresh accounts.
                updateViewState {
                    // The spinner shows only when no placeholder is on screen and the accounts
                    // cache has been invalidated. For example, with a placeholder showing this is
                    // false whatever the cache says.
                    it.copy(
                        isLoading = !it.isPlaceholderShown
                                && accountsModel.isAccountsCacheInvalidated()
                    )
                }

                // The accounts source may suspend on a network call or just return a list the flow
                // already produced.
                val accountsList = getAccounts()
                // If getAccounts throws, this line is skipped, so the catch block has to clear
                // isLoading itself.
                updateViewState { it.copy(isLoading = false) }

                // Accounts are filtered before any section is built, so hidden-by-filter accounts
                // never reach processAccounts.
                val filteredAccounts = filterAccounts(accountsList)
                processAccounts(filteredAccounts, profileState)

                // A non-null cache timestamp means the data came from the fallback cache. Each
                // account is then stamped with the last updated time and a cache banner is shown,
                // and partial-success messages are not looked at.
                val cacheTimestamp = accountsModel.getCacheTimestamp()
                if (cacheTimestamp != null) {
                    showFallbackCacheMessage(cacheTimestamp)
                } else {
                    // Only the first message is shown. With no messages at all, any banner or
                    // dialog from an earlier failed load is cleared.
                    accountsModel.getMessages()?.firstOrNull()?.let { message ->
                        showPartialSuccessMessage(message)
                    } ?: run {
                        // This is the branch that clears an error banner left by an earlier
                        // failure once a load succeeds.
                        updateViewState { it.copy(errorBannerItem = null, errorDialogContent = null) }
                    }
                }

                // Process bills.
                updateViewState {
                    it.copy(
                        billsItem = BillsItem.PlaceHolder,
                        isLoading = false
                    )
                }

                // Bills and money management appear only when at least one filtered account is not
                // hidden. If every account is hidden or the list is empty, both are removed.
                if (filteredAccounts.any { !it.isHidden }) {
                    updateViewState {
                        it.copy(
                            moneyManagementSection = getMoneyManagementSection(profileState)
                        )
                    }
                    // Suspends until the parallel request finishes. A failed request gives 0,
                    // which selects the monthly estimate text.
                    val numOfBills = billsRequest.await()
                    updateViewState {
                        it.copy(billsItem = getViewItemForBill(numOfBills))
                    }
                } else {
                    // No accounts to show in accounts list so won't be able to show any bills either.
                    billsRequest.cancel()

                    // Clears both sections so nothing stale is left from an earlier load that did
                    // have visible accounts.
                    updateViewState {
                        it.copy(
                            billsItem = null,
                            moneyManagementSection = persistentListOf()
                        )
                    }
                }

                // Process notifications.
                processNotifications(
                    notificationsRequest.await()
                )
            } catch (e: Throwable) {
                // show global error and clear the account sections, bottom entry points remain
                updateViewState {
                    // isLoading is cleared here as well, because the reset after getAccounts is
                    // skipped when getAccounts throws.
                    it.copy(
                        errorBannerItem = ErrorBannerItem(
                            TextContent.Resource(R.string.accounts_error_message)
                        ),
                        billsItem = null,
                        accountsSection = persistentListOf(),
                        moneyManagementSection = persistentListOf(),
                        isLoading = false
                    )
                }
                // Process notifications.
                processNotifications(
                    notificationsRequest.await()
                )
            }
        }
    }

    /**
     * Notification events carry the hash code used as the notificationsMap key. A stale id, or a
     * map that is not built yet, makes these events do nothing.
     */
    override fun onUiEvent(uiEvent: AccountsUiEvent) {
        when (uiEvent) {
            is AccountsUiEvent.OnClickAccountTile -> onClickAccountTile(uiEvent.accountHash)

            // These tracking events only send analytics and do not touch the state.
            AccountsUiEvent.TrackHelpClick -> accountsAnalytics.trackHelpClicked()
            AccountsUiEvent.TrackSearchClick -> accountsAnalytics.trackSearchClicked()
            AccountsUiEvent.ClickSettings -> onClickSettings()

            AccountsUiEvent.TrackBillHubClick -> onTrackBillHubClick()

            AccountsUiEvent.TrackMenuClick -> accountsAnalytics.trackAccountMenuClick()
            is AccountsUiEvent.ClickMenuOption -> onClickAccountAction(
                uiEvent.accountHash,
                uiEvent.action
            )
            // Clears the pay credit card request that AccountAction.PAY_CREDIT_CARD put into the
            // state.
            AccountsUiEvent.DismissPayCreditCardDialog -> {
                updateViewState { it.copy(payCreditCardAction = null) }
            }

            is AccountsUiEvent.TrackNotificationImpression -> {
                // An impression is tracked once per notification id for the life of the ViewModel.
                // The id is added to the set inside trackNotificationImpression, and only when the
                // notification is found.
                val id = uiEvent.id
                if (!impressedNotificationIds.contains(id)) {
                    trackNotificationImpression(id)
                }
            }
            is AccountsUiEvent.OpenArrears -> {
                // Opens arrears only for notifications of the Arrear type; openArrears ignores the
                // others.
                notificationsMap?.get(uiEvent.id)?.let { notification ->
                    openArrears(notification)
                }
            }
            is AccountsUiEvent.ClickNotificationAction -> {
                notificationsMap?.get(uiEvent.id)?.let { notification ->
                    clickNotificationAction(notification)
                }
            }
            // Leaving the page sends impression feedback for message notifications seen since the
            // last flush.
            AccountsUiEvent.PagePause -> sendFeedbackForMessageNotificationImpression()
            is AccountsUiEvent.TrackNotificationDismissMenuOpen -> {
                notificationsMap?.get(uiEvent.id)?.let { notification ->
                    trackNotificationDismissMenuOpen(notification)
                }
            }
            is AccountsUiEvent.ClickNotificationDelete -> {
                notificationsMap?.get(uiEvent.id)?.let { notification ->
                    deleteNotification(notification)
                }
            }
            is AccountsUiEvent.ClickNotificationRemindLater -> {
                notificationsMap?.get(uiEvent.id)?.let { notification ->
                    remindNotificationLater(notification)
                }
            }

            // Page resume loads accounts only when the retries flag is off, and partner services
            // when they are linked.
            AccountsUiEvent.PageResume -> onPageResume()
            is AccountsUiEvent.OnClickBottomEntryPointPanel -> when (uiEvent.entryPointItem) {
                // The when is over the entry point item, so a new EntryPointItem subtype will need
                // its own branch here.
                ProductService -> onClickProductsAndServices()
                is PartnershipService -> onClickPartnershipServices(uiEvent.entryPointItem)
            }
            is AccountsUiEvent.TrackPartnershipServiceTileClick ->
                    accountsAnalytics.trackPartnerAccountClicked(uiEvent.analyticsProductId)
            // Opening an account goes to the products and services page, the same as the bottom
            // entry point.
            AccountsUiEvent.OnClickOpenAccount -> onClickProductsAndServices()
            // Unhiding accounts goes through the settings flow, including its business profile
            // check.
            AccountsUiEvent.OnClickUnHideAccounts -> onClickSettings()
            // The screen sends this once it has navigated, so a pending page is acted on only
            // once.
            AccountsUiEvent.OnOpenNewPage -> updateViewState { it.copy(pageToShow = null) }
            // Pull to refresh only writes a log line and does not reload anything.
            AccountsUiEvent.PullToRefresh -> Timber.d("Pull To Refresh")
            // Clears the dialog set by onClickSettings for business profiles with no accounts.
            AccountsUiEvent.DismissErrorDialog -> updateViewState {
                it.copy(errorDialogContent = null)
            }
            is AccountsUiEvent.TrackMoneyManagementTileClick ->
                accountsAnalytics.trackMoneyManagementTileClick(uiEvent.item)
            AccountsUiEvent.TrackViewMoreClick -> accountsAnalytics.trackViewMoreClick()
            AccountsUiEvent.TrackProfileClick -> accountsAnalytics.trackProfileClicked()
            AccountsUiEvent.TrackProfileSwitchClick -> accountsAnalytics.trackProfileSwitchClicked()
        }
    }

    /**
     * Replaces items by index while iterating, which works because the list size never changes.
     * Only AccountItems with no error note get the last updated time, so an existing error note
     * wins over the cache time.
     */
    private fun addCachedTimeToEachAccount(timeInfo: TimeInfo) {
        updateViewState { state ->
            val accounts = state.accountsSection.toMutableList().apply {
                forEachIndexed { index, baseItem ->
                    if (baseItem is AccountItem && baseItem.errorNote == null) {
                        this[index] = baseItem.copy(
                            errorNote = ErrorNote.LastUpdatedTime(time = timeInfo)
                        )
                    }
                }
            }
            state.copy(
                accountsSection = accounts.toImmutableList()
            )
        }
    }

    /**
     * Every AccountItem gets the visual stored under its hash. A hash missing from the map gives
     * null, which clears any visual the item had before.
     */
    private fun MutableList<AccountListBaseItem>.attachCardVisuals(
        cardVisuals: Map<String, String?>
    ) {
        forEachIndexed { index, baseItem ->
            if (baseItem is AccountItem) {
                this[index] = baseItem.copy(
                    cardVisual = cardVisuals[baseItem.accountHash]
                )
            }
        }
    }

    /**
     * Each notification type is handled on its own. A reminder sends click feedback without
     * waiting for it and tracks the click, an arrear tracks the click only when its account is
     * found, and a message tracks the first call to action. Other types do nothing.
     */
    private fun clickNotificationAction(notification: AccountNotification) {
        when (notification.type) {
            is AccountNotificationType.ApplicationReminder -> {
                // send click feedback
                notification.feedbackMetaData?.let { feedback ->
                    viewModelScope.launch {
                        try {
                            // A failed click feedback is only logged; the reminder stays on
                            // screen.
                            accountNotificationsManager.sendClickFeedback(feedback).await()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                }
                accountsAnalytics.trackApplicationReminderClick(notification.analyticsMetaData)
            }
            is AccountNotificationType.Arrear -> {
                // A null account hash is looked up as an empty string; if no account matches, no
                // arrears click is tracked.
                accountsModel.getAccountByHash(
                    accountHash = notification.accountNumberHash.orEmpty(),
                    true
                )?.let { account ->
                    accountsAnalytics.trackAccountArrearsClick(
                        salesProductCode = account.salesProductCode.orEmpty()
                    )
                }
            }
            is AccountNotificationType.Message -> {
                // The first action's feedback string decides both the request sent and whether the
                // card is removed.
                accountsAnalytics.trackAccountNotificationCta1Clicked(notification.analyticsMetaData)
                // trigger message card removal if feedback is Remind, Exclude or Click
                val actionFeedback = notification.actions?.firstOrNull()?.feedback
                val feedbackMetaData = notification.feedbackMetaData
                if (actionFeedback != null && feedbackMetaData != null) {
                    sendFeedbackForMessageNotificationActionIfNeeded(actionFeedback, feedbackMetaData)
                    removeNotification(notification)
                }
            }
            else -> {}
        }
    }

    /**
     * Analytics are sent first. Without feedback metadata the card is never removed, and it is
     * removed only once the dismiss feedback succeeds; a failure is logged and the card stays.
     */
    private fun deleteNotification(notification: AccountNotification) {
        when (notification.type) {
            is AccountNotificationType.ApplicationReminder -> {
                accountsAnalytics.trackApplicationReminderDismiss(notification.analyticsMetaData)
            }
            is AccountNotificationType.Message -> accountsAnalytics.trackAccountNotificationDeleteClicked(
                notification.analyticsMetaData)
            else -> {}
        }
        // send dismiss feedback
        notification.feedbackMetaData?.let {
            // Removal waits for the server reply, so the card stays visible while the request is
            // in flight.
            viewModelScope.launch {
                try {
                    accountNotificationsManager.sendDismissFeedback(it).await()
                    removeNotification(notification)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * A null list is treated as empty. The action filter runs before the profile filter, and only
     * the accounts of the profile filter result are returned.
     */
    private suspend fun filterAccounts(accountsList: List<AccountSummary>?): List<AccountSummary> {
        val accounts = accountsFilter.getAccountsForFilteredAction(
            accounts = accountsList.orEmpty()
        )
        return accountsFilter.filterAccountsByProfile(accounts)
            .accounts
    }

    /**
     * MONEY MANAGEMENT:
     * For Personal Profiles --> Money Plan, Cash Flow and View More
     * For Business Profiles --> Cash Flow and View More
     */
    private fun getMoneyManagementSection(profileState: ProfileState?) =
        mutableListOf<AccountListBaseItem>().apply {
            if (profileState is BusinessProfile) {
                add(AccountGroupTitleItem.BusinessMoneyManagementGroup)
                add(MoneyManagementItem.BusinessCashFlow)
            } else {
                add(AccountGroupTitleItem.PersonalMoneyManagementGroup)
                add(MoneyManagementItem.MoneyPlan)
                add(MoneyManagementItem.CashFlow)
            }
            add(ViewMoreItem)
        }.let {
            it.toImmutableList()
        }


    /**
     * BILL HUB:
     * Recurring bills > 0 and onboarding done --> monthly schedule
     * Otherwise --> monthly estimate
     */
    private fun getViewItemForBill(
        numOfBills: Int = 0
    ) = when {
        // 1. recurring bills > 0 + onboarding already shown => monthly schedule desc
        (numOfBills > 0 && !shouldShowBillSenseOnboarding()) -> {
            BillsItem.Content(
                titleRes = R.string.accounts_billhub_uplift_entrypoint_onboarding_required_v2,
                subtitle = BillStringContent(
                    resId = R.string.accounts_billhub_month_schedule,
                    formatArg = numOfBills
                )
            )
        }
        // 2. any other case => monthly estimate desc
        else -> {
            BillsItem.Content(
                titleRes = R.string.accounts_billhub_uplift_entrypoint_onboarding_required_v2,
                subtitle = BillStringContent(
                    resId = R.string.accounts_billhub_monthly_estimate
                )
            )
        }
    }

    /**
     * The entry point is switched to Loading first, and a click on it while Loading is ignored, so
     * repeated taps cannot start a second fetch.
     */
    private fun loadPartnershipServices() {
        // add partnership services item in loading state
        updatePartnershipServiceEntryPoint(PartnershipService.Loading)
        viewModelScope.launch {
            runCatching {
                // Each subscription is mapped to a service item, keeping the order returned by the
                // model.
                val subscriptions = externalPartyAccountsModel.retrieveExternalPartyAccountsSubscriptions()
                val externalServicesSection = subscriptions.map {
                    mapper.mapToExternalServiceItem(it)
                }
                // With no subscriptions there is nothing to list, so the section is cleared and
                // the external services page opens right away.
                if (externalServicesSection.isEmpty()) {
                    // clear partnership services section and open the external services page
                    updateViewState {
                        it.copy(
                            servicesSection = persistentListOf(),
                            pageToShow = PendingNavigation.ExternalServices
                        )
                    }
                } else {
                    // The services group title is put before the service items.
                    val servicesList = mutableListOf<AccountListBaseItem>().apply {
                        add(AccountGroupTitleItem.ServicesGroup)
                        addAll(externalServicesSection)
                    }
                    updateViewState {
                        it.copy(
                            servicesSection = servicesList.toImmutableList()
                        )
                    }
                }
                // Reached only when the fetch and the state updates above did not throw; otherwise
                // onFailure sets the Error state.
                updatePartnershipServiceEntryPoint(PartnershipService.Default)
            }.onFailure {
                // The Error state still reacts to clicks, so tapping the tile again retries the
                // load.
                updatePartnershipServiceEntryPoint(PartnershipService.Error)
                // The linked status chooses which error analytics event is sent.
                if (externalPartyAccountsModel.isExternalPartnerServiceLinked()) {
                    // failed to load once already linked
                    accountsAnalytics.trackPartnerServiceErrorPageAfterLinking()
                } else {
                    // failed before the service was linked
                    accountsAnalytics.trackPartnerServiceErrorPageBeforeLinking()
                }
            }
        }
    }

    /**
     * Nothing happens, not even analytics, when no account matches the hash. Every action except
     * PAY_CREDIT_CARD becomes a pending navigation; that one sets payCreditCardAction, which the
     * dialog dismissal clears.
     */
    @Suppress("LongMethod", "ComplexMethod")
    private fun onClickAccountAction(
        accountHash: String,
        action: AccountAction
    ) {
        accountsModel.getAccountByHash(accountHash, true)?.let { account ->
            accountsAnalytics.trackQuickActionsClicked(action.tag, account.salesProductCode.orEmpty())
            when (action) {
                AccountAction.REPAYMENT -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.MakeRepayment(account.id))
                }

                // Both loan kinds open the same manage loan page with the full account.
                AccountAction.MANAGE_LOAN_HL,
                AccountAction.MANAGE_LOAN_PL -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.ManageLoan(account))
                }
                
                AccountAction.TRANSFER -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.Transfer(account))
                }
                AccountAction.PAY_SOMEONE -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.PaySomeone(account))
                }
                AccountAction.VIEW_STATEMENTS -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.Statements(account))
                }
                AccountAction.ACCOUNT_SETTINGS -> updateViewState {
                    it.copy(pageToShow = PendingNavigation.AccountSettings(account))
                }

                // Card settings and locking a card open the same page. Which page depends on
                // whether the account is buy now pay later.
                AccountAction.CARD_SETTINGS,
                AccountAction.LOCK_CARD -> {
                    // Buy now pay later cards are identified by account number hash, and other
                    // cards by account number and product code.
                    if (account.isBuyNowPayLater) {
                        updateViewState {
                            it.copy(
                                pageToShow = PendingNavigation.BuyNowPayLaterCardSettings(
                                    accountNumberHash = account.accountNumberHash
                                )
                            )
                        }
                    } else {
                        updateViewState {
                            it.copy(
                                pageToShow = PendingNavigation.CardSettings(
                                    account.accountNumber,
                                    account.productCode
                                )
                            )
                        }
                    }
                }
                // Locking a linked card opens the wallet and passes no account.
                AccountAction.LOCK_LINKED_CARD -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.Wallet
                        )
                    }
                }
                // The switch chooses between the dedicated repayments page and the generic
                // repayment page.
                AccountAction.BNPL_PAYMENT -> {
                    if (switchContainer.isBuyNowPayLaterPayNowEnabled()) {
                        updateViewState {
                            it.copy(
                                pageToShow = PendingNavigation.BuyNowPayLaterRepayments(
                                    accountNumberHash = account.accountNumberHash
                                )
                            )
                        }
                    } else {
                        updateViewState {
                            it.copy(
                                pageToShow = PendingNavigation.MakeRepayment(account.id)
                            )
                        }
                    }
                }
                // The account is the destination and its currency is fixed to AUD, while the
                // source is left for the user to pick.
                AccountAction.TMC_TRANSFER_TO -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.TransferForTravelMoneyCard(
                                fromAccountId = null,
                                toAccountId = account.id,
                                toCurrencyCode = Currency.AUD.code()
                            )
                        )
                    }
                }
                // The mirror of the previous case: the account is the source with AUD currency and
                // the destination is left open.
                AccountAction.TMC_TRANSFER_FROM -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.TransferForTravelMoneyCard(
                                fromAccountId = account.id,
                                toAccountId = null,
                                fromCurrencyCode = Currency.AUD.code()
                            )
                        )
                    }
                }
                // The same account is both source and destination, and no currency is fixed.
                AccountAction.TMC_TRANSFER_BETWEEN -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.TransferForTravelMoneyCard(
                                fromAccountId = account.id,
                                toAccountId = account.id
                            )
                        )
                    }
                }
                // The product id is derived from product code and sub code for analytics, with a
                // fixed page name.
                AccountAction.PAY_CREDIT_CARD -> {
                    updateViewState {
                        it.copy(
                            payCreditCardAction = PayCreditCardAction(
                                accountNumber = account.accountNumber,
                                accountId = account.id,
                                productId = getOmnitureAccountProductId(account.productCode, account.productSubCode),
                                pageName = "accounts-list"
                            )
                        )
                    }
                }
                // The two super actions navigate without passing any account data.
                AccountAction.ESSENTIAL_SUPER_CONSOLIDATE -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.ConsolidateSuper
                        )
                    }
                }
                AccountAction.ESSENTIAL_SUPER_MANAGE -> {
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.ManageSuper
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing happens for an unknown hash. Equipment loans are only tracked and never open account
     * details.
     */
    private fun onClickAccountTile(accountHash: String) {
        accountsModel.getAccountByHash(accountHash, true)?.let { account ->
            val accountSummary = AccountSummary.newInstance(account)
            if (accountSummary.isEquipmentLoan()) {
                accountsAnalytics.trackAssetFinanceAccountClicked()
            } else {
                updateViewState { it.copy(pageToShow = PendingNavigation.AccountDetails(account)) }
                accountsAnalytics.trackAccountTileClick(account.salesProductCode.orEmpty())
            }
        }
    }

    /**
     * Default and Error act the same way. If no services are loaded yet they are fetched, and
     * loadPartnershipServices itself navigates when the list is empty; otherwise the cached
     * section is opened directly.
     */
    private fun onClickPartnershipServices(
        serviceEntryPoint: PartnershipService
    ) {
        when (serviceEntryPoint) {
            PartnershipService.Default,
            PartnershipService.Error -> {
                accountsAnalytics.trackPartnerServiceTileClicked()
                // An empty services section is the sign that services have not been loaded yet.
                if (viewState.value.servicesSection.isEmpty()) {
                    // services not loaded yet, fetch them
                    loadPartnershipServices()
                } else {
                    // route to partnership services directly otherwise
                    updateViewState {
                        it.copy(
                            pageToShow = PendingNavigation.ExternalServices
                        )
                    }
                }
            }
            // Clicks during loading are ignored, which keeps loads from overlapping.
            PartnershipService.Loading -> Unit
        }
    }

    /**
     * The click is tracked before the profile is resolved. A failed lookup gives null, so the
     * business tab is not preselected.
     */
    private fun onClickProductsAndServices() {
        accountsAnalytics.trackProductsAndOffersClick()
        viewModelScope.launch {
            val profileState = runCatching {
                appProfilesModel.getCurrentProfileState()
            }.getOrNull()
            updateViewState {
                it.copy(
                    pageToShow = PendingNavigation.ProductsAndServices(
                        defaultToBusinessTab = profileState is BusinessProfile
                    )
                )
            }
        }
    }

    /**
     * With the flag on, settings always open. Otherwise the full account list is loaded and
     * filtered, and a business profile with no accounts left gets an error dialog instead of
     * navigation.
     */
    private fun onClickSettings() {
        accountsAnalytics.trackSettingsClicked()
        viewModelScope.launch {
            if (profileSwitchingFlags.isBusinessProfileSettingsUpdateEnabled()) {
                updateViewState {
                    it.copy(
                        pageToShow = PendingNavigation.Settings,
                    )
                }
            } else {
                try {
                    val profileState = appProfilesModel.getCurrentProfileState()
                    // This uses the full account summary list, not the dashboard list, before
                    // applying the same filters as the dashboard.
                    val accountList = accountsModel.getAllAccountSummaryList()
                    val filteredAccounts = filterAccounts(accountList)

                    // for business profiles if no visible accounts then show error that settings not
                    // accessible currently
                    if (
                        profileState is BusinessProfile &&
                        filteredAccounts.isEmpty()
                    ) {
                        updateViewState {
                            it.copy(
                                errorDialogContent = ErrorDialogContent(
                                    message = TextContent.Resource(R.string.accounts_empty_error),
                                    actionLabel = TextContent.Resource(BaseResources.string.btn_okay)
                                )
                            )
                        }
                    } else {
                        updateViewState {
                            it.copy(pageToShow = PendingNavigation.Settings)
                        }
                    }
                } catch (throwable: Throwable) {
                    // A failure here is only logged: no navigation happens and no error is shown.
                    Timber.e(
                        throwable,
                        "Accounts Settings: Couldn't access from Accounts"
                    )
                }
            }
        }
    }

    /**
     * Nothing is loaded or tracked while the user is not authenticated.
     */
    private fun onPageResume() {
        if (authTools.userIsAuthenticated()) {
            // Analytics
            accountsAnalytics.trackAccountsViewPageLoad()

            // With the retries flag on, the accounts flow already reloads, so loading here too
            // would fetch twice.
            if (!accountsListAlwaysOnRetriesFlag.variation()) {
                // Fetch accounts.
                loadAccountsAndBills()
            }

            // Fetch partnership services.
            if (
                switchContainer.isExternalPartyAccountsEnabled &&
                externalPartyAccountsModel.isExternalPartnerServiceLinked()
            ) {
                // Partner services are refreshed only when the feature is on and a service is
                // already linked; otherwise they wait for a tile click.
                loadPartnershipServices()
            }
        }
    }

    /**
     * Only the analytics event differs; the onboarding status is read, not changed.
     */
    private fun onTrackBillHubClick() {
        if (shouldShowBillSenseOnboarding()) {
            accountsAnalytics.trackSeeBillHubOnboardingClicked()
        } else {
            accountsAnalytics.trackSeeBillHubClicked()
        }
    }

    /**
     * Only Arrear notifications with a matching account navigate; anything else is ignored without
     * a message.
     */
    private fun openArrears(notification: AccountNotification) {
        (notification.type as? AccountNotificationType.Arrear)?.let { arrearType ->
            accountsModel.getAccountByHash(
                accountHash = notification.accountNumberHash.orEmpty(),
                true
            )?.let { account ->
                updateViewState {
                    it.copy(
                        pageToShow = PendingNavigation.Arrears(
                            account = account,
                            arrear = arrearType.arrear
                        )
                    )
                }
            }
        }
    }

    /**
     * The hidden flag splits the accounts. When none are visible, an empty state item replaces the
     * section, and its second argument is true only when every account is hidden rather than
     * missing.
     */
    private fun processAccounts(
        accounts: List<AccountSummary>,
        profileState: ProfileState?
    ) {
        // ProductService is passed accounts.isEmpty(), so when every account is hidden it still
        // appears.
        with(accounts) {
            val visibleAccounts = filter { !it.isHidden }
            // The bills item is cleared here too; in the success path the loader later clears it
            // again.
            if (visibleAccounts.isEmpty()) {
                val emptySection = EmptyStateItem(
                    isInBusinessProfile = profileState is BusinessProfile,
                    accounts.isNotEmpty()
                )
                val visibleAccountSection = persistentListOf<AccountListBaseItem>(
                    emptySection
                )
                updateViewState {
                    it.copy(
                        billsItem = null,
                        bottomEntryPointsSection = rebuildBottomEntryPointsWithAccountsResult(
                            accounts.isEmpty()
                        ),
                        accountsSection = visibleAccountSection
                    )
                }
            } else {
                // Corporate credit cards are split from the other accounts, and each group is
                // sorted with its own saved order.
                val personalAccounts = visibleAccounts.filter {
                    !it.isCorporateCreditCard()
                }
                // The personal order is stored per profile id, and a null or non-Profile state
                // reads the order stored under a null id.
                val profileId = (profileState as? Profile)?.id
                val accountsOrder = accountsPreferences.getAccountsOrder(profileId)
                val sortedAccounts = accountsModel.sortAccounts(
                    accounts = personalAccounts,
                    savedOrder = accountsOrder
                )
                // The net position uses only sorted personal accounts and the profile state. It is
                // always computed but only added when that list is not empty.
                val netPositionItem = mapper.mapToNetPositionItem(
                    accountsModel.getNetPosition(sortedAccounts, profileState)
                )

                val corporateCards = visibleAccounts.filter {
                    it.isCorporateCreditCard()
                }
                val corporateCardsAccountsOrder =
                    corporateCardAccountsPreferences.getCorporateCardsAccountsOrder()
                val sortedCorporateCards = accountsModel.sortAccounts(
                    accounts = corporateCards,
                    savedOrder = corporateCardsAccountsOrder
                )

                // Resulting layout, for example two personal accounts A and B and one corporate
                // card C: A, B, net position, corporate group title, C.
                val accountsList = mutableListOf<AccountListBaseItem>().apply {
                    addAll(sortedAccounts.map {
                        mapper.mapToAccountItem(it)
                    })
                    // footer item used for total balance is added if there is account
                    if (sortedAccounts.isNotEmpty()) {
                        add(netPositionItem)
                    }
                    if (sortedCorporateCards.isNotEmpty()) {
                        add(AccountGroupTitleItem.CorporateGroup)
                        addAll(sortedCorporateCards.map {
                            mapper.mapToAccountItem(it)
                        })
                    }
                }

                // Uses whatever visuals were last received; before the first emission, items keep
                // the visual from the mapper.
                refreshCardVisualsMap?.let{
                    accountsList.attachCardVisuals(it)
                }

                val visibleAccountSection = accountsList.toImmutableList()

                // The bills item is not touched here, so the loader's later steps decide it.
                updateViewState {
                    it.copy(
                        bottomEntryPointsSection = rebuildBottomEntryPointsWithAccountsResult(
                            accounts.isEmpty()
                        ),
                        accountsSection = visibleAccountSection
                    )
                }
            }
        }
    }

    /**
     * Hash codes are the keys, so two equal notifications share one entry and the last one wins.
     * The map is replaced on every call, but the impressed and used id sets are never cleared.
     */
    private fun processNotifications(notifications: List<AccountNotification>) {
        // cache notifications to be read for its hash value
        notificationsMap = notifications.associateBy { it.hashCode() }
        updateViewState { updatedState ->
            // refresh the reminder section and the notification of each account
            val notificationSection = mapper.getApplicationReminders(notifications)
            // Every AccountItem gets its notification item again from the full list, which removes
            // ones that are no longer there. Other item kinds are left as they are.
            val accountNotificationSection = updatedState.accountsSection.toMutableList().apply {
                forEachIndexed { index, accountListBaseItem ->
                    if (accountListBaseItem is AccountItem) {
                        this[index] = accountListBaseItem.copy(
                            notificationItem = mapper.getAccountNotification(
                                accountNumberHash = accountListBaseItem.accountHash,
                                notifications = notifications
                            )
                        )
                    }
                }
            }
            updatedState.copy(
                applicationReminders = notificationSection.toImmutableList(),
                accountsSection = accountNotificationSection.toImmutableList(),
            )
        }
    }

    /**
     * The existing partnership entry point is kept with its current Default, Loading or Error
     * state, and ProductService is added after it. For example, Loading with accounts present
     * gives Loading followed by ProductService; no partnership entry with an empty account list
     * gives an empty list.
     */
    private fun rebuildBottomEntryPointsWithAccountsResult(
        isAccountsEmpty: Boolean
    ): ImmutableList<EntryPointItem> {
        return mutableListOf<EntryPointItem>().apply {
            // ensures partnership services entry point is not re-created if already exists
            val partnershipService = viewState.value.bottomEntryPointsSection.firstOrNull {
                it is PartnershipService
            }
            partnershipService?.let(::add) // skipped when null
            // re-adds the `Products and Services` only when account list is not empty
            if (!isAccountsEmpty) add(ProductService)
        }.toImmutableList()
    }

    /**
     * Like deletion, the card is removed only after the remind feedback succeeds, and only if the
     * notification has feedback metadata.
     */
    private fun remindNotificationLater(notification: AccountNotification) {
        when (notification.type) {
            is AccountNotificationType.ApplicationReminder -> {
                accountsAnalytics.trackApplicationReminderRemind(notification.analyticsMetaData)
            }
            is AccountNotificationType.Message -> accountsAnalytics.trackAccountNotificationRemindClicked(
                notification.analyticsMetaData)
            else -> {}
        }
        // send remind feedback
        notification.feedbackMetaData?.let {
            viewModelScope.launch {
                try {
                    accountNotificationsManager.sendRemindFeedback(it).await()
                    removeNotification(notification)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Impressions are flushed first because the flush reads notificationsMap, which the rebuild
     * below replaces without the removed notification. The cache is then rebuilt from the manager
     * rather than from the current state.
     */
    private fun removeNotification(notification: AccountNotification) {
        sendFeedbackForMessageNotificationImpression()
        accountNotificationsManager.removeNotificationFromCache(notification)
        processNotifications(accountNotificationsManager.getCachedNotifications())
    }

    /**
     * Sends the action feedback of a message notification when it is Remind, Exclude or Click
     * */
    private fun sendFeedbackForMessageNotificationActionIfNeeded(
        actionFeedback: String,
        feedbackMetaData: AccountNotificationMetaData
    ) {
        // The match ignores case, so "remind" or "CLICK" sends feedback, while any other value
        // sends nothing.
        if ("Remind".equals(actionFeedback, ignoreCase = true) ||
            "Exclude".equals(actionFeedback, ignoreCase = true) ||
            "Click".equals(actionFeedback, ignoreCase = true)) {
            viewModelScope.launch {
                try {
                    accountNotificationsManager.sendFeedback(feedbackMetaData, actionFeedback).await()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Sends impression feedback for impressed message notifications not reported yet
     */
    private fun sendFeedbackForMessageNotificationImpression() {
        // Only Message notifications still in the current map and not yet reported are collected.
        // Each id is marked as used before the request is sent, so a failed submission is not
        // retried.
        val feedbacks = mutableListOf<String>()
        impressedNotificationIds.forEach { id ->
            val feedback = if ((notificationsMap?.get(id)?.type == AccountNotificationType.Message ) &&
                !usedFeedbackNotificationIds.contains(id)) {
                // The id is marked even if the metadata or its experience is null, so such a
                // notification never adds feedback later.
                usedFeedbackNotificationIds.add(id)
                notificationsMap?.get(id)?.feedbackMetaData?.experience
            } else  {
                null
            }
            feedback?.let {
                feedbacks.add(it)
            }
        }
        // No request is made when nothing new was collected, for example on a second pause with no
        // new impressions.
        if (feedbacks.isNotEmpty()) {
            viewModelScope.launch {
                try {
                    // submit rx call
                    myNotificationsManager.submitFeedbackImpressionsRx(
                        "CA-AccountMessaging",
                        feedbacks
                    ).await()
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    // whether the bill hub onboarding still has to be shown
    private fun shouldShowBillSenseOnboarding() =
        onboardingManagerContract.shouldShowFeatureOnboarding(
            feature = "BillHubOnboardingFeatureKey"
        )

    /**
     * Time and date strings come from the mapper for the same timestamp. The accounts are stamped
     * first, then the banner shows the cache title with the same time info.
     */
    private fun showFallbackCacheMessage(timestamp: Long): Unit = mapper.mapToTimeString(
        timestamp
    ).let { time ->
        mapper.mapToDateText(timestamp).let { date ->
            TimeInfo(R.string.accounts_dashboard_last_update, date, time)
        }
    }.let { cachedTime ->
        addCachedTimeToEachAccount(cachedTime)
        updateViewState {
            it.copy(
                errorBannerItem = ErrorBannerItem(
                    errorMessage = TextContent.Resource(R.string.accounts_cache_alert_title),
                    updateTime = cachedTime
                )
            )
        }
    }

    /**
     * For counts from 0 to 5 the count is updated and feedback stays off. From 6 on the count is
     * no longer updated and allowFeedback is set, so it stays on for every later session.
     */
    private fun showFeedbackIfNeeded() {
        val page = AccountsDashboardFeaturePage
        val pageCount = sessionCountProvider.getCount(page)
        if (pageCount <= 5) {
            sessionCountProvider.updateCount(page)
        } else {
            updateViewState { it.copy(allowFeedback = true) }
        }
    }

    /**
     * The entry points are reset to just the partnership entry point, or to nothing when external
     * services are off. ProductService is added only once accounts load.
     */
    private fun showLoadingState() {
        updateViewState {
            it.copy(
                bottomEntryPointsSection = mutableListOf<EntryPointItem>().apply {
                    if (switchContainer.isExternalPartyAccountsEnabled) {
                        // show the partnership services entry point if external services are enabled
                        add(PartnershipService.Default)
                    }
                }.let { entryPoints ->
                    entryPoints.toImmutableList()
                },
                isLoading = true
            )
        }
    }

    /**
     * With the flag on, the header is preferred and the description becomes secondary text, and a
     * description alone is used when there is no header. With neither, the state is not touched.
     * With the flag off, only the description counts.
     */
    private fun showPartialSuccessMessage(message: Message) {
        if (accountsListAlwaysOnFlag.variation()) {
            val header = message.header
            val description = message.description
            when {
                header != null -> updateViewState {
                    it.copy(
                        errorBannerItem = ErrorBannerItem(
                            errorMessage = TextContent.Raw(header),
                            description = message.description
                        )
                    )
                }
                description != null -> updateViewState {
                    it.copy(
                        errorBannerItem = ErrorBannerItem(
                            errorMessage = TextContent.Raw(description)
                        )
                    )
                }
            }
        } else {
            message.description?.let { description ->
                updateViewState {
                    it.copy(
                        errorBannerItem = ErrorBannerItem(
                            errorMessage = TextContent.Raw(description)
                        )
                    )
                }
            }
        }
    }

    /**
     * The switch is read inside the coroutine. A collection error is logged and the map keeps its
     * last value, so visuals stop updating but do not disappear.
     */
    private fun startObservingCardVisualsIfNeeded() {
        viewModelScope.launch {
            if (switchContainer.isAccountsListCardVisualsEnabled) {
                try {
                    cardVisualUseCase.cardVisualsForAccountsListFlow.collect { cardVisuals ->
                        refreshCardVisualsMap = cardVisuals
                    }
                } catch (error: Throwable) {
                    Timber.e(error)
                }
            } else {
                refreshCardVisualsMap = null
            }
        }
    }

    /**
     * The event itself is ignored: every sync event marks all account amounts as loading. They go
     * back to normal only when a later load rebuilds the section through the mapper. The launched
     * Job is returned.
     */
    private fun subscribeToBalanceSyncFlow(): Job =
        viewModelScope.launch {
            try {
                accountsModel.balanceSyncFlow { event ->
                    updateViewState { state ->
                        val accounts = state.accountsSection.map { item ->
                            if (item is AccountItem) {
                                item.copy(
                                    amountText = item.amountText.copy(
                                        isLoading = true
                                    )
                                )
                            } else item
                        }
                        state.copy(
                            accountsSection = accounts.toImmutableList()
                        )
                    }
                }
            } catch (error: Throwable) {
                Timber.e(error)
            }
        }

    /**
     * Opening the dismiss menu of a reminder sends the same dismiss event as deleting it.
     */
    private fun trackNotificationDismissMenuOpen(notification: AccountNotification) {
        when(notification.type) {
            is AccountNotificationType.ApplicationReminder -> accountsAnalytics.trackApplicationReminderDismiss(notification.analyticsMetaData)
            is AccountNotificationType.Message -> accountsAnalytics.trackAccountNotificationCloseClicked(
                notification.analyticsMetaData)
            else -> {}
        }
    }

    /**
     * Only notifications present in the map are handled and added to the impressed set, whatever
     * their type, including types with no analytics here. For arrears the view is tracked only
     * when the account is found.
     */
    private fun trackNotificationImpression(id: Int) {
        notificationsMap?.get(id)?.let { notification ->
            when (notification.type) {
                is AccountNotificationType.ApplicationReminder -> {
                    // send impression feedback
                    notification.feedbackMetaData?.let { feedback ->
                        viewModelScope.launch {
                            try {
                                // A failed impression feedback is only logged, and the id is still
                                // marked as impressed.
                                accountNotificationsManager.sendImpressionFeedback(feedback).await()
                            } catch (e: Throwable) {
                                Timber.e(e)
                            }
                        }
                    }
                    accountsAnalytics.trackApplicationReminderImpression(notification)
                }
                is AccountNotificationType.Message -> {
                    accountsAnalytics.trackMessageNotificationImpression(notification)
                }
                is AccountNotificationType.Arrear -> {
                    accountsModel.getAccountByHash(
                        accountHash = notification.accountNumberHash.orEmpty(),
                        true
                    )?.let { account ->
                        accountsAnalytics.trackAccountArrearsView(
                            salesProductId = account.salesProductCode.orEmpty()
                        )
                    }
                }
                else -> {}
            }
            // Marking the id here keeps later impression events from sending analytics again and
            // makes it available to the message impression flush.
            impressedNotificationIds.add(id)
        }
    }

    /**
     * Replaces only the partnership entry point and keeps ProductService if it was there, always
     * with partnership first. For example, Default and ProductService become Loading and
     * ProductService.
     */
    private fun updatePartnershipServiceEntryPoint(
        partnershipServiceContent: PartnershipService
    ) {
        updateViewState { previousState ->
            mutableListOf<EntryPointItem>(
                partnershipServiceContent
            ).apply {
                // re-adds the existing `Products and Services` back only when account list is not empty
                if (previousState.bottomEntryPointsSection.contains(ProductService)) add(ProductService)
            }.let { entryPoints ->
                previousState.copy(
                    bottomEntryPointsSection = entryPoints.toImmutableList()
                )
            }
        }
    }
}
