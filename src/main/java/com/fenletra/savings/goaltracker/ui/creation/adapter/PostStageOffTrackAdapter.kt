/*
 * Builds a RecyclerView list of weekly history rows for completed stages, followed by one
 * off-track summary row as the last item. The historyCount field is computed once at construction
 * and splits the positions: positions 0 to historyCount - 1 use the history holder from
 * WeeklyProgressAdapter, and position historyCount uses GoalOffTrackItemHolder. getItemViewType
 * and onBindViewHolder repeat the same range check, so the two must stay in step or a row gets the
 * wrong holder. The off-track row marks missed weeks, shows a top-up amount and sends button
 * clicks to the listener along with the constructor's stage number.
 */
package com.fenletra.savings.goaltracker.ui.creation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalStageDto
import com.fenletra.netbank.utils.FormatUtil
import com.fenletra.savings.goaltracker.ui.GoalTrackerResources
import com.fenletra.savings.goaltracker.ui.creation.utils.getNumberOfCompletedStages
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyHistoryItemBinding
import com.fenletra.savings.goaltracker.ui.databinding.GoalWeeklyPostStageOfftrackBinding

/**
 * Adapter for showing the History portion at the end of a Goal Stage Off track.
 */
class PostStageOffTrackAdapter (
    private val goalDetailsDto: GoalDetailsDto,
    private val stageNumber: Int,
    private val postStageOffTrackListener: GoalPostStageOffTrackListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The count is fixed at construction and is not recalculated later. Example: 3 completed
     * stages give 2 history rows, 1 completed stage gives 1, and null stages give 0.
     */
    private val historyCount: Int = goalDetailsDto.goalProgressDto?.stages?.let {
        var temp = getNumberOfCompletedStages(it)
        // Once more than one stage is completed, one of them is left out of the history count
        if (temp > 1 ) {
            temp--
        }
        temp

    } ?: 0

    companion object {
        private const val VIEW_TYPE_GOAL_HISTORY = 0
        private const val VIEW_TYPE_STAGE_OFF_TRACK = 1
        private const val WEEK0: Int = 0
        private const val WEEK1: Int = 1
        private const val WEEK2: Int = 2
        private const val WEEK3: Int = 3
    }

    /**
     * The extra row is the off-track card, so the list always has at least one item; with
     * historyCount 0 it holds only that card.
     */
    override fun getItemCount(): Int {
        return historyCount + 1
    }

    /**
     * Example with historyCount 2: positions 0 and 1 are history rows and position 2 is the
     * off-track row.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position >= 0
            && position <= historyCount - 1
        ) VIEW_TYPE_GOAL_HISTORY else VIEW_TYPE_STAGE_OFF_TRACK
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(position >= 0
            && position <= historyCount - 1
        ){
            // Each branch checks the holder's type, so a holder whose type does not match its
            // position is left unbound rather than cast.
            if(holder is WeeklyProgressAdapter.ViewHolderHistory){
                holder. bindData(goalDetailsDto.goalProgressDto, position)
            }
        } else if(holder is GoalOffTrackItemHolder){
            holder.bindData(goalDetailsDto, stageNumber, postStageOffTrackListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if( viewType == VIEW_TYPE_GOAL_HISTORY){
            WeeklyProgressAdapter.ViewHolderHistory(
                GoalWeeklyHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            GoalOffTrackItemHolder(
               GoalWeeklyPostStageOfftrackBinding.inflate(
                   LayoutInflater.from(parent.context),
                   parent,
                   false
               )
            )
        }
    }

    /**
     * View Holder pattern for the Post Stage offtrack representation.
     */
    internal class GoalOffTrackItemHolder(
        private val viewBinding: GoalWeeklyPostStageOfftrackBinding,
    ): RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Bind the data to the widgets.
         */
        fun bindData(
            goalDetailsDto: GoalDetailsDto,
            stageNumber: Int,
            postStageOffTrackListener: GoalPostStageOffTrackListener
        ){
            viewBinding.postStageOffTrackTitle.text = itemView.resources.getString(
                    GoalTrackerResources.string.goal_stage_completed_title,
                    stageNumber
                )
            // stageNumber is read as 1-based, so stage 1 reads index 0 of the stages.
            val stageDto : GoalStageDto? = goalDetailsDto.goalProgressDto?.stages?.get(stageNumber - 1)
            var lackOfWeeks = 0
            stageDto?.let {
                // Every week whose paid amount is below its target counts as missed.
                it.weeks?.forEachIndexed { index, weekDto ->
                    if( (weekDto.paidAmount?.amount ?: 0.0) < (weekDto.targetAmount?.amount ?: 0.0)){
                        // A missing paid or target amount counts as 0.0, so a week with no target
                        // is never missed, while a week with a target and no payment is. Weeks
                        // beyond index 3 still add to the count but have no icon to change.
                        lackOfWeeks++
                        when (index) {
                            WEEK0 -> {
                                viewBinding.week1.setImageResource(GoalTrackerResources.drawable.ic_goal_post_stage_goal_not_met)
                            }
                            WEEK1 -> {
                                viewBinding.week2.setImageResource(GoalTrackerResources.drawable.ic_goal_post_stage_goal_not_met)
                            }
                            WEEK2 -> {
                                viewBinding.week3.setImageResource(GoalTrackerResources.drawable.ic_goal_post_stage_goal_not_met)
                            }
                            WEEK3 -> {
                                viewBinding.week4.setImageResource(GoalTrackerResources.drawable.ic_goal_post_stage_goal_not_met)
                            }
                        }
                    }
                }

                // The transfer label and both click listeners are set only when a top-up amount
                // exists; otherwise those widgets keep their inflated state.
                it.goalOffTrackOptions?.let { options ->
                    options.topUpAmount?.let { topUpInfo ->
                        viewBinding.buttonTransfer.text =
                            itemView.resources.getString(
                                GoalTrackerResources.string.goal_top_up,
                                FormatUtil.formatIntegerWithComma(topUpInfo.amount.toInt())
                            )
                        // The amount is cut off by toInt, so 150.75 is shown and reported as 150.
                        viewBinding.buttonTransfer.setOnClickListener {
                            postStageOffTrackListener.onTopUpGoalAccount(
                                topUpInfo.amount.toInt(), stageNumber
                            )
                        }

                        // These values are read again from the stage's options; the end date and
                        // new weekly target may be null and are passed on as null, while
                        // delayWeeks defaults to 0.
                        val date = it.goalOffTrackOptions?.newEndDate
                        val newWeeklyTarget = it.goalOffTrackOptions?.newWeeklyTarget?.amount?.toInt()
                        val delayWeeks = it.goalOffTrackOptions?.delayWeeks ?: 0

                        viewBinding.otherOptions.setOnClickListener {
                            postStageOffTrackListener.onClickOtherOptions(
                                topUpInfo.amount.toInt(),
                                delayWeeks,
                                date,
                                stageNumber,
                                newWeeklyTarget
                            )
                        }
                    }
                }
            }


            // The missed-weeks text is set only when at least one week was missed. With 2 missed
            // weeks, 2 selects the plural form and also fills the format argument.
            if(lackOfWeeks > 0){
                viewBinding.offTrackLackOfWeeks.text = itemView.resources.getQuantityString(
                    GoalTrackerResources.plurals.goal_stage_unpaid_week_count,
                    lackOfWeeks,
                    lackOfWeeks
                )
            }
        }
    }


    /**
     * Pass the call back to the listener through the onClick events.
     */
    interface GoalPostStageOffTrackListener{
        /**
         * Within this adapter, only onTopUpGoalAccount and onClickOtherOptions are called, from
         * the two buttons of the off-track row.
         */
        fun onTopUpGoalAccount(amount: Int, stageNumber: Int)
        fun onReviewGoal()
        fun onIncreaseWeeklyTarget(amount: Int, stageNumber: Int)
        fun extendGoal(newGoalDate: String, weeks: Int, currentStage: Int)
        fun onClickOtherOptions(
            targetAmount: Int,
            extendWeeks: Int,
            newEndDate: String?,
            stageNumber: Int,
            newWeeklyTarget: Int?
        )
    }
}
