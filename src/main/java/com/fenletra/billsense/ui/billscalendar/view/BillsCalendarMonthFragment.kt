/*
 * Shows one month of bills calendar data in a vertical RecyclerView, using
 * BillsCalendarMonthAdapter and acting as that adapter's Behaviour callback. Build it through
 * create(), which puts the data into the argument bundle; onViewCreated reads it back from there.
 * When the adapter reports a "see all bills" tap, the fragment sends a focus accessibility event
 * to that row.
 */
package com.fenletra.billsense.ui.billscalendar.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.billsense.ui.databinding.FragmentBillsCalendarMonthBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding

/**
 * Define structure for the monthly summary list of bills calendar for each specific month.
 */
class BillsCalendarMonthFragment :
    Fragment(),
    BillsCalendarMonthAdapter.Behaviour {
    private var viewBinding: FragmentBillsCalendarMonthBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing false leaves attaching the root to the fragment manager, which adds the returned
        // view itself.
        viewBinding = FragmentBillsCalendarMonthBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException when arguments are absent or hold no entry
        // under the key, for example when the fragment was not built with create().
        val monthlyBillsCalendarSummary = checkNotNull(
            arguments?.let {
                // On API 33 and newer the typed getSerializable overload is used; older versions
                // use the deprecated untyped call followed by a nullable cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(EXTRA_MONTH_CALENDAR_SUMMARY, BillsCalendarData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(EXTRA_MONTH_CALENDAR_SUMMARY) as BillsCalendarData?
                }
            }
        )
        viewBinding.recyclerView.run {
            applyEdgeToEdgePadding()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = BillsCalendarMonthAdapter(
                viewpagerData = monthlyBillsCalendarSummary,
                behaviour = this@BillsCalendarMonthFragment
            )
        }
    }

    override fun onSeeAllBillsClicked(position: Int) {
        viewBinding.recyclerView.run {
            // post runs the lookup after pending layout, so a newly expanded row can be found; if
            // the row is off screen, findViewByPosition returns null and no event is sent.
            post {
                layoutManager?.let {
                    // move accessibility focus to the row at the tapped position
                    it.findViewByPosition(position)?.run {
                        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * create() writes and onViewCreated reads this same key, so renaming it changes both.
         */
        private const val EXTRA_MONTH_CALENDAR_SUMMARY = "monthCalendarSummary"

        /**
         * Create an instance of the bills calendar monthly summary fragment which displays
         * the summary list from the position of a tapped bar in the overview.
         *
         * @param billsCalendarViewPagerData the current month's bills calendar data
         */
        fun create(
            billsCalendarViewPagerData: BillsCalendarData
        ): BillsCalendarMonthFragment {
            return BillsCalendarMonthFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_MONTH_CALENDAR_SUMMARY, billsCalendarViewPagerData)
                }
            }
        }
    }
}
