/*
 * A screen that shows the bill calendar as a view pager of month pages, with a sliding tab strip
 * whose tabs hold month bars. onCreate builds the layout, reads the optional chart summary, start
 * position and deep-link month from the intent, and hands them to the presenter. The presenter
 * then calls initialiseViewPager, which creates the fragment adapter, wires the tabs to the pager
 * and draws each tab's bar. Tab styling is kept in step through the page-change listener and
 * activateSelectedBar. Error dialogs finish the activity.
 */
package com.fenletra.billsense.ui.billscalendar.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billscalendar.presenter.BillsCalendarPresenter
import com.fenletra.billsense.ui.common.extensions.getLargestBillsTotalAmount
import com.fenletra.billsense.ui.databinding.ActivityBillsCalendarBinding
import com.fenletra.billsense.ui.databinding.CalendarTabLayoutBinding
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.widgets.EmptyPageChangeListener
import javax.inject.Inject

/**
 * The query parameter read from the intent's data URI, holding values such as "month1" or
 * "month2".
 */
private const val MONTH_EXTRA = "month"

class BillsCalendarActivity : Hilt_BillsCalendarActivity<BillsCalendarView, BillsCalendarPresenter>(),
    BillsCalendarView {

    @Inject
    lateinit var billsCalendarPresenter: BillsCalendarPresenter

    private lateinit var viewBinding: ActivityBillsCalendarBinding

    var adapter: BillsCalendarFragmentAdapter? = null

    override fun createPresenter(): BillsCalendarPresenter = billsCalendarPresenter

    companion object {
        private const val BILLS_CHART_SUMMARY = "billsCalendarData"
        private const val POSITION = "position"

        /**
         * The summary is stored as an extra that onCreate reads back with getSerializableExtra,
         * and position is the page to open first.
         */
        fun createIntent(
            context: Context,
            billChartSummary: BillChartSummary,
            position: Int,
        ): Intent {
            val intent = Intent(context, BillsCalendarActivity::class.java)
            intent.putExtra(BILLS_CHART_SUMMARY, billChartSummary)
            intent.putExtra(POSITION, position)
            return intent
        }
    }

    /**
     * Assumes the tab strip is child 0 of slidingTabLayout. Each tab is drawn with the month
     * calendar at its own index and the same largest-total value, so all bars share one scale.
     * Only the selected tab gets the active style.
     */
    private fun drawTheChart(billChartSummary: BillChartSummary?, selectedPosition: Int) {
        (viewBinding.slidingTabLayout.getChildAt(0) as? LinearLayout)?.let { linearLayout ->
            linearLayout.childCount.let { tabViewsCount ->
                repeat(tabViewsCount) { tabPosition ->
                    CalendarTabLayoutBinding.bind(linearLayout.getChildAt(tabPosition))
                        .monthBar
                        .draw(
                            billChartSummary
                                ?.monthCalendars
                                ?.get(tabPosition),
                            billChartSummary
                                ?.getLargestBillsTotalAmount(),
                            if (tabPosition == selectedPosition) {
                                "calendarActiveStyle"
                            } else {
                                "calendarInactiveStyle"
                            },
                        )
                }
            }
        }
    }

    private fun setBackPressListener() {
        // The callback is enabled from the start, so a back press always logs the interaction
        // before finishing.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onBackButtonPressed()
                    finish()
                }
            },
        )
    }

    /**
     * Restyles every tab so that exactly one is active, then sends an accessibility focus event to
     * the selected tab so screen readers follow the page change.
     */
    override fun activateSelectedBar(selectedPosition: Int) {
        (viewBinding.slidingTabLayout.getChildAt(0) as? LinearLayout)?.let { linearLayout ->
            val tabViewsCount = linearLayout.childCount
            repeat(tabViewsCount) { position ->
                CalendarTabLayoutBinding.bind(linearLayout.getChildAt(position))
                    .monthBar
                    .setStyle(if (position == selectedPosition) "calendarActiveStyle" else "calendarInactiveStyle")
            }
            // update accessibility focus ring on selected option
            CalendarTabLayoutBinding.bind(linearLayout.getChildAt(selectedPosition))
                .monthBar
                .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun initialiseViewPager(
        billsCalendarItems: List<BillsCalendarData>?,
        billChartSummary: BillChartSummary,
        currentPosition: Int,
    ) {
        // A null item list leaves the adapter, tabs and chart untouched.
        billsCalendarItems?.let { items ->
            adapter = BillsCalendarFragmentAdapter(supportFragmentManager, items)
            setUpSlidingTabs(currentPosition)
            drawTheChart(billChartSummary, currentPosition)
        }
    }

    /**
     * The adapter and current item are set before setViewPager, so the tab layout is attached to a
     * pager that already holds its pages and start position.
     */
    private fun setUpSlidingTabs(currentPosition: Int) {
        viewBinding.viewPager.adapter = adapter
        viewBinding.viewPager.currentItem = currentPosition
        viewBinding.viewPager.offscreenPageLimit = 1
        viewBinding.viewPager.onWindowFocusChanged(false)
        viewBinding.slidingTabLayout.setViewPager(viewBinding.viewPager)
        val tabStrip = viewBinding.slidingTabLayout.getChildAt(0)
        // currentPosition is the start page captured here, so each selection resets that tab and
        // activates the new one. The presenter's activateSelectedBar call then restyles all tabs.
        viewBinding.slidingTabLayout.setOnPageChangeListener(
            object : EmptyPageChangeListener() {
                override fun onPageSelected(selectedPosition: Int) {
                    if (tabStrip is LinearLayout) {
                        CalendarTabLayoutBinding.bind(tabStrip.getChildAt(currentPosition))
                            .monthBar
                            .setStyle("calendarInactiveStyle")
                        CalendarTabLayoutBinding.bind(tabStrip.getChildAt(selectedPosition))
                            .monthBar
                            .setStyle("calendarActiveStyle")
                    }
                    presenter.onPageSelected(selectedPosition)
                }
            },
        )
    }

    private fun setUpView() {
        viewBinding = ActivityBillsCalendarBinding.bind(
            setContentViewWithToolbar(R.layout.activity_bills_calendar),
        )
        toolbar?.applyEdgeToEdgePadding()
        supportActionBar?.apply {
            // back button
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            elevation = 0f
            title = getString(R.string.bills_calendar_title)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, HoneycombR.color.background)))
        }
        title = getString(R.string.bills_calendar_title)
        viewBinding.divider.setCompatAccessibilityHeader(true)
        // The selected indicator colour is set again further down to transparent.
        viewBinding.slidingTabLayout.setSelectedIndicatorColors(
            ContextCompat.getColor(this, HoneycombR.color.utilityLightBlueLightMode),
        )
        // Each tab is built from calendar_tab_layout, which is why CalendarTabLayoutBinding can
        // bind any tab view in this class.
        viewBinding.slidingTabLayout.setCustomTabView(
            R.layout.calendar_tab_layout,
            R.id.monthLabelActive,
        )

        viewBinding.slidingTabLayout.setDividerColors(
            ContextCompat.getColor(this, HoneycombR.color.background),
        )
        viewBinding.slidingTabLayout.setSelectedIndicatorColors(
            ContextCompat.getColor(this, BaseR.color.transparent),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so that edge-to-edge drawing is on before the layout is
        // built in setUpView.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setUpView()
        setBackPressListener()
        // Defaults to page 0 when the intent has no position extra.
        val position = intent.getIntExtra(POSITION, 0)
        // API 33 and later use the typed getSerializableExtra. Older versions use the deprecated
        // form with a nullable cast, and both give null when the extra is absent.
        val billsCalendarData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                BILLS_CHART_SUMMARY,
                BillChartSummary::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BILLS_CHART_SUMMARY) as BillChartSummary?
        }
        // Only set when the activity is opened with a data URI. The presenter uses it only when no
        // summary extra was supplied.
        val month = intent.data?.getQueryParameter(MONTH_EXTRA)

        presenter.onInitialised(billsCalendarData, position, month)
    }

    override fun showGenericErrorAlertDialog() {
        val title = getString(BaseR.string.generic_error_alert_dialog_title)
        val message = getString(BaseR.string.generic_error_alert_dialog_message)

        // The callback passed to showErrorDialog finishes the activity, so an error closes the
        // calendar screen.
        showErrorDialog(title, message) {
            finish()
        }
    }
}
