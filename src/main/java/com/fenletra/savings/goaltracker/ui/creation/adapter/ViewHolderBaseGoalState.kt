package com.fenletra.savings.goaltracker.ui.creation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.extensions.setToStartOfDay
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Abstract class for goal state view holders.
 *
 * @property rootView Widget root view.
 */
internal abstract class ViewHolderBaseGoalState(private val rootView: View) : RecyclerView.ViewHolder(rootView) {

    /**
     * Calculate the scheduled payment information from the given scheduled payment amount and timestamp in 'days',
     * then return it as a formatted text. Having a 'null' display text means the information shouldn't be displayed.
     *
     * @param firstScheduledPaymentAmount Scheduled payment amount.
     * @param firstScheduledPaymentTimeInMs Start of the scheduled payment date for the day in the timestamp.
     * @param withDays Whether the number of days until the payment is included in the text.
     * @return Scheduled payment information display text.
     */
    fun calculateScheduledPaymentInformation(
        firstScheduledPaymentAmount: Double,
        firstScheduledPaymentTimeInMs: Long,
        withDays: Boolean
    ): CharSequence? {
        // A zero amount or zero timestamp means no scheduled payment, and null tells callers to
        // hide the text.
        return if ((firstScheduledPaymentAmount != 0.0) && (firstScheduledPaymentTimeInMs != 0L)) {
            val currentDateTime = Calendar.getInstance().setToStartOfDay()
            // The start-of-day reset comes before the timestamp is assigned and so is replaced by
            // it; the timestamp is expected to be at start of day already.
            val firstScheduledPaymentDateTime = Calendar.getInstance().apply {
                setToStartOfDay()
                timeInMillis = firstScheduledPaymentTimeInMs
            }
            // toDays truncates toward zero, so 36 hours ahead counts as 1 day and a payment 12
            // hours in the past counts as 0 (today).
            val days = TimeUnit.MILLISECONDS.toDays(
                (firstScheduledPaymentDateTime.timeInMillis +
                    firstScheduledPaymentDateTime.get(Calendar.ZONE_OFFSET) +
                    firstScheduledPaymentDateTime.get(Calendar.DST_OFFSET)) -
                    (currentDateTime.timeInMillis +
                        currentDateTime.get(Calendar.ZONE_OFFSET) +
                        currentDateTime.get(Calendar.DST_OFFSET))
            )

            val formattedAmount: String =
                if (abs(firstScheduledPaymentAmount - firstScheduledPaymentAmount.toInt()) < 0.001) {
                    FormatUtil.formatIntegerWithComma(firstScheduledPaymentAmount.toInt())
                } else {
                    FormatUtil.formatDecimalWithCommaAnd2Digits(firstScheduledPaymentAmount)
                }

            // Past dates a full day or more behind give a negative count and fall into the else
            // branch.
            when (days.toInt()) {
                0 -> rootView.resources.getString(GoalTrackerResources.string.active_stage_amount_scheduled_today, formattedAmount)
                1 -> rootView.resources.getString(GoalTrackerResources.string.active_stage_amount_scheduled_tomorrow, formattedAmount)
                else -> {
                    if (withDays) {
                        rootView.resources.getString(
                            GoalTrackerResources.string.active_stage_amount_scheduled_with_days,
                            formattedAmount,
                            rootView.resources.getQuantityString(GoalTrackerResources.plurals.goal_day, days.toInt(), days.toInt())
                        )
                    } else {
                        rootView.resources.getString(GoalTrackerResources.string.active_stage_amount_scheduled, formattedAmount)
                    }

                }
            }
        } else {
            null
        }
    }

    /**
     * Representation of updatable scheduled payment information display text.
     */
    internal interface UpdatableScheduledPaymentInformation {

        /**
         * Update scheduled payment information widget.
         *
         * @param firstScheduledPaymentAmount Scheduled payment amount.
         * @param firstScheduledPaymentTimeInMs Start of the scheduled payment date for the day in the timestamp.
         */
        fun updateScheduledPaymentInformation(firstScheduledPaymentAmount: Double, firstScheduledPaymentTimeInMs: Long)
    }
}
