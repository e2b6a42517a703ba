/*
 * Shows the investing hub portfolio list in a RecyclerView and turns the user's taps into
 * intentions for InvestingHubPortfolioViewModel. Adapter callbacks send intentions; the view model
 * answers with view states, which update the adapter or report an error to the parent fragment,
 * and with events, which open deep links, navigate or show option dialogs. Dialog choices come
 * back through onDialogActionClicked, which reads the chosen option's url and analytics name from
 * the action bundle and passes them on. Each onStart asks for a refresh, and view states need the
 * adapter that onViewCreated installs.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageEvent
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageIntention
import com.fenletra.investinghub.ui.contract.InvestingHub.PortfolioPageViewState
import com.fenletra.investinghub.ui.databinding.FragmentInvestingHubPortfolioBinding
import com.fenletra.investinghub.ui.util.InvestingHubItemMapper
import com.fenletra.investinghub.ui.view.adapter.InvestingHubAdapter
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.InvestingHubPortfolioViewModel
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBarBuilder
import com.fenletra.storage.DataStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@AndroidEntryPoint
class InvestingHubPortfolioFragment : Hilt_InvestingHubPortfolioFragment<PortfolioPageViewState, PortfolioPageEvent, PortfolioPageIntention, InvestingHubPortfolioViewModel>(), DialogHandler {

    /**
     * Bundle keys carry an option's url and analytics name from a dialog action back to
     * onDialogActionClicked, and the two dialog ids tell the two option dialogs apart there.
     */
    companion object {
        private const val ACCOUNT_OPTION_ANALYTICS_NAME = "ACCOUNT_OPTION_ANALYTICS_NAME"

        private const val ACCOUNT_OPTION_URL_KEY = "ACCOUNT_OPTION_URL_KEY"

        private const val DIALOG_ID_CREATE_INDIVIDUAL_ACCOUNTS = 3000

        private const val DIALOG_ID_TRADE_ACCOUNT_OPTIONS = 4000

        /**
         * Visit thresholds for the feedback bar: it is offered from the third visit on, and its
         * stored preference is removed at exactly visit 32.
         */
        private const val FEEDBACK_VISITS_FIRST = 2

        private const val FEEDBACK_VISITS_SECOND = 32

        /**
         * Counts of trade deep links that navigateToTrade compares against the size of the list it
         * receives.
         */
        private const val NO_INVESTMENT_ACCOUNT = 0

        private const val SINGLE_INVESTMENT_ACCOUNT = 1

        private const val TRADE_OPTION_ANALYTICS_NAME = "EXPLORE_OPTION_ANALYTICS_NAME"

        private const val TRADE_OPTION_URL_KEY = "EXPLORE_OPTION_URL_KEY"
    }

    @Inject
    internal lateinit var adapterMapper: InvestingHubItemMapper

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @Inject
    @AppPreferencesStorage
    lateinit var dataStorage: DataStorage

    @Inject
    lateinit var feedbackBarBuilder: FeedbackBarBuilder

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val viewModel: InvestingHubPortfolioViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it must not be read before the view is inflated.
     */
    private var viewBinding: FragmentInvestingHubPortfolioBinding by viewBinding()

    /**
     * Each event maps to exactly one call, either a navigation through navUtil or one of the two
     * option dialogs below.
     */
    override fun handleEvent(event: PortfolioPageEvent) = when (event) {
        is PortfolioPageEvent.OpenBrowser -> navUtil.openDeepLink(event.url)

        is PortfolioPageEvent.ShowOpenAccount -> showOpenAccountDialog(event)

        is PortfolioPageEvent.ShowTradeOptions -> showTradeAccountOptionsDialog(event)

        is PortfolioPageEvent.OpenDeepLink -> navUtil.openDeepLink(event.deepLinkUrl)

        is PortfolioPageEvent.OpenAccountDetail -> navUtil.navigateToAccount(event.accountIdHash)

        is PortfolioPageEvent.OpenProductComparison -> navUtil.navigateToProductComparison(event.userOwnedProductIds)

        is PortfolioPageEvent.OpenSettlementEducation -> navUtil.navigateToSettlementEducation()

        PortfolioPageEvent.OpenCvp -> navUtil.navigateToCvp()
    }

    /**
     * The Shimmer and InvestingItems branches reach the adapter set in onViewCreated, so a state
     * arriving before that cast would fail.
     */
    override fun handleViewState(viewState: PortfolioPageViewState) = when (viewState) {
        PortfolioPageViewState.Shimmer -> getInvestingHubAdapter().showShimmer()

        is PortfolioPageViewState.InvestingItems -> with(getInvestingHubAdapter()) {
            updateInvestingHubItems(viewState.items)
            // The visit count travels with the items, so the feedback check runs every time a list
            // is delivered, not only once per screen.
            showFeedbackBarIfEligible(viewState.numberOfVisits)
        }

        // The error goes to the parent fragment as a fragment result under a fixed request key;
        // with no parent fragment, nothing is sent.
        PortfolioPageViewState.GenericError -> parentFragment?.setFragmentResult(
            requestKey = "GENERIC_ERROR_STATE_REQUEST_KEY",
            result = bundleOf("GENERIC_ERROR_OCCURRED" to "GENERIC_ERROR_OCCURRED")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentInvestingHubPortfolioBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs right after super.onCreate, before any view is created or any refresh is requested.
        authenticationEnforcer.enforceAuthentication(this)
    }

    /**
     * actionId is ignored; the chosen option is identified only by its action bundle.
     */
    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        when (dialogId) {
            DIALOG_ID_CREATE_INDIVIDUAL_ACCOUNTS -> {
                // The bare returns exit onDialogActionClicked, so a missing bundle or key silently
                // drops the click instead of sending a partial intention.
                actionBundle?.run {
                    val url = actionBundle.getString(ACCOUNT_OPTION_URL_KEY) ?: return
                    val event = actionBundle.getString(ACCOUNT_OPTION_ANALYTICS_NAME) ?: return
                    viewModel.onIntention(PortfolioPageIntention.OriginateAccount(url, event))
                }
            }

            // Error state dialog
            1000 -> navUtil.exitInvestingHub()

            DIALOG_ID_TRADE_ACCOUNT_OPTIONS -> {
                actionBundle?.run {
                    val url = actionBundle.getString(TRADE_OPTION_URL_KEY) ?: return
                    val event = actionBundle.getString(TRADE_OPTION_ANALYTICS_NAME) ?: return
                    // Unlike account creation, only the analytics name goes to the view model, and
                    // the fragment opens the url itself right after.
                    viewModel.onIntention(PortfolioPageIntention.TradeWithAccount(event))
                    navUtil.openDeepLink(url)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so coming back from a deep link or another screen reloads the
        // portfolio.
        viewModel.onIntention(PortfolioPageIntention.Refresh)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every adapter callback is routed through the view model except navigateToTrade, which
        // the fragment resolves first from the list of deep links.
        viewBinding.investingHubRecyclerView.adapter = InvestingHubAdapter(
            goToOpenAccount = { viewModel.onIntention(PortfolioPageIntention.ToOpenAccount) },
            goToOpenIndividualAccount = { viewModel.onIntention(PortfolioPageIntention.ToOpenAnotherAccount) },
            handleLinkItem = { url, analyticsName ->
                viewModel.onIntention(PortfolioPageIntention.LoadLink(url, analyticsName))
            },
            navigateFromAccount = { productId, accountIdHash ->
                viewModel.onIntention(PortfolioPageIntention.ToAccountDetail(productId, accountIdHash))
            },
            navigateFromExplore = { productId, deepLinkUrl ->
                viewModel.onIntention(
                    PortfolioPageIntention.NavigateFromExplore(productId, deepLinkUrl)
                )
            },
            navigateToCvp = { viewModel.onIntention(PortfolioPageIntention.NavigateToCvp) },
            navigateToProductComparison = {
                viewModel.onIntention(PortfolioPageIntention.NavigateToProductComparison)
            },
            navigateToTrade = { navigateToTrade(it) },
            navigateToLearn = {
                viewModel.onIntention(PortfolioPageIntention.NavigateToSettlementEducation)
            },
            navigateFromMarketHighlights = { url, analyticsName, subTitleName ->
                viewModel.onIntention(
                    PortfolioPageIntention.NavigateFromMarketHighlights(url, analyticsName, subTitleName)
                )
            },
            adapterMapper = adapterMapper
        )
    }

    private fun getInvestingHubAdapter(): InvestingHubAdapter {
        return viewBinding.investingHubRecyclerView.adapter as InvestingHubAdapter
    }

    /**
     * Only a list of exactly one link is opened directly; for example, ["a"] opens "a", while []
     * or ["a", "b"] both ask the view model for trade account options.
     */
    private fun navigateToTrade(deepLinks: List<String>) = when (deepLinks.size) {
        NO_INVESTMENT_ACCOUNT -> viewModel.onIntention(PortfolioPageIntention.ToOpenTradeAccountOptions)
        SINGLE_INVESTMENT_ACCOUNT -> navUtil.openDeepLink(deepLinks.single())
        else -> viewModel.onIntention(PortfolioPageIntention.ToOpenTradeAccountOptions)
    }

    /**
     * For example, with 2 visits nothing happens; with 3 the bar may show; with 32 the bar may
     * show and the preference is also removed.
     */
    private fun showFeedbackBarIfEligible(numberOfVisits: Int) {
        if (numberOfVisits > FEEDBACK_VISITS_FIRST) {
            // build may return null, in which case no bar is shown; otherwise the bar appears
            // after a five second delay.
            feedbackBarBuilder.build(requireActivity(), viewBinding.root, FeedbackType.INVESTING_HUB)
                ?.showAfter(5.toDuration(DurationUnit.SECONDS))
        }

        if (numberOfVisits == FEEDBACK_VISITS_SECOND) dataStorage.remove(FeedbackType.INVESTING_HUB.preferenceKey)
    }

    /**
     * Dialog that allows the user to create certain investment account types.
     */
    private fun showOpenAccountDialog(event: PortfolioPageEvent.ShowOpenAccount) {
        // Each option becomes one dismissing action whose bundle carries the url and analytics
        // name that onDialogActionClicked reads back; the hashCode id is not used for routing.
        val actions = ArrayList<DialogAction>()
        actions.addAll(event.options.map { option ->
            DialogAction(
                id = option.hashCode(),
                bundle = bundleOf(
                    ACCOUNT_OPTION_URL_KEY to option.url,
                    ACCOUNT_OPTION_ANALYTICS_NAME to option.analyticsName
                ),
                label = option.name,
                actionType = DialogAction.ActionType.DISMISS
            )
        })

        // DIALOG_ID_CREATE_INDIVIDUAL_ACCOUNTS sends the choice to the account creation branch of
        // onDialogActionClicked, and the body text also serves as the content description.
        DialogActions.newInstance(
            dialogId = DIALOG_ID_CREATE_INDIVIDUAL_ACCOUNTS,
            title = event.title,
            description = event.body,
            descriptionContentDescription = event.body,
            pictogram = R.drawable.pictogram_accounts64,
            actions = actions
        ).show(this)
    }

    /**
     * Dialog that allows the user to select from eligible investment account types
     * for trade instead of navigating to the account with single eligible account.
     */
    private fun showTradeAccountOptionsDialog(event: PortfolioPageEvent.ShowTradeOptions) {
        val actions = ArrayList<DialogAction>()
        // Built the same way as the account dialog but with the trade keys, so the two dialogs'
        // bundles cannot be mistaken for each other.
        actions.addAll(event.options.map { option ->
            DialogAction(
                id = option.hashCode(),
                bundle = bundleOf(
                    TRADE_OPTION_URL_KEY to option.url,
                    TRADE_OPTION_ANALYTICS_NAME to option.analyticsName
                ),
                label = option.name,
                actionType = DialogAction.ActionType.DISMISS
            )
        })

        // Passing this as the host routes the chosen action back to onDialogActionClicked under
        // DIALOG_ID_TRADE_ACCOUNT_OPTIONS.
        DialogActions.newInstance(
            dialogId = DIALOG_ID_TRADE_ACCOUNT_OPTIONS,
            title = event.title,
            actions = actions,
        ).show(this)
    }
}
