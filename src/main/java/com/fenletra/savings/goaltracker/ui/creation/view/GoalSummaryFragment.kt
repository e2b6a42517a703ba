/*
 * Shows a one-sentence summary of a new savings goal, with buttons to confirm it or to go back and
 * review it. It runs in one of two modes. End-date mode is used when the arguments hold
 * GOAL_DATE_MS, and period mode uses years and months. The mode is fixed by which newInstance
 * overload built the fragment, because both onCreate and updateView test that arguments key.
 * onCreate seeds the cost, weekly amount and timing fields from the arguments, updateSummaryData
 * can replace them later, and updateView writes them into the text. The host context must
 * implement GoalSummaryFragmentListener.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.fenletra.core.dateutils.DateFormatter
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.R
import com.fenletra.savings.goaltracker.ui.databinding.FragmentGoalSummaryBinding
import java.util.Calendar
import kotlin.math.ceil

class GoalSummaryFragment : Fragment() {

    private var viewBinding: FragmentGoalSummaryBinding by viewBinding()
    /**
     * Set in onAttach and cleared in onDetach, so the click handlers use safe calls and do nothing
     * once the fragment is detached.
     */
    private var listener: GoalSummaryFragmentListener? = null

    /**
     * The fields below are the values updateView renders. goalEndDate is used only in end-date
     * mode, and goalYears and goalMonth only in period mode.
     */
    private var goalCost: Double = 0.0
    private var weeklyAmount: Double = 0.0
    private var goalEndDate: Calendar? = null
    private var goalYears: Int = 0
    private var goalMonth: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host does not provide the callbacks.
        if (context !is GoalSummaryFragmentListener) {
            throw RuntimeException("$context must implement GoalSummaryFragmentListener")
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        goalCost = arguments?.getDouble(GOAL_COST) ?: 0.0
        weeklyAmount = arguments?.getDouble(WEEKLY_AMOUNT) ?: 0.0
        // The presence of the key, not its value, selects end-date mode. In that mode goalYears
        // and goalMonth stay 0.
        if (arguments?.containsKey(GOAL_DATE_MS) == true) {
            goalEndDate = Calendar.getInstance()
            arguments?.let {
                goalEndDate?.timeInMillis = it.getLong(GOAL_DATE_MS)
            }
        } else {
            goalYears = arguments?.getInt(GOAL_YEARS) ?: 0
            goalMonth = arguments?.getInt(GOAL_MONTHS) ?: 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentGoalSummaryBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.buttonConfirm.setOnClickListener {
            listener?.onGoalConfirmed()
        }

        viewBinding.buttonReviewGoal.setOnClickListener {
            listener?.onReviewGoal()
        }

        updateView()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    @Suppress("ReturnCount")
    private fun updateView() {
        // Negative weekly amounts show as 0. For example, -5.0 becomes 0.0. Weekly figures are
        // then rounded up, so 12.01 displays as 13.
        val weeklyReturn = if (weeklyAmount >= 0) weeklyAmount else 0.0
        // This branch follows the arguments key, not which updateSummaryData overload was last
        // called. A date update on a period-mode fragment therefore still shows years and months.
        if (arguments?.containsKey(GOAL_DATE_MS) == true) {
            // In end-date mode the cost is rounded up to a whole number, so 1999.2 shows as 2,000.
            viewBinding.textViewGoalSummary.text = getString(
                    R.string.goal_summary_end_date,
                    FormatUtil.formatIntegerWithComma(ceil(goalCost).toInt()),
                    arguments?.getString(GOAL_TITLE),
                    DateFormatter.toDisplayWithYearString(goalEndDate?.time),
                    ceil(weeklyReturn).toInt().let {
                        FormatUtil.formatIntegerWithComma(
                                it
                        )
                    },
                    arguments?.getString(GOAL_REASON)
            )
            // The description mirrors the full sentence so a screen reader announces the whole
            // summary as one item.
            viewBinding.textViewGoalSummary.contentDescription = viewBinding
                    .textViewGoalSummary.text
            // The confirm button repeats the rounded weekly amount through the goal_i_can_save
            // format.
            viewBinding.buttonConfirm.text = String.format(
                    getString(R.string.goal_i_can_save), ceil(
                    weeklyReturn
            ).toInt().let { FormatUtil.formatIntegerWithComma(it) })
        } else {
            // A zero year or month count gives an empty string, so that part is left out of the
            // sentence.
            val year =
                    if (goalYears > 0) resources.getQuantityString(
                            R.plurals.goal_year,
                            goalYears, goalYears
                    ) else ""
            val month =
                    if (goalMonth > 0) resources.getQuantityString(
                            R.plurals.goal_month,
                            goalMonth, goalMonth
                    ) else ""
            // A space is added only when both parts exist. For example, 2 years and 3 months gives
            // both phrases joined by one space, and 1 year and 0 months gives the year phrase
            // alone.
            val dateString =
                    year + (if (year.isNotEmpty() && month.isNotEmpty()) " " else "") + month

            // In period mode the cost keeps its decimals through formatDecimalWithComma instead of
            // being rounded up.
            viewBinding.textViewGoalSummary.text = getString(
                    R.string.goal_summary_period,
                    FormatUtil.formatDecimalWithComma(goalCost),
                    arguments?.getString(GOAL_TITLE),
                    dateString,
                    ceil(weeklyReturn).toInt().let {
                        FormatUtil.formatIntegerWithComma(
                                it
                        )
                    },
                    arguments?.getString(GOAL_REASON)
            )
            viewBinding.textViewGoalSummary.contentDescription = viewBinding.textViewGoalSummary.text
            viewBinding.buttonConfirm.text = String.format(
                    getString(R.string.goal_i_can_save), ceil(
                    weeklyReturn
            ).toInt().let { FormatUtil.formatIntegerWithComma(it) })
        }
    }

    /**
     * The focus event is posted one second after resuming. The state check skips it if the
     * fragment has left RESUMED in the meantime.
     */
    override fun onResume() {
        super.onResume()
        // Move accessibility focus to the summary once the screen has settled
        viewBinding.textViewGoalSummary.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewBinding.textViewGoalSummary.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }, 1000L)
    }

    /**
     * The host must implement all six methods. This fragment itself calls onGoalConfirmed and
     * onReviewGoal.
     */
    interface GoalSummaryFragmentListener {
        fun onBonusInterestWarningAboveAccepted()
        fun onBonusInterestWarningMissOutReview()
        fun onBonusInterestWarningMissOutAccepted()
        fun onBonusInterestWarningMissOutCancel()
        fun onReviewGoal()
        fun onGoalConfirmed()
    }

    companion object {
        private const val GOAL_COST = "goalCost"
        private const val WEEKLY_AMOUNT = "weeklyAmount"
        private const val GOAL_DATE_MS = "goalDateMs"
        private const val GOAL_YEARS = "goalYears"
        private const val GOAL_MONTHS = "goalMonths"
        /**
         * These strings are the bundle keys. Writers and readers must use the same constant.
         */
        private const val GOAL_REASON = "goalReson"
        private const val GOAL_TITLE = "goalTitle"

        /**
         * Builds an end-date-mode fragment, with the end date given in epoch milliseconds.
         */
        fun newInstance(
            goalCost: Double,
            weeklyAmount: Double,
            goalDateMs: Long,
            goalReason: String,
            goalTitle: String
        ): GoalSummaryFragment = GoalSummaryFragment().apply {
            arguments = Bundle().apply {
                putDouble(GOAL_COST, goalCost)
                putDouble(WEEKLY_AMOUNT, weeklyAmount)
                putLong(GOAL_DATE_MS, goalDateMs)
                putString(GOAL_REASON, goalReason)
                putString(GOAL_TITLE, goalTitle)
            }
        }

        /**
         * Builds a period-mode fragment. Either years or months may be 0.
         */
        fun newInstance(
            goalCost: Double,
            weeklyAmount: Double,
            years: Int,
            months: Int,
            goalReason: String,
            goalTitle: String
        ): GoalSummaryFragment = GoalSummaryFragment().apply {
            arguments = Bundle().apply {
                putDouble(GOAL_COST, goalCost)
                putDouble(WEEKLY_AMOUNT, weeklyAmount)
                putInt(GOAL_YEARS, years)
                putInt(GOAL_MONTHS, months)
                putString(GOAL_REASON, goalReason)
                putString(GOAL_TITLE, goalTitle)
            }
        }
    }

    /**
     * This call replaces the fields right away, but it redraws only when the fragment is added. If
     * it runs before onCreate, onCreate then overwrites these values from the arguments.
     */
    fun updateSummaryData(
        goalCost: Double,
        weeklyAmount: Double,
        goalEndDate: Calendar
    ) {
        this.goalCost = goalCost
        this.weeklyAmount = weeklyAmount
        this.goalEndDate = goalEndDate
        if (isAdded) {
            updateView()
        }
    }

    /**
     * This is the period counterpart. It follows the same rule: redraw only while added, and
     * values set before onCreate are replaced by the arguments.
     */
    fun updateSummaryData(
        goalCost: Double,
        weeklyAmount: Double,
        years: Int,
        months: Int
    ) {
        this.goalCost = goalCost
        this.weeklyAmount = weeklyAmount
        goalYears = years
        goalMonth = months
        if (isAdded) {
            updateView()
        }
    }
}
