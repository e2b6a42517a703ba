/*
 * Hosts the business insights screen as a ViewPager2 with a cash flow page and, when a feature
 * switch allows, a customers page with tabs. The list of page ids, fragmentIdList, is the shared
 * state: it is built from the switches in onCreate, read by the adapter to create fragments, and
 * rewritten when view model events swap the customer page. Events from InsightTabsHostViewModel
 * replace the id at position 1 and then refresh that page, while page selections and lifecycle
 * steps are sent back as intentions. The list must exist before the adapter is set up in
 * onViewCreated.
 */
package com.fenletra.businessinsights.ui.insights.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.FragmentInsightTabsHostBinding
import com.fenletra.businessinsights.ui.insights.BusinessInsightsSwitch
import com.fenletra.businessinsights.ui.insights.cashflow.view.CashFlowInsightSummaryFragment
import com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view.CashFlowHubDashboardFragment
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.InsightsSummaryFragment
import com.fenletra.businessinsights.ui.insights.view.customerinsights.nonmerchant.NonMerchantCustomerFragment
import com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.CustomersSummaryFragment
import com.fenletra.businessinsights.ui.insights.viewmodel.InsightTabsHostEvent
import com.fenletra.businessinsights.ui.insights.viewmodel.InsightTabsHostIntention
import com.fenletra.businessinsights.ui.insights.viewmodel.InsightTabsHostViewModel
import com.fenletra.businessinsights.ui.insights.viewmodel.InsightTabsHostViewState
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Pages are keyed by id rather than by position, so the customer slot can show a merchant,
 * non-merchant, placeholder or error fragment without rebuilding the pager.
 */
@AndroidEntryPoint
class InsightTabsHostFragment : Hilt_InsightTabsHostFragment<InsightTabsHostViewState, InsightTabsHostEvent, InsightTabsHostIntention, InsightTabsHostViewModel>(), CommonDialogs {
    private var viewBinding: FragmentInsightTabsHostBinding by viewBinding()
    private val args by navArgs<InsightTabsHostFragmentArgs>()
    override val viewModel: InsightTabsHostViewModel by viewModels()
    /**
     * Set in setupAdapter; reading it earlier throws because it is lateinit.
     */
    private lateinit var adapter: InsightHostFragmentStateAdapter
    /**
     * Position 0 is always the cash flow page and position 1, when present, is the customer slot;
     * updates assign a new list instead of editing this one.
     */
    private lateinit var fragmentIdList: List<Long>

    @Inject
    lateinit var businessInsightsSwitch: BusinessInsightsSwitch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back on the customer page returns to the first page; back on the first page finishes
            // the activity.
            if (viewBinding.pager.getCurrentItem() != 0) {
                viewBinding.pager.setCurrentItem(0)
            } else {
                requireActivity().finish()
            }
        }

        // Must run before onViewCreated, because setupAdapter and the adapter's item count read
        // fragmentIdList.
        initFragmentIdList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentInsightTabsHostBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(InsightsViewUtils) {
            setUpToolBar(viewBinding.toolbarLayout.toolbar)
        }

        applyEdgeToEdgePadding(viewBinding.root)

        activity?.title = if (businessInsightsSwitch.isBusinessInsightsCashFlowHubDashboardEnabled()) {
            getString(R.string.my_business)
        } else {
            getString(R.string.insights_summary_title)
        }

        // The adapter must be set before manageTabs, since TabLayoutMediator.attach throws if the
        // pager has no adapter.
        setupAdapter()
        // Uses the same LEI switch that decides in initFragmentIdList whether a second page
        // exists, so tabs appear only when there are two pages.
        manageTabs(businessInsightsSwitch.isBusinessInsightsLEIEnabled())
    }

    override fun onDestroy() {
        viewModel.onIntention(InsightTabsHostIntention.OnDestroy)
        super.onDestroy()
    }

    /**
     * Builds a new fragment each call; the adapter calls it whenever a page is created for an id.
     */
    private fun getFragment(fragmentId: Long): Fragment =
        when (fragmentId) {
            INSIGHT_SUMMARY -> InsightsSummaryFragment().apply {
                arguments = bundleOf(
                    "insightSummaryEntryPoint" to args.entryPoint
                )
            }

            CASH_FLOW_UPLIFT -> CashFlowInsightSummaryFragment()

            CUSTOMERS_MERCHANT -> CustomersSummaryFragment().apply {
                arguments = bundleOf(
                    "type" to args.type
                )
            }

            CUSTOMER_NON_MERCHANT -> NonMerchantCustomerFragment()

            // A blank placeholder fills the customer slot until an event puts a real customer
            // fragment in its place.
            CUSTOMER_HOST_FRAG -> Fragment()

            CASH_FLOW_HUB_DASHBOARD -> CashFlowHubDashboardFragment()

            else -> ErrorFragment().apply {
                arguments = bundleOf()
            }
        }

    override fun handleViewState(viewState: InsightTabsHostViewState) = when (viewState) {
        InsightTabsHostViewState.Default -> Unit
    }

    /**
     * For example, UpdateCustomerTabFragment with isMerchantCustomer true puts id 3 at position 1,
     * so the customer tab then shows CustomersSummaryFragment.
     */
    override fun handleEvent(event: InsightTabsHostEvent) {
        when (event) {
            is InsightTabsHostEvent.UpdateCustomerTabFragment ->
                updateCustomerTabFragment(
                    if (event.isMerchantCustomer) CUSTOMERS_MERCHANT else CUSTOMER_NON_MERCHANT
                )

            is InsightTabsHostEvent.SelectCustomerTabFragment -> {
                updateCustomerTabFragment(
                    if (event.isMerchantCustomer) CUSTOMERS_MERCHANT else CUSTOMER_NON_MERCHANT
                )
                // Moving to page 1 in code also calls onPageSelected when tabs are shown, which
                // sends OnCustomerTabClick.
                viewBinding.pager.setCurrentItem(1)
            }

            // Sent through childFragmentManager, so only this fragment's child fragments that
            // listen on this key receive it.
            InsightTabsHostEvent.OnCustomerSummaryReselect -> notifyChildFragment(
                bundleOf("customerSummaryTabSelectedKey" to true)
            )

            InsightTabsHostEvent.ShowLoading -> forceShowProgressDialog(this)

            InsightTabsHostEvent.ShowCustomerSummaryError -> {
                // The progress dialog is hidden before the customer slot is switched to the error
                // fragment.
                hideProgressDialog(this)
                updateCustomerTabFragment(CUSTOMER_INSIGHT_ERROR_FRAG)
            }
        }
    }

    /**
     * Registered only from manageTabs when tabs are shown; it fires for tab taps and for
     * setCurrentItem calls alike.
     */
    private fun handlePageSelection() {
        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    viewModel.onIntention(InsightTabsHostIntention.OnCustomerTabClick)
                }
            }
        })
    }

    /**
     * For example, with the hub dashboard off, uplift on and LEI on, the list becomes [2, 5]; with
     * LEI off it is [2].
     */
    private fun initFragmentIdList() {
        val cashFlowFragmentId = if (businessInsightsSwitch.isBusinessInsightsCashFlowHubDashboardEnabled()) {
            CASH_FLOW_HUB_DASHBOARD
        } else {
            if (businessInsightsSwitch.isBusinessInsightsCashFlowUpliftEnabled()) {
                CASH_FLOW_UPLIFT
            } else {
                INSIGHT_SUMMARY
            }
        }

        fragmentIdList = if (businessInsightsSwitch.isBusinessInsightsLEIEnabled()) {
            listOf(
                cashFlowFragmentId,
                CUSTOMER_HOST_FRAG
            )
        } else {
            listOf(cashFlowFragmentId)
        }
    }

    private fun manageTabs(shouldShowTabs: Boolean) {
        if (shouldShowTabs) {
            viewBinding.tabLayout.visibility = View.VISIBLE

            // Position 0 gets the cash flow or My Business title and any other position gets the
            // customers title.
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.pager) { tab, position ->
                tab.text = if (position == 0) {
                    if (businessInsightsSwitch.isBusinessInsightsCashFlowHubDashboardEnabled()) {
                        getString(R.string.my_business)
                    } else {
                        getString(R.string.cash_flow_insights)
                    }
                } else {
                    getString(R.string.customers)
                }
            }.attach()

            handlePageSelection()
        }
    }

    private fun notifyChildFragment(bundle: Bundle) {
        childFragmentManager.setFragmentResult("tabHostNotificationKey", bundle)
    }

    private fun setupAdapter() {
        adapter = InsightHostFragmentStateAdapter()
        viewBinding.pager.adapter = adapter
        // Swiping is turned off, so pages change only through tabs, back presses or
        // setCurrentItem.
        viewBinding.pager.isUserInputEnabled = false
        // Keeps the neighbouring page created while it is off screen.
        viewBinding.pager.offscreenPageLimit = 1
    }

    /**
     * Uses viewLifecycleOwner, so it can only be built after the view exists, as setupAdapter does
     * in onViewCreated.
     */
    private inner class InsightHostFragmentStateAdapter : FragmentStateAdapter(
        childFragmentManager,
        viewLifecycleOwner.lifecycle
    ) {
        override fun getItemCount(): Int = fragmentIdList.size

        override fun createFragment(position: Int): Fragment {
            return getFragment(fragmentIdList[position])
        }

        /**
         * Stable ids are the page ids, so a new id at position 1 makes the adapter drop the old
         * fragment and create a new one on refresh.
         */
        override fun getItemId(position: Int): Long {
            // Return a value that represents each item ID
            return fragmentIdList[position]
        }

        /**
         * Lets the adapter decide whether fragments it holds under an id still belong to the
         * current list.
         */
        override fun containsItem(itemId: Long): Boolean {
            // Return true if the given ID is in the current tab list
            return fragmentIdList.contains(itemId)
        }
    }

    /**
     * Assumes fragmentIdList has two entries, which is the case only when the LEI switch was on in
     * initFragmentIdList.
     */
    private fun updateCustomerTabFragment(fragmentId: Long) {
        fragmentIdList = fragmentIdList.toMutableList().also {
            it[1] = fragmentId
        }

        // Refresh the customer tab after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ adapter.notifyItemChanged(1) }, 10)
    }
}

/**
 * These ids also serve as the adapter's stable item ids, so each must be different.
 */
private const val CUSTOMERS_MERCHANT: Long = 3
private const val CUSTOMER_NON_MERCHANT: Long = 4
private const val CASH_FLOW_UPLIFT: Long = 2
private const val INSIGHT_SUMMARY: Long = 1
private const val CUSTOMER_INSIGHT_ERROR_FRAG: Long = 6
private const val CUSTOMER_HOST_FRAG: Long = 5
private const val CASH_FLOW_HUB_DASHBOARD: Long = 7

/**
 * Same 10 millisecond value as the delay posted in updateCustomerTabFragment.
 */
private const val DELAYS_MILLIS_UPDATE_FRAGMENT = 10L

private const val ID_FRAGMENT_CASH_FLOW = 1L

private const val ID_FRAGMENT_CASH_FLOW_UPLIFT = 2L

private const val ID_FRAGMENT_CUSTOMER_SUMMARY = 3L

private const val ID_FRAGMENT_NON_MERCHANT = 4L

private const val ID_FRAGMENT_PLACEHOLDER = 5L

private const val ID_FRAGMENT_ERROR = 6L

private const val ID_FRAGMENT_MY_BUSINESS = 7L

private const val TAB_POSITION_CASH_FLOW_INSIGHTS = 0

private const val TAB_POSITION_CUSTOMERS = 1

/**
 * Same string that notifyChildFragment passes to setFragmentResult.
 */
const val KEY_TAB_HOST_NOTIFICATION = "tabHostNotificationKey"

/**
 * Same key that the reselect event puts in its result bundle.
 */
const val KEY_CUSTOMER_SUMMARY_TAB_SELECTED = "customerSummaryTabSelectedKey"
