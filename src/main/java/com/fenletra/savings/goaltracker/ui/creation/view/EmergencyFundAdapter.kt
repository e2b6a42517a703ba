/*
 * Drives the emergency fund list. It shows one header row with the saved balance, the account name
 * and a top-up button, then one row per saving achievement, then a disclaimer row when any
 * achievements exist. Row kinds come from position alone, so getItemCount and getItemViewType must
 * agree on the header and disclaimer offsets. Each achievement row compares the balance with its
 * step range to pick an image and a title weight. Progress animates only as scrolling moves
 * forward, which the shared lastPosition tracks.
 */
package com.fenletra.savings.goaltracker.ui.creation.view

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.fenletra.netbank.business.Format
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.creation.domain.EmergencyFundData
import com.fenletra.savings.goaltracker.ui.creation.domain.SavingAchievement
import com.fenletra.savings.goaltracker.ui.databinding.EmergencyFundHeaderBinding
import com.fenletra.savings.goaltracker.ui.databinding.ListItemEmergencyFundDisclimerBinding
import com.fenletra.savings.goaltracker.ui.databinding.ListItemSavingsAchievementBinding

/**
 * Recycler view adapter for emergency fund screen
 */
class EmergencyFundAdapter(
    private val emergencyFundData: EmergencyFundData,
    private val behaviour: EmergencyFundBehaviour
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Host callback, called on every click of the header's top-up button.
     */
    interface EmergencyFundBehaviour {
        fun manualTopUp()
    }

    /**
     * A null account name is shown as empty text.
     */
    private val accountName: String get() = emergencyFundData.accountName.orEmpty()

    private val balance get() = emergencyFundData.balance

    /**
     * Highest adapter position that has already played its progress animation. The value -1 means
     * none has played, so the first achievement row, at position 1, animates.
     */
    private var lastPosition = -1

    private val savingsAchievements get() = emergencyFundData.achievements

    /**
     * A null achievement list counts as zero rows, the same as an empty one.
     */
    private val listItemsCount get() = savingsAchievements?.size ?: 0

    /**
     * Example: three achievements give 5 rows (header, three items, disclaimer), while none give a
     * single header row.
     */
    override fun getItemCount() = if (listItemsCount == 0) 1 else listItemsCount + 2 // Adding header and disclaimer offset

    /**
     * Position 0 is always the header; the last position (index listItemsCount + 1, one past the final
     * achievement) is the disclaimer, and every other position is an achievement row. With no
     * achievements the count is 1 and position 0 matches the header first, so no disclaimer row
     * appears.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_HEADER
        listItemsCount + 1 -> TYPE_DISCLAIMER
        else -> TYPE_ITEM
    }

    /**
     * Only header and achievement holders get data, and both safe casts skip the disclaimer
     * holder. The achievement index is the position minus one, so position 1 reads element 0.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? EmergencyJarHeaderViewHolder)
            ?.setView(balance, accountName)
        (holder as? EmergencyItemViewHolder)
            ?.setEmergencyItem(
                emergencyItem = savingsAchievements?.get(position - 1), // Adding header offset
                savedAmount = balance,
                position = position,
                isVisible = holder.itemView.visibility == View.VISIBLE
            )
    }

    /**
     * Any view type other than header or item falls through to the disclaimer layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER ->
                EmergencyFundHeaderBinding.inflate(inflater, parent, false)
                    .let(this::EmergencyJarHeaderViewHolder)
            TYPE_ITEM ->
                ListItemSavingsAchievementBinding.inflate(inflater, parent, false)
                    .let(this::EmergencyItemViewHolder)
            else ->
                ListItemEmergencyFundDisclimerBinding.inflate(inflater, parent, false)
                    .let(this::DisclaimerViewHolder)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_DISCLAIMER = 2
        /**
         * Turns a balance-to-target ratio into a percentage for the progress animation.
         */
        private const val HUNDRED_PERCENT = 100
    }

    inner class DisclaimerViewHolder(
        viewBinding: ListItemEmergencyFundDisclimerBinding
    ) : ViewHolder(viewBinding.root)

    inner class EmergencyItemViewHolder(
        private val viewBinding: ListItemSavingsAchievementBinding
    ) : ViewHolder(viewBinding.root) {
        /**
         * With a null achievement, the title and description are set to null and the progress
         * view, image and typeface keep their earlier state.
         */
        fun setEmergencyItem(
            emergencyItem: SavingAchievement?,
            savedAmount: Double,
            position: Int,
            isVisible: Boolean
        ) {
            viewBinding.textViewTitle.text = emergencyItem?.title
            viewBinding.textViewDescription.text = emergencyItem?.description
            emergencyItem?.run {
                viewBinding.emergencyAchievementProgressView.run {
                    // Both bounds are inclusive. For a step from 1000 to 3000, a balance of 2000
                    // or 3000 is current, and 3000 also completes the step, so both flags can be
                    // true at once.
                    val isCurrentStep = stepStartAmount <= balance && stepTargetAmount >= balance
                    val hasCompletedStep = savedAmount >= stepTargetAmount
                    // The completed flag goes to isAchieved and the current-step flag goes to
                    // isStarted.
                    setWeeklyAmount(
                        isAchieved = hasCompletedStep,
                        isStarted = isCurrentStep,
                        image = context.resources.getIdentifier(
                            when {
                                // imageEnabled and imageDisabled are drawable names looked up at
                                // run time, and getIdentifier returns 0 when no drawable has that
                                // name.
                                hasCompletedStep || isCurrentStep -> imageEnabled
                                else -> imageDisabled
                            },
                            "drawable",
                            context.packageName
                        )
                    )
                    // Bold is set for reached steps and cleared otherwise, so a recycled holder
                    // does not keep a bold title from an earlier binding.
                    if (hasCompletedStep || isCurrentStep) {
                        viewBinding.textViewTitle.setTypeface(null, Typeface.BOLD)
                    } else {
                        viewBinding.textViewTitle.setTypeface(null, Typeface.NORMAL)
                    }
                    // A row animates only the first time scrolling moves past it, and only while
                    // it is visible, so scrolling back does not replay it. The percentage is not
                    // capped: a balance of 1500 on a target of 3000 gives 50, and 4500 gives 150.
                    if (position > lastPosition && isVisible) {
                        startAnimation(balance * HUNDRED_PERCENT / stepTargetAmount)
                        lastPosition = position
                    }
                }
            }
        }
    }

    inner class EmergencyJarHeaderViewHolder(
        private val viewBinding: EmergencyFundHeaderBinding
    ) : ViewHolder(viewBinding.root) {
        /**
         * setOnClickListener replaces any earlier listener, so rebinding leaves one top-up
         * listener.
         */
        fun setView(amountSaved: Double, accountName: String) {
            viewBinding.run {
                textViewAmount.text = Format.formatCurrency(amountSaved)
                textViewTitle.text = accountName
                imageEmergencyFund.setImageResource(GoalTrackerResources.drawable.ic_picto_emergency_fund)
                buttonTopUp.setOnClickListener {
                    behaviour.manualTopUp()
                }
                textViewSubtitle.contentDescription =
                    textViewSubtitle.resources.getString(GoalTrackerResources.string.emergency_fund_top_up_text_accessibility)
                buttonTopUp.contentDescription =
                    textViewSubtitle.resources.getString(GoalTrackerResources.string.emergency_fund_top_up_button)
            }
        }
    }
}
