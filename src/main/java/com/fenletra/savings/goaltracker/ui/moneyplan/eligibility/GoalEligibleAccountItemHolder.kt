/*
 * Fills one row with an account's nickname, formatted number and available balance. When the
 * account's first goal has ended, it also shows how long ago that was, using
 * GoalAccountEligibilityUtils.getGoalExpiredDays, and otherwise hides that text.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.content.res.Resources
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.business.savingsgoal.model.expiredDays
import com.fenletra.business.savingsgoal.model.isExpired
import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.databinding.ListItemGoalEligibleAccountBinding
import java.time.LocalDate

internal class GoalEligibleAccountItemHolder(
    private val viewBinding: ListItemGoalEligibleAccountBinding,
    private val resources: Resources
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(accountsHistoryGoal: AccountsHistoryGoal) {
        // bind UI components
        viewBinding.textViewAccountName.text = accountsHistoryGoal.nickname
        accountsHistoryGoal.formattedAccountNumber?.let { formattedAccountNumber ->
            viewBinding.textViewAccountNumber.text = formattedAccountNumber
            // The content description is built from the same formatted number through
            // AccessibilityUtils, so spoken output follows what is displayed.
            viewBinding.textViewAccountNumber.contentDescription =
                AccessibilityUtils.getAccountNumberContentDescription(viewBinding.textViewAccountNumber.context, formattedAccountNumber)
        }

        // The balance is converted to Double and then to its String form before formatAmount, and
        // it is set only when present.
        accountsHistoryGoal.availableBalance?.let { availableBalance ->
            viewBinding.textViewAccountBalance.text = resources.getString(
                GoalTrackerResources.string.goal_tracker_available_funds,
                DecimalFormats.formatAmount(availableBalance.toDouble().toString())
            )
        }

        // bind goal's information
        accountsHistoryGoal.goals?.firstOrNull()?.let { goal ->
            goal.timeframe?.let { timeframe ->
                val currentDate = LocalDate.now()
                // Expiry is measured against today's date at bind time rather than a date passed
                // in, and a null result counts as not expired.
                val isExpiredGoal = timeframe.isExpired(currentDate) == true

                if (isExpiredGoal) {
                    // For example, 1 day shows the yesterday text, 400 days the year-ago text.
                    val daysExpired = timeframe.expiredDays(currentDate)
                    viewBinding.textViewGoalEndDate.visibility = View.VISIBLE
                    viewBinding.textViewGoalEndDate.text = GoalAccountEligibilityUtils.getGoalExpiredDays(resources, daysExpired)
                } else {
                    viewBinding.textViewGoalEndDate.visibility = View.GONE
                }
            } ?: run {
                // A goal without a timeframe also hides the end date.
                viewBinding.textViewGoalEndDate.visibility = View.GONE
            }
        }
    }
}
