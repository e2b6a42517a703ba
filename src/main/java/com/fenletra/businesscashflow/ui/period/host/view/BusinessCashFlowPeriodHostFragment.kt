/*
 * Builds the period tab bar from the tab list in the view model's Success state and swaps nested
 * fragments in R.id.fragment_container as tabs are chosen. A tab selection goes to the view model
 * as a PeriodIntention, comes back as a PeriodEvent in handleEvent, and then calls one of the show
 * functions. The starting tab comes from the "SUMMARY_TAB_TYPE_KEY" string in the fragment
 * arguments, and the same arguments are passed on to the monthly detail fragment. viewBinding must
 * be set in onCreateView before any state reaches setupTabs.
 */
package com.fenletra.businesscashflow.ui.period.host.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowPeriodHostBinding
import com.fenletra.businesscashflow.ui.model.TabType
import com.fenletra.businesscashflow.ui.period.host.BusinessCashFlowPeriodViewModel
import com.fenletra.businesscashflow.ui.period.host.PeriodEvent
import com.fenletra.businesscashflow.ui.period.host.PeriodIntention
import com.fenletra.businesscashflow.ui.period.host.PeriodState
import com.fenletra.businesscashflow.ui.period.monthly.view.BusinessCashFlowPeriodDetailMonthlyFragment
import com.fenletra.honeycomb.extensions.viewBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The business cash flow period host fragment
 *
 */
@AndroidEntryPoint
class BusinessCashFlowPeriodHostFragment :
    Hilt_BusinessCashFlowPeriodHostFragment<PeriodState, PeriodEvent, PeriodIntention, BusinessCashFlowPeriodViewModel>() {

    /**
     * Create instance view
     *
     * @param arguments The initial arguments
     * @return The corresponding fragment instance
     *
     */
    companion object {
        /**
         * The given bundle becomes this fragment's arguments; setupTabs reads the starting tab
         * from it, and showMonthlyTabFragment passes it on to the monthly fragment.
         */
        fun createInstance(arguments: Bundle?) =
            BusinessCashFlowPeriodHostFragment().apply {
                this.arguments = arguments
            }
    }

    /**
     * Set in onCreateView; reading it before then, or after the view is gone, fails.
     */
    private var viewBinding: FragmentBusinessCashFlowPeriodHostBinding by viewBinding()

    /**
     * The view model instance
     */
    override val viewModel: BusinessCashFlowPeriodViewModel by viewModels()

    /**
     * Function to handle event
     * @param event The EVENT class
     */
    override fun handleEvent(
        event: PeriodEvent
    ) {
        // Reached only through the tab listener set up in setupTabs, by way of the view model's
        // onIntention.
        when (event) {

            // Hide and show each corresponding nested fragment when the related tab is selected.

            PeriodEvent.NavigateToWeeklyTab -> {
                showWeeklyTabFragment()
            }

            PeriodEvent.NavigateToMonthlyTab -> {
                showMonthlyTabFragment()
            }

            PeriodEvent.NavigateToQuarterlyTab -> {
                showQuarterlyTabFragment()
            }
        }
    }

    /**
     * Function to handle view states
     * @param viewState The VIEW STATE class
     */
    override fun handleViewState(
        viewState: PeriodState
    ) {
        when (viewState) {
            PeriodState.Loading -> {
                // TODO Handle general loading state.
            }

            is PeriodState.Success -> {
                // Adds the tabs and a new listener each time a Success state arrives, so the tab
                // bar expects one Success per view.
                setupTabs(
                    tabList = viewState.tabList
                )
            }
        }
    }

    private fun setupTabs(
        tabList: List<TabType>,
    ) {
        // The arguments may be null, in which case parse gets null.
        val selectedTab = TabType.parse(arguments?.getString("SUMMARY_TAB_TYPE_KEY"))

        viewBinding.headerTabLayout.let {
            tabList.forEach { tabType ->
                it.addTab(it.newTab().setText(getString(tabType.resId)).setId(tabType.id))
            }
            // The listener is attached before the starting tab is selected below, so that
            // selection reaches the view model as an intention.
            it.addOnTabSelectedListener(
                object
                    : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(
                        tab: TabLayout.Tab
                    ) {
                        // Unused override required for this TabLayout.OnTabSelectedListener impl
                    }

                    override fun onTabSelected(
                        tab: TabLayout.Tab
                    ) {
                        // Tabs are matched by the id set from TabType.id when they were added; an
                        // id with no branch here does nothing.
                        when (tab.id) {
                            TabType.WEEKLY.id -> {
                                viewModel.onIntention(
                                    PeriodIntention.ProceedToWeeklyTab
                                )
                            }

                            TabType.MONTHLY.id -> {
                                viewModel.onIntention(
                                    PeriodIntention.ProceedToMonthlyTab
                                )
                            }

                            TabType.QUARTERLY.id -> {
                                viewModel.onIntention(
                                    PeriodIntention.ProceedToQuarterlyTab
                                )
                            }
                        }
                    }

                    override fun onTabUnselected(
                        tab: TabLayout.Tab
                    ) {
                        // Unused override required for this TabLayout.OnTabSelectedListener impl
                    }
                }
            )

            // The enum ordinal is used as the tab position. It picks the right tab only while
            // tabList is in TabType's declaration order. If the quarterly switch is off, a
            // quarterly ordinal points past the last tab, and getTabAt returns null.
            val initialTabIndex = selectedTab.ordinal
            val tabToSelect = it.getTabAt(initialTabIndex)
            it.selectTab(tabToSelect)
        }
    }

    private fun showMonthlyTabFragment() {
        // The tag includes the localized monthly label, so a lookup finds the fragment added
        // earlier under the same locale.
        val monthlyFragmentTag = "PeriodDetail" +
            getString(TabType.MONTHLY.resId)
        val monthlyFragment = childFragmentManager.findFragmentByTag(
            monthlyFragmentTag
        ) as? BusinessCashFlowPeriodDetailMonthlyFragment
        val currentFragment = childFragmentManager.findFragmentById(
            R.id.fragment_container
        )

        // Hiding rather than removing keeps the monthly fragment and its state alive while other
        // tabs are shown.
        childFragmentManager.commit {
            currentFragment?.let {
                hide(currentFragment)
            }
            monthlyFragment?.let {
                show(monthlyFragment)
            } ?: run {
                // A new monthly fragment goes on the back stack only the first time it is created;
                // later show calls reuse the tagged instance.
                add(
                    R.id.fragment_container,
                    BusinessCashFlowPeriodDetailMonthlyFragment.createInstance(arguments),
                    monthlyFragmentTag
                )
                setReorderingAllowed(true)
                addToBackStack(null)
            }
        }
    }

    /**
     * Only hides whatever the container holds; no quarterly content is added.
     */
    private fun showQuarterlyTabFragment() {
        val currentFragment = childFragmentManager.findFragmentById(
            R.id.fragment_container
        )
        currentFragment?.let {
            childFragmentManager.commit {
                hide(currentFragment)
            }
        }
    }

    /**
     * Like the quarterly case, this only hides the current fragment and adds no weekly content.
     */
    private fun showWeeklyTabFragment() {
        val currentFragment = childFragmentManager.findFragmentById(
            R.id.fragment_container
        )
        currentFragment?.let {
            childFragmentManager.commit {
                hide(currentFragment)
            }
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and
     * non-graphical fragments can return null (which is the default implementation). This will be
     * called between [onCreate] and [onViewCreated]. If you return a View from here, you will
     * later be called in [onDestroyView] when the view is being released.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The super result is ignored; the returned view comes from the binding inflated below.
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing container with attachToRoot false gives the layout parameters of the parent, and
        // the fragment manager then attaches the view.
        viewBinding = FragmentBusinessCashFlowPeriodHostBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return viewBinding.root
    }
}
