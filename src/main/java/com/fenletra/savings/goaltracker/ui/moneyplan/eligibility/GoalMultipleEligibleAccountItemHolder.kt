/*
 * Fills one row of the multiple-account list through the accountExtraInfo view, showing name,
 * number, balance and, for an expired first goal, the expiry text. It then wires a tap on the row
 * to the listener. Rows whose goals are absent, whose first goal has no timeframe, or whose goal
 * has not expired set showAccountExtraInfo to false.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.business.savingsgoal.model.expiredDays
import com.fenletra.business.savingsgoal.model.isExpired
import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.savings.goaltracker.ui.databinding.ListItemGoalMultipleEligibleAccountBinding
import java.time.LocalDate

internal class GoalMultipleEligibleAccountItemHolder(
    private val viewBinding: ListItemGoalMultipleEligibleAccountBinding,
    private val resources: Resources
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        accountsHistoryGoal: AccountsHistoryGoal,
        itemClickListener: (AccountsHistoryGoal) -> Unit
    ) {
        // bind basic information
        viewBinding.accountExtraInfo.apply {
            showAccountPictogram = false
            // nickname and formattedAccountNumber go through toString, so these properties always
            // receive a String.
            accountName = accountsHistoryGoal.nickname.toString()
            accountNumber = accountsHistoryGoal.formattedAccountNumber.toString()
            // A null balance clears the available-funds value on a recycled row.
            accountAvailableFunds = accountsHistoryGoal.availableBalance?.let { availableBalance ->
                availableBalance.toDouble().toString()
            } ?: ""
        }

        // bind goal's information
        accountsHistoryGoal.goals?.firstOrNull()?.let { goal ->
            goal.timeframe?.let { timeframe ->
                val currentDate = LocalDate.now()
                // Expiry is measured against the current date at bind time; a null isExpired
                // result counts as not expired.
                val isExpiredGoal = timeframe.isExpired(currentDate) == true

                if (isExpiredGoal) {
                    val daysExpired = timeframe.expiredDays(currentDate)
                    viewBinding.accountExtraInfo.accountExtraInfo = GoalAccountEligibilityUtils.getGoalExpiredDays(resources, daysExpired)
                } else {
                    viewBinding.accountExtraInfo.showAccountExtraInfo = false
                }
            } ?: run {
                viewBinding.accountExtraInfo.showAccountExtraInfo = false
            }
        } ?: run {
            viewBinding.accountExtraInfo.showAccountExtraInfo = false
        }

        // Set on every bind because holders are reused; the lambda captures this row's account, so
        // the listener receives the item that was tapped.
        itemView.setOnClickListener { itemClickListener(accountsHistoryGoal) }
    }
}
