/*
 * Shows month-by-month cash flow as a bar chart of monthly totals linked to a ViewPager2 of
 * per-month transaction pages, driven by ViewState values from the view model. Lifecycle start and
 * page swipes go back to the view model as UiEvents. handleViewState switches between loading,
 * error, success and no-eligible-accounts views, and can finish the activity, set its result or
 * launch an account set-up screen. The latest period list is kept in a field that the chart
 * callback reads by index, and the "type" argument picks the bar styling and how the chart scale
 * is computed.
 */
package com.fenletra.businesscashflow.ui.period.monthly.view

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.businesscashflow.business.period.model.BusinessMoneyPeriodData
import com.fenletra.businesscashflow.ui.R
import com.fenletra.businesscashflow.ui.databinding.FragmentBusinessCashFlowPeriodDetailBinding
import com.fenletra.businesscashflow.ui.error.ErrorListener
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInternalNavigation
import com.fenletra.businesscashflow.ui.period.moneybarchartextended.view.BusinessMoneyBarChart
import com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyContract
import com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyContract.UiEvent
import com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyContract.ViewState
import com.fenletra.businesscashflow.ui.period.monthly.BusinessCashFlowPeriodDetailMonthlyViewModel
import com.fenletra.businesscashflow.ui.period.transactions.view.BusinessCashFlowTransactionsFragmentAdapter
import com.fenletra.businesscashflow.ui.period.view.BusinessCashFlowPeriodDetailActivity
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import dagger.hilt.android.AndroidEntryPoint
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
internal class BusinessCashFlowPeriodDetailMonthlyFragment :
    Hilt_BusinessCashFlowPeriodDetailMonthlyFragment<ViewState, UiEvent, BusinessCashFlowPeriodDetailMonthlyViewModel>(),
    CommonDialogs {

    @Inject
    lateinit var businessCashFlowInternalNavigation: BusinessCashFlowInternalNavigation

    @Inject
    lateinit var navigation: BusinessCashFlowNav

    override val viewModel: BusinessCashFlowPeriodDetailMonthlyViewModel by viewModels()

    private var viewBinding: FragmentBusinessCashFlowPeriodDetailBinding by viewBinding()

    /**
     * Replaced on each Success state. The chart callback indexes it directly, so chart positions
     * must stay within the list last delivered.
     */
    private var data: List<BusinessMoneyPeriodData> = emptyList()

    /**
     * Only registered between onStart and onStop, so page selections are forwarded only while the
     * fragment is started.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.onUiEvent(UiEvent.OnPageSelected(position))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewBinding = FragmentBusinessCashFlowPeriodDetailBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, including returns from other screens, so the view model can reload
        // each time the fragment becomes visible again.
        viewModel.onUiEvent(UiEvent.OnStart)
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart so the callback is never registered twice across
        // stop/start cycles.
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun handleViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.Error -> {
                hideProgressDialog(this)
                showError()
            }

            ViewState.Loading -> {
                // Uses invisible rather than gone, so the layout keeps its size while the progress
                // dialog is shown.
                hideView()
                forceShowProgressDialog(this)
            }

            is ViewState.Success -> {
                hideProgressDialog(this)
                showView()
                handleSuccess(viewState)
            }

            ViewState.NoEligibleBusinessAccountsSelected -> {
                hideProgressDialog(this)
                handleNoEligibleAccountsSelectedView()
            }

            ViewState.NoEligibleBusinessAccountsError -> {
                // A deep-link launch goes straight to settings. Any other launch, or a host that
                // is not the detail activity, gets the same empty view as
                // NoEligibleBusinessAccountsSelected.
                if ((activity as? BusinessCashFlowPeriodDetailActivity)?.navigatedFromDeepLink() == true) {
                    redirectToSettings()
                } else {
                    hideProgressDialog(this)
                    handleNoEligibleAccountsSelectedView()
                }
            }

            ViewState.RefreshSummaryData -> {
                notifySummaryScreenToRefreshData()
            }

            ViewState.SetUpBusinessProfileAccounts -> {
                setUpBusinessProfileAccountsLauncher.launch(
                    businessCashFlowInternalNavigation.createBusinessProfileAccountsNotSetUpWarningIntent(
                        requireContext()
                    )
                )
                // Sent right after launching, so the view model knows the set-up screen was
                // opened. The launcher result arrives later and sends a separate event.
                viewModel.onUiEvent(UiEvent.NavigatedToSetUpBusinessProfileAccounts)
            }

            ViewState.NavigateBack -> activity?.finish()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleNoEligibleAccountsSelectedView() {
        // Loading may have left the root invisible, so it is made visible before swapping the
        // detail view for the no-account layout.
        showView()
        viewBinding.detailView.isVisible = false
        viewBinding.errorNoAccountSelected.root.isVisible = true
    }

    private fun handleSuccess(viewState: ViewState.Success) {
        data = viewState.data
        populateChartAndViewPager(
            viewState.data,
            viewState.position,
            viewState.updateDueToDataChanged
        )
    }

    private fun hideView() {
        viewBinding.root.isInvisible = true
    }

    private fun notifySummaryScreenToRefreshData() {
        // setResult returns Unit, so the elvis branch only logs when the fragment has no activity.
        activity?.setResult(Activity.RESULT_OK) ?: Timber.e("Could not notify business cash flow summary to refresh data")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun populateChartAndViewPager(
        data: List<BusinessMoneyPeriodData>,
        position: Int,
        updateDueToDataChanged: Boolean
    ) {
        this.data = data
        viewBinding.chart.showIndicatorLine = false

        // Only the exact string MONEY_OUT_TYPE counts as money out. A missing or other type uses
        // the maximum-based scale below.
        val isMoneyOutType = arguments?.getString("type") == "MONEY_OUT_TYPE"
        viewBinding.chart.maxAmount =
            when {
                // For money out the scale takes the smallest summary. With summaries -50, -200,
                // -10 it is -200. Money in with 50, 200, 10 gives 200, and an empty list gives
                // 0.0.
                isMoneyOutType -> data.minOfOrNull { it.summary.value } ?: 0.0
                else -> data.maxOfOrNull { it.summary.value } ?: 0.0
            }

        (viewBinding.viewPager.adapter as? BusinessCashFlowTransactionsFragmentAdapter)?.updateItems(
            data
        )
        // A data-only change re-renders the chart and leaves the selected position and adapter
        // alone. Otherwise the chart selects the given position and the pager adapter is fully
        // refreshed.
        if (updateDueToDataChanged) {
            viewBinding.chart.renderUpdate()
        } else {
            viewBinding.chart.renderAndSetSelectedPosition(position, false)
            (viewBinding.viewPager.adapter as? BusinessCashFlowTransactionsFragmentAdapter)?.notifyDataSetChanged()
        }
    }

    private fun redirectToSettings() {
        // Order matters here: the intent data is dropped first, then OnStart asks the view model
        // to start again, then the activity shows settings.
        activity?.intent?.data = null
        viewModel.onUiEvent(UiEvent.OnStart)
        (activity as? BusinessCashFlowPeriodDetailActivity)?.showSettings()
    }

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is created. The callback ignores the result code, so any return from the
     * set-up screen sends the event.
     */
    private val setUpBusinessProfileAccountsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.onUiEvent(UiEvent.OnBusinessProfileAccountsUpdated)
        }

    private fun showError() {
        (activity as? ErrorListener)?.onError()
    }

    private fun showView() {
        viewBinding.root.isInvisible = false
    }

    /**
     * These two methods toggle only the banner tile. The detail view and the no-account layout are
     * left as they are.
     */
    fun hideLoadTransactionsError() {
        viewBinding.errorBannerTile.isVisible = false
    }

    fun showLoadTransactionsError() {
        viewBinding.errorBannerTile.isVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved once per view creation. Anything other than MONEY_IN_TYPE, including a missing
        // argument, gets the money-out bar drawable.
        val selectedBarDrawable = ContextCompat.getDrawable(
            requireContext(),
            if (arguments?.getString("type") == "MONEY_IN_TYPE") {
                R.drawable.background_money_in_bar
            } else {
                R.drawable.background_money_out_bar
            }
        )

        // The adapter must be set before the chart binds to the pager, because
        // populateChartAndViewPager later looks it up through the pager.
        viewBinding.viewPager.adapter = BusinessCashFlowTransactionsFragmentAdapter(this)
        viewBinding.chart.setViewPager2(
            viewBinding.viewPager,
            object : BusinessMoneyBarChart.BindCallBack {
                // Each callback reads the data field at call time, so it always sees the list from
                // the most recent Success.
                override fun getAmount(position: Int): Double {
                    return data[position].summary.value
                }

                override fun getDateText(position: Int): String {
                    // The locale is fixed to US, so labels are English short month names such as
                    // "Jan" whatever the device language.
                    return data[position].period.month.getDisplayName(TextStyle.SHORT, Locale.US)
                }

                override fun getContentDescription(position: Int): String {
                    // Gives the full English month name followed by the year, for accessibility
                    // services.
                    return "${data[position].period.month.getDisplayName(
                        TextStyle.FULL,
                        Locale.US
                    )} ${data[position].period.year}"
                }

                override fun getCustomSelectedBarDrawable(position: Int): Drawable? {
                    return selectedBarDrawable
                }
            }
        )
    }

    internal companion object {
        /**
         * The bundle becomes the fragment's arguments, where the "type" key is read. A null bundle
         * matches neither type string.
         */
        fun createInstance(arguments: Bundle?) =
            BusinessCashFlowPeriodDetailMonthlyFragment().apply {
                this.arguments = arguments
            }
    }
}
