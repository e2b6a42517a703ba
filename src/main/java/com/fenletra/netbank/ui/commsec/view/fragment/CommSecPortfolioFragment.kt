/*
 * Renders a CommSec portfolio screen from the view states and one-shot events its view model
 * delivers, and sends user actions back to it as intents. A Loading state hides the portfolio and
 * shows a progress dialog. A ShowHoldings state fills in the totals, the broadcast banner and the
 * action buttons, and rebuilds the tabs. The tabs are a ViewPager2 that a TabLayoutMediator links
 * to a TabLayout. Page changes flow back as TabSelected intents, and events drive dialogs, links,
 * navigation and the hand-off to the manage-account activity.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecPortfolioBinding
import com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation.InvestingCommSecManageAccountNav
import com.fenletra.netbank.ui.commsec.model.AccountInfo
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem.ActionItem
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.NavigateByUrl
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.NavigateToCommSecProxyNavigation
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.NavigateToHoldingDetails
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.NavigateToManageAccountScreen
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.ShowGenericErrorAlertDialog
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioEvent.ShowNoInternetError
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioIntent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioIntent.TabSelected
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.PortfolioViewState
import com.fenletra.netbank.ui.commsec.view.contract.CommSecPortfolio.TabItem
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecPortfolioViewModel
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommSecPortfolioFragment :
    Hilt_CommSecPortfolioFragment<PortfolioViewState, PortfolioEvent, PortfolioIntent, CommSecPortfolioViewModel>(),
    CommonDialogs,
    Deeplinking {

    /**
     * Scoped to this fragment, and every user action reaches it through onIntention.
     */
    override val viewModel: CommSecPortfolioViewModel by viewModels()

    /**
     * The commSecAccount argument supplies only the toolbar title here.
     */
    private val args: CommSecPortfolioFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView, so it must not be read before that point.
     */
    private var binding: FragmentCommsecPortfolioBinding by viewBinding()

    /**
     * Used only to build the intent for NavigateToManageAccountScreen.
     */
    @Inject
    lateinit var investingCommSecManageAccountNav: InvestingCommSecManageAccountNav

    /**
     * Kept so the next setupTabs call can unregister it; without this, every rebuild would stack
     * another callback and each page change would send several TabSelected intents.
     */
    private var pageSelectedCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept so the previous mediator is detached before a new one is attached to the same TabLayout
     * and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCommsecPortfolioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The navigation icon finishes the whole hosting activity rather than popping this
        // fragment.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }
        binding.toolbar.title = args.commSecAccount.accountName
    }

    override fun handleViewState(viewState: PortfolioViewState) {
        when (viewState) {
            is PortfolioViewState.ShowHoldings -> {
                binding.portfolio.root.visibility = View.VISIBLE

                // Dismisses the dialog that the Loading branch forced on screen.
                hideProgressDialog(this)

                bindSuccessState(viewState)
                // Tabs are rebuilt on every ShowHoldings state, which creates a new adapter and
                // mediator each time.
                setupTabs(viewState.tabItems)
            }
            PortfolioViewState.Loading -> {
                binding.portfolio.root.visibility = View.GONE

                // An empty list leaves the pager with no pages and hides the TabLayout, since a
                // size of 0 is at most 1.
                setupTabs(emptyList())

                forceShowProgressDialog(this)
            }
        }
    }

    private fun bindSuccessState(state: PortfolioViewState.ShowHoldings) {
        binding.portfolio.apply {
            txtTotalValue.text = state.totalValue
            txtTotalValue.contentDescription = state.totalValueContentDescription
            txtTotalChange.text = state.totalChange
            txtTotalChange.contentDescription = state.totalChangeContentDescription
            // When the icon is null no call is made, so the drawable from an earlier state stays
            // in place.
            state.totalChangeTrendIcon?.let {
                txtTotalChange.setCompoundDrawablesWithIntrinsicBounds(
                    it.toInt(),
                    0,
                    0,
                    0
                )
            }

            txtTodaysChange.text = state.todaysChange
            txtTodaysChange.contentDescription = state.todaysChangeContentDescription
            state.todaysChangeTrendIcon?.let {
                txtTodaysChange.setCompoundDrawablesWithIntrinsicBounds(
                    it.toInt(),
                    0,
                    0,
                    0
                )
            }

            divider.show(state.showDivider)
            bindActions(state.actionItems)

            // The banner is shown only for a non-null, non-empty message, so "" hides it just as
            // null does.
            if (state.broadcastMessage.isNullOrEmpty().not()) {
                binding.errorBanner.visibility = View.VISIBLE
                binding.errorBanner.text = state.broadcastMessage
            } else {
                binding.errorBanner.visibility = View.GONE
            }
        }
    }

    @Suppress("SameParameterValue")
    private fun navigateToCommSecNavigationProxy(screenName: String, accountInfo: AccountInfo) {
        findNavController().navigate(
            CommSecPortfolioFragmentDirections.actionCommSecPortfolioFragmentToCommSecProxyNavigationFragment(
                screenName,
                accountInfo = accountInfo
            )
        )
    }

    private fun navigateToHoldingDetails(holding: Holding, accountInfo: AccountInfo) {
        findNavController().navigate(
            CommSecPortfolioFragmentDirections.actionCommSecPortfolioFragmentToCommSecHoldingDetailsFragment(
                holding,
                accountInfo
            )
        )
    }

    private fun navigateToMarkets(commSecMarketsArguments: CommSecMarketsArguments) {
        val directions =
            CommSecPortfolioFragmentDirections.actionCommSecPortfolioFragmentToCommSecMarketsFragment(
                commSecMarketsArguments
            )
        findNavController().navigate(directions)
    }

    private fun setupTabs(tabItems: List<TabItem>) {
        binding.apply {
            // Each call builds a fresh adapter over the given list, so the pages are recreated
            // from tabItems.
            val tabAdapter = TabAdapter(tabItems)

            viewPager.adapter = tabAdapter
            // The adapter is assigned first because TabLayoutMediator.attach requires the
            // ViewPager2 to already have one.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager, tabAdapter.tabConfig).also { it.attach() }
            // For example, one tab gives GONE and two tabs give VISIBLE, so the tab strip appears
            // only when there is a choice.
            tabLayout.visibility = if (tabItems.size <= 1) View.GONE else View.VISIBLE

            // Drop the callback registered for the previous set of tabs
            pageSelectedCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }

            // The callback captures this call's tabItems, so a page position always maps into the
            // list the current adapter was built from.
            val selectedCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onIntention(TabSelected(tabItems.get(position)))
                }
            }
            viewPager.registerOnPageChangeCallback(selectedCallback)
            pageSelectedCallback = selectedCallback
        }
    }

    override fun handleEvent(event: PortfolioEvent) {
        // SelectTab jumps without animation, and when the index differs from the current page, the
        // page callback sends TabSelected back to the view model.
        when (event) {
            ShowNoInternetError -> showNoInternetError()
            ShowGenericErrorAlertDialog -> showGenericErrorAlertDialog(this)
            is NavigateByUrl -> openLink(this, event.url)
            is NavigateToCommSecProxyNavigation -> navigateToCommSecNavigationProxy(
                event.screenName,
                event.accountInfo
            )
            is NavigateToHoldingDetails -> navigateToHoldingDetails(event.holding, event.accountInfo)
            is PortfolioEvent.NavigateToMarkets -> navigateToMarkets(commSecMarketsArguments = event.commSecMarketsArguments)
            is PortfolioEvent.SelectTab -> binding.viewPager.setCurrentItem(event.index, false)
            is NavigateToManageAccountScreen -> {
                // The intent is built before popBackStack, while requireContext still has an
                // attached context. Popping removes this screen before the new activity starts.
                val intent =
                    investingCommSecManageAccountNav.createManageAccountIntent(requireContext(), event.investmentAccountDetails)
                findNavController().popBackStack()
                startActivity(intent)
            }
        }
    }

    private fun bindActions(actionItems: List<ActionItem>?) {
        binding.portfolio.apply {
            // An empty referencedIds list means no buttons have been added yet. Buttons are
            // therefore created once per view, and later states with different action items leave
            // them unchanged.
            if (!actionItems.isNullOrEmpty() && layoutAction.referencedIds.isEmpty()) {
                layoutAction.visibility = View.VISIBLE

                actionItems.forEach { actionItem ->
                    val button =
                        ButtonActionSmallSecondaryCenter(root.context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            text = actionItem.label
                            contentDescription = actionItem.accessibility
                            // A generated id is needed because layoutAction refers to views by id,
                            // and a view without one cannot be referenced.
                            id = View.generateViewId()
                        }
                    // The button is first added as a child of root, and only then registered with
                    // layoutAction, which lays out views that are already in the same parent.
                    root.addView(button)
                    layoutAction.addView(button)

                    button.setOnClickListener {
                        // Each listener captures its own actionItem, so the view model learns
                        // which button was tapped.
                        viewModel.onIntention(PortfolioIntent.OnActionItemClicked(actionItem))
                    }
                }
            }
        }
    }

    private fun showNoInternetError() {
        val title = getString(R.string.honeycomb_error_no_internet_connect)
        val message = getString(R.string.honeycomb_error_check_your_wifi_or_mobile_data)
        // No fourth argument is passed, so the dialog gets only a title and a message.
        showErrorDialog(this, title, message, null)
    }

    /**
     * An inner class, so it can call getString and pass this fragment as the owner of the pages it
     * creates.
     */
    private inner class TabAdapter(private val tabItems: List<TabItem>) :
        FragmentStateAdapter(this@CommSecPortfolioFragment) {

        /**
         * The label is a string resource id, which is resolved when the mediator configures each
         * tab.
         */
        val tabConfig = TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = getString(tabItems.get(position).label)
        }

        override fun getItemCount(): Int = tabItems.size

        /**
         * The when has no else branch, so Holdings and TransactionHistory cover every TabItem.
         * Only the history page receives arguments: its investmentAccount, packed through the
         * generated Args class.
         */
        override fun createFragment(position: Int): Fragment {
            val tab = tabItems.get(position)
            return when (tab) {
                TabItem.Holdings -> CommSecHoldingsFragment()
                is TabItem.TransactionHistory -> CommSecTransactionHistoryFragment().apply {
                    arguments =
                        CommSecTransactionHistoryFragmentArgs(tab.investmentAccount).toBundle()
                }
            }
        }
    }
}
