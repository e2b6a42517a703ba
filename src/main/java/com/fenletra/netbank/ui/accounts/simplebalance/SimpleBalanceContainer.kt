/*
 * Shows a dashboard tile with the balances of the accounts picked in the simple balance
 * customisation settings. The current Loading, Loaded or Error state sits in containerState. The
 * coroutines in fetchData and onAttachedToAdapter write that state and call forceRefreshContainer,
 * and onBindViewHolder then draws whatever state is current. When AccountsListAlwaysOnRetriesFlag
 * is off, each app profile change reruns fetchData. When it is on, a combined flow of accounts and
 * profile changes recomputes the list directly. Account and customise clicks record analytics
 * first, then open a screen through the host activity.
 */
package com.fenletra.netbank.ui.accounts.simplebalance

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.dashboard.data.model.DashboardContainerModel
import com.fenletra.dashboard.data.model.DashboardContainerType
import com.fenletra.dashboard.ui.widget.DashboardContainer
import com.fenletra.netbank.navigation.AccountDetailsNav
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.ui.accounts.databinding.ViewTileSimpleBalanceBinding
import com.fenletra.netbank.ui.accounts.simplebalance.customisation.SimpleBalanceCustomisationManager
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.domain.ProfileChangeReason

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import timber.log.Timber

class SimpleBalanceContainer(
    private val accountsModel: AccountsModel,
    private val simpleBalanceCustomisationManager: SimpleBalanceCustomisationManager,
    private val authTools: UiAuthTools,
    private val simpleBalanceAnalytics: SimpleBalanceAnalytics,
    private val accountDetailsNav: AccountDetailsNav,
    private val dashboardNav: DashboardNav,
    private val appProfilesModel: AppProfilesModel,
    private val accountsListAlwaysOnRetriesFlag: AccountsListAlwaysOnRetriesFlag,
) : DashboardContainer(
    dashboardContainerType = DashboardContainerType.SIMPLE_BALANCE
) {
    /**
     * Held so that each fetchData call cancels the previous fetch rather than running beside it.
     */
    private var fetchDataJob: Job? = null

    /**
     * Starts as Loading, so a bind that happens before any fetch result arrives shows the loading
     * view.
     */
    private var containerState: ContainerState = ContainerState.Loading

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: DashboardContainerModel,
        visibleOnScreen: Boolean
    ) {
        super.onBindViewHolder(viewHolder, item, visibleOnScreen)
        // The Loaded branch casts containerState explicitly because a mutable property cannot be
        // smart-cast after an is check. The as? casts skip rendering for a holder of any other
        // type.
        when (containerState) {
            is ContainerState.Loading ->
                (viewHolder as? SimpleBalanceView)?.renderLoadingState()

            is ContainerState.Loaded ->
                (viewHolder as? SimpleBalanceView)?.renderAccounts(
                    accounts = (containerState as ContainerState.Loaded).accounts,
                    clickAccount = { account, position, productId ->
                        onAccountClick(account, position, productId)
                    },
                    clickCustomise = {
                        onCustomisationClick()
                    },
                    render = {
                        getSimpleBalancePageAnalytics()
                    }
                )

            is ContainerState.Error -> {
                (viewHolder as? SimpleBalanceView)?.renderErrorState {
                    // The error analytics call is handed to the view as a lambda rather than
                    // invoked here.
                    getSimpleBalancePageErrorAnalytics()
                }
            }
        }
    }

    private fun getSimpleBalancePageAnalytics() {
        simpleBalanceAnalytics.trackSimpleBalancePage()
    }

    private fun getSimpleBalancePageErrorAnalytics() {
        simpleBalanceAnalytics.trackSimpleBalanceErrorPage()
    }

    /**
     * First the look-up reads the account by hash with useCache false. If a full account comes
     * back, the details intent is built from that object. If the look-up returns null, the intent
     * is built from the account id alone.
     */
    private fun onAccountClick(
        account: AccountSummary,
        position: String,
        productId: String
    ) {
        simpleBalanceAnalytics.trackSimpleBalanceInteraction(position, productId)

        accountsModel.getAccountByHash(
            accountHash = account.id,
            useCache = false
        )?.let {
            activity?.startActivity(accountDetailsNav.createAccountDetailsProxyIntent(it))
        } ?: run {
            activity?.startActivity(accountDetailsNav.createAccountDetailsProxyIntent(account.id))
        }
    }

    private fun onCustomisationClick() {
        simpleBalanceAnalytics.trackCustomiseInteraction()

        // The intent is started through the nullable activity, so nothing opens when the container
        // has no activity.
        activity?.startActivity(dashboardNav.createSimpleBalanceCustomisationIntent())
    }

    override fun fetchData() {
        fetchDataJob?.cancel()
        // Any exception thrown in the coroutine is logged, switches the tile to Error and forces a
        // redraw. The success path stores the selected accounts from the setting.
        fetchDataJob = scope.launch(CoroutineExceptionHandler { _, th ->
            Timber.e(th)

            containerState = ContainerState.Error
            forceRefreshContainer()
        }) {
            simpleBalanceCustomisationManager.getSetting().let {
                containerState = ContainerState.Loaded(it.selectedAccounts)
                forceRefreshContainer()
            }
        }
    }

    override fun onAttachedToAdapter() {
        super.onAttachedToAdapter()

        // This job is not stored in fetchDataJob, so fetchData never cancels it. Its collect calls
        // keep running for as long as scope is active.
        scope.launch(CoroutineExceptionHandler { _, th ->
            Timber.e(th)

            containerState = ContainerState.Error
            forceRefreshContainer()
        }) {
            // With the flag off, each profile change emission calls fetchData, which cancels any
            // running fetch and restarts it.
            if (!accountsListAlwaysOnRetriesFlag.variation()) {
                appProfilesModel.appProfileChangedFlow.collect {
                    fetchData()
                }
            } else {
                // With always-on retries the view state follows the simple balance accounts list
                // and app profile changes instead of calling fetchData
                combine(
                    accountsModel.getSimpleBalanceAccountsFlow(),
                    appProfilesModel.appProfileChangedFlow.onStart { emit(ProfileChangeReason.SYNC) }
                ) { simpleBalanceAccounts, _ ->
                    simpleBalanceAccounts
                }.collect { simpleBalanceAccounts ->
                    simpleBalanceCustomisationManager.getSettingForAccounts(simpleBalanceAccounts).let {
                        containerState = ContainerState.Loaded(it.selectedAccounts)
                        forceRefreshContainer()
                    }
                }
            }
        }
    }

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches holder views
     * itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup
    ) = SimpleBalanceView(
        ViewTileSimpleBalanceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    /**
     * Data is fetched only while the user is authenticated.
     */
    override fun shouldFetchData() = authTools.userIsAuthenticated()

    /**
     * Loading and Error carry no data. Only Loaded holds the account list that gets rendered.
     */
    sealed class ContainerState {
        object Loading : ContainerState()

        data class Loaded(
            val accounts: List<AccountSummary>
        ) : ContainerState()

        object Error : ContainerState()
    }
}
