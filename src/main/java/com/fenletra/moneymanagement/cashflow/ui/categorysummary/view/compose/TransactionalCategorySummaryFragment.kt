/*
 * Shows a Compose summary of one transaction category and routes its navigation. The launch
 * parameters are read once from the fragment arguments, and the screen is drawn from the Hilt view
 * model's state. User actions go to the view model as intentions. The view model's events are
 * collected while the screen is composed, and each one starts an activity built by the outbound
 * navigator. Authentication is enforced in onCreateView before the base class builds the view.
 * When the parameters are missing, an error view replaces the whole screen.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.potentialhoneycomb.appbar.NavigationBar
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.CycleFrequency
import com.fenletra.moneymanagement.cashflow.business.categorysummary.model.getCycleFrequency
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.cashflow.ui.R as CashFlowR
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.CategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.model.TransactionCategorySummaryUiItem
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.contract.CategoryDetailedSummary
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.TransactionalCategoryDetailedSummaryViewModel
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound
import com.fenletra.moneymanagement.cashflow.ui.utils.getCreditDebitType
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.feature.category.Category
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionalCategorySummaryFragment : Hilt_TransactionalCategorySummaryFragment() {

    /**
     * Builds the intents for drill-down, chart drill-down and cycle settings; every navigation
     * here except the investing hub goes through it.
     */
    @Inject lateinit var outboundNav: CashFlowOutbound
    @Inject lateinit var localNav: CashFlowLocalNav
    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val sessionName = "TransactionalCategorySummary"

    @Composable
    override fun ComposableContent() {
        // remember keeps the Bundle lookup from rerunning on each recomposition.
        // BundleCompat.getParcelable yields null when the arguments or the key are absent, and
        // that null is what selects the error view below.
        val params = remember {
            arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    "CATEGORY_SUMMARY_PARAM",
                    CategorySummaryNav.TransactionalSummaryParams::class.java
                )
            }
        }

        // The nullable params are passed as they are; the screen decides between content and the
        // error view.
        TransactionalCategorySummaryScreen(params = params)
    }

    @Composable
    private fun TransactionalCategorySummaryScreen(
        model: TransactionalCategoryDetailedSummaryViewModel = hiltViewModel(),
        params: CategorySummaryNav.TransactionalSummaryParams?
    ) {
        // Used only by the back action; if no activity is found, back does nothing.
        val activity = LocalContext.current.findActivity()
        val viewState by model.viewState.collectAsStateWithLifecycle()

        // Keying on the model starts one collector for this view model instance. It restarts only
        // if the instance changes, so recompositions do not re-subscribe or drop events.
        LaunchedEffect(
            key1 = model,
        ) {
            // Each event variant maps to one outbound navigation; the `when` covers both event
            // types handled here.
            model.events.collect { event ->
                when (event) {
                    is CategoryDetailedSummary.Events.NavigateToCashFlowDrillDown ->
                        navigateToDrillDown(event.drillDownParams)
                    is CategoryDetailedSummary.Events.NavigateToCategoryChartDrillDown -> navigateToCategoryChartDrillDown(
                        event.drillDownParams,
                        event.transactionCategory,
                        event.cycleIndex
                    )
                }
            }
        }

        if (params != null) {
            // Until the state is Success, every derived value falls back to a default. While
            // loading, for example, the title uses Monthly, no settings cog or feedback toast is
            // shown, and cycleIndex is 0.
            val successState = viewState as? CategoryDetailedSummary.UiState.Success
            val cycleFrequency = successState?.currentFrequency?.getCycleFrequency()
                ?: CycleFrequency.Monthly
            val shouldShowSettings = successState?.shouldShowSettings ?: false
            val cycleIndex = successState?.barChartData?.cycleIndex ?: 0
            val shouldShowFeedbackToast = successState?.shouldShowFeedbackToast ?: false

            Scaffold(
                topBar = {
                    Surface(elevation = dimensionResource(R.dimen.spacing2x)) {
                        // The title combines the frequency enum's name with the page title string
                        // lowercased in the current locale.
                        NavigationBar(
                            modifier = Modifier.semantics { heading() },
                            title = stringResource(
                                CashFlowR.string.transaction_screen_page_title,
                                cycleFrequency.name,
                                getString(params.pageTitle).toLowerCase(LocaleList.current)
                            ),
                            content = {
                                if (shouldShowSettings) {
                                    // The intention is sent before the settings activity starts.
                                    // The single-account flag is true only when accountHash has
                                    // characters: a null or "" hash opens settings in the
                                    // non-single-account mode. The button's content lambda is
                                    // empty.
                                    IconButton(
                                        onClick = {
                                            model.onIntention(CategoryDetailedSummary.UserIntention.OnGoToCycleSettings)
                                            navigateToSettings(
                                                !params.accountHash.isNullOrEmpty()
                                            )
                                        },
                                        modifier = Modifier
                                            .testTag("SettingsCog")
                                            .semantics { role = Role.Button }
                                    ) {}
                                }
                            },
                            navigateBack = {
                                activity?.finish()
                            },
                        )
                    }
                },
                content = {
                    Column(
                        modifier = Modifier
                            .background(colorResource(R.color.background))
                            .padding(top = it.calculateTopPadding())
                    ) {
                        // cycleIndex is captured from the state at the time of composition, so a
                        // selection reports the cycle index shown when the screen last recomposed.
                        CategorySummaryScreen(
                            viewModel = model,
                            onItemSelected = { transactionUiItem, periodKey, endDate ->
                                handleTransactionItemSelection(
                                    model,
                                    transactionUiItem,
                                    periodKey,
                                    params,
                                    endDate,
                                    cycleIndex
                                )
                            },
                            bottomSlot = {
                                if (shouldShowFeedbackToast) {
                                    // Rendered only while the Success state sets
                                    // shouldShowFeedbackToast.
                                    ShowFeedbackToast(
                                        modifier = Modifier.align(Alignment.BottomCenter)
                                    )
                                }
                            },
                            gotoInvestingHub = {
                                handleGotoInvestingHub()
                            }
                        )
                    }
                }
            )
        } else {
            // There is no Scaffold on this path to supply insets, so system-bar padding is applied
            // directly.
            CategorySummaryErrorView(
                modifier = Modifier.padding(WindowInsets.systemBars.asPaddingValues())
            )
        }
    }

    /**
     * Delegates to the local navigator with this fragment as the host.
     */
    private fun handleGotoInvestingHub() {
        localNav.navigateToInvestingHub(this@TransactionalCategorySummaryFragment)
    }

    /**
     * Turns a tapped row into drill-down launch params and hands them to the view model instead of
     * navigating directly.
     */
    private fun handleTransactionItemSelection(
        viewModel: TransactionalCategoryDetailedSummaryViewModel,
        transactionUiItem: CategorySummaryUiItem,
        periodKey: String,
        launchParams: CategorySummaryNav.TransactionalSummaryParams,
        endDate: String?,
        cycleIndex: Int
    ) {
        // Only TransactionCategorySummaryUiItem rows are expected here; any other subtype makes
        // this cast throw.
        val item = transactionUiItem as TransactionCategorySummaryUiItem
        // This category, looked up by name, is used for the credit/debit type only when the item
        // carries no category of its own.
        val category = Category.fromName(item.categoryName)
        // The identifier is always "all" and category spend is always shown. The period key
        // becomes the start date, and the display name falls back to the raw category name.
        val params = CategoryDrillDownNav.LaunchParams(
            identifier = "all",
            accountHash = launchParams.accountHash,
            startDate = periodKey,
            categoryName = item.categoryName,
            shouldDisplayCategorySpend = true,
            creditDebitType = item.category?.getCreditDebitType(
                launchParams.categoryType
            )
                ?: category.getCreditDebitType(launchParams.categoryType),
            categoryType = launchParams.categoryType,
            endDate = endDate,
            categoryDisplayName = item.category?.displayName ?: item.categoryName
        )

        // The built params, the item's category (possibly null) and the cycle index travel in the
        // intention. The events handled above carry values of the same kinds back for navigation.
        viewModel.onIntention(
            CategoryDetailedSummary.UserIntention.OnCategoryItemSelection(
                params,
                item.category,
                cycleIndex
            )
        )
    }

    private fun navigateToCategoryChartDrillDown(
        drillDownParams: CategoryDrillDownNav.LaunchParams,
        transactionCategory: com.fenletra.moneymanagement.transactioncategories.business.api.model.Category?,
        cycleIndex: Int
    ) {
        // A name with no matching CategoryDto falls back to UNCATEGORISED, so the DTO is never
        // null past this point.
        val categoryDto = CategoryDto.findByName(drillDownParams.categoryName)
            ?: CategoryDto.UNCATEGORISED
        // The chart drill-down is built for one transaction category; without one there is
        // nothing to open.
        val category = transactionCategory ?: return
        // A null account hash is passed as "" to the intent factory.
        activity?.startActivity(
            outboundNav.createCategoryChartDrillDownIntent(
                categoryDto,
                category,
                cycleIndex,
                drillDownParams.accountHash.orEmpty()
            )
        )
    }

    private fun navigateToDrillDown(
        drillDownParams: CategoryDrillDownNav.LaunchParams,
    ) {
        // activity is null when the fragment is detached, and then no drill-down starts.
        activity?.startActivity(outboundNav.createCategoryDrillDownIntent(drillDownParams))
    }

    /**
     * isSingleAccountView comes from whether the launch params hold a non-empty account hash.
     */
    private fun navigateToSettings(isSingleAccountView: Boolean) {
        activity?.startActivity(
            outboundNav.createCycleSettingsIntent(isSingleAccountView)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before super.onCreateView, so the authentication check happens before the Compose
        // content is created.
        authenticationEnforcer.enforceAuthentication(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

}
