/*
 * Lists accounts for the multiple-account state. Each row is a
 * GoalMultipleEligibleAccountItemHolder that reports taps through the listener given to the
 * constructor.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.digitalplatform.services.goaltracker.dto.AccountsHistoryGoal
import com.fenletra.savings.goaltracker.ui.databinding.ListItemGoalMultipleEligibleAccountBinding

internal class GoalMultipleEligibleAccountAdapter(
    private val accounts: List<AccountsHistoryGoal>,
    private val itemClickListener: (AccountsHistoryGoal) -> Unit
) : RecyclerView.Adapter<GoalMultipleEligibleAccountItemHolder>() {

    override fun onBindViewHolder(holder: GoalMultipleEligibleAccountItemHolder, position: Int) {
        // The listener is passed on every bind, so a reused holder reports the account now at this
        // position.
        holder.bind(accounts[position], itemClickListener)
    }

    /**
     * Rows are inflated unattached and are given the parent context's resources for the expiry
     * text.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoalMultipleEligibleAccountItemHolder =
        ListItemGoalMultipleEligibleAccountBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding ->
                GoalMultipleEligibleAccountItemHolder(binding, parent.context.resources)
            }

    override fun getItemCount() = accounts.size
}
