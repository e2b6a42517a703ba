package com.fenletra.savings.goaltracker.ui.creation.adapter

import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.netbank.extensions.textGoneIfNull
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.GoalBeforeStartViewBinding

/**
 * Before start page view holder.
 *
 * @property viewBinding View binding for goal before start layout.
 */
internal class ViewHolderBeforeStart(private val viewBinding: GoalBeforeStartViewBinding) :
    ViewHolderBaseGoalState(viewBinding.root), ViewHolderBaseGoalState.UpdatableScheduledPaymentInformation {

    /**
     * Bind the goal details provided information to the before start layout views.
     *
     * @param goalDetails That holds the information for data binding.
     * @param firstScheduledPaymentAmount Scheduled payment amount.
     * @param firstScheduledPaymentTimeInMs Scheduled payment start of day.
     */
    fun bindData(
        goalDetails: GoalDetailsDto,
        firstScheduledPaymentAmount: Double,
        firstScheduledPaymentTimeInMs: Long
    ) {
        // The countdown view is hidden when the start day count is unknown.
        viewBinding.textViewCountdown.textGoneIfNull = (
            goalDetails.daysToStart?.let { daysToStart ->
                val days = daysToStart.toInt()
                // The quantity string is formatted afterwards with the whole-day count, so the
                // plural must have a single integer placeholder.
                itemView.resources.getQuantityString(
                    GoalTrackerResources.plurals.goal_details_countdown,
                    days
                ).format(days)
            }
        )

        // Days are never shown on this screen, so any payment two or more days away uses the plain
        // scheduled text.
        viewBinding.textViewScheduledPayment.text =
            calculateScheduledPaymentInformation(firstScheduledPaymentAmount, firstScheduledPaymentTimeInMs, false)
    }

    // region ViewHolderBaseGoalState.UpdatableScheduledPaymentInformation implementation

    override fun updateScheduledPaymentInformation(firstScheduledPaymentAmount: Double, firstScheduledPaymentTimeInMs: Long) {
        // Same calculation as in bindData, so a later update gives the same text as the first
        // bind.
        viewBinding.textViewScheduledPayment.text =
            calculateScheduledPaymentInformation(firstScheduledPaymentAmount, firstScheduledPaymentTimeInMs, false)
    }

    // endregion
}
