/*
 * Shows a fixed list of accounts in a RecyclerView through GoalEligibleAccountItemHolder rows,
 * with no click handling.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.savings.goaltracker.ui.databinding.ListItemGoalEligibleAccountBinding

internal class GoalEligibleAccountAdapter(val accounts: List<AccountsHistoryGoal>) :
    RecyclerView.Adapter<GoalEligibleAccountItemHolder>() {
    override fun onBindViewHolder(holder: GoalEligibleAccountItemHolder, position: Int) {
        // Rows read the list by position; the list is not changed here, so getItemCount and
        // positions stay consistent.
        holder.bind(accounts[position])
    }

    /**
     * The row is inflated without attaching to the parent, because RecyclerView attaches it. The
     * holder gets the parent context's resources for its formatted strings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalEligibleAccountItemHolder =
        ListItemGoalEligibleAccountBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                GoalEligibleAccountItemHolder(binding, parent.context.resources)
            }

    override fun getItemCount() = accounts.size
}
