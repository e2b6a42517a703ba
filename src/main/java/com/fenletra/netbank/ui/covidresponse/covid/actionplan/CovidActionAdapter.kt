/*
 * Builds the action-plan screen as one flat list: a header with to-do and done counts, one
 * coloured card per plan action, a disclaimer, a guidance title and one row per guidance link.
 * getItemViewType maps each position to a section using the action count, onCreateViewHolder
 * creates the matching holder, and onBindViewHolder turns the position back into an index into the
 * actions or the guidance links. Cards and header both pick the action-task mappings that match
 * the plan's two answers and compare their tasks with the currently selected tasks. Taps on cards
 * and links leave through the two constructor callbacks.
 */
package com.fenletra.netbank.ui.covidresponse.covid.actionplan

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.covid.view.ActionCard
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidActionDisclaimerBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidActionGuidanceItemBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidActionGuidanceTitleBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidActionHeaderBinding
import androidx.appcompat.content.res.AppCompatResources

/**
 * The three fixed rows around the actions and links: header, disclaimer and guidance title.
 */
private const val HEADER_PLUS_DISCLAIMER_PLUS_GUIDANCE_TITLE = 3
/**
 * Card colours repeat every six actions; see the colour lookup in ActionItemViewHolder.
 */
private const val MAX_NUMBER_OF_COLOURS = 6
/**
 * View-type ids, numbered in the order their sections appear in the list: header, items,
 * disclaimer, guidance title, guidance items.
 */
private const val VIEW_ACTION_DISCLAIMER = 2
private const val VIEW_ACTION_GUIDANCE_ITEM = 4
private const val VIEW_ACTION_GUIDANCE_TITLE = 3
private const val VIEW_ACTION_HEADER = 0
private const val VIEW_ACTION_ITEMS = 1

/**
 * All inputs are fixed at construction and no method here replaces them or calls a notify method,
 * so the rows show only the data passed in.
 */
class CovidActionAdapter(
    private val listOfSelectedTasks: List<CovidContent.Task>,
    private val actionPlan: CovidContent.Plan,
    private val content: CovidContent,
    private val onActionSelected: (String, CovidContent.Action, CovidContent.ActionTaskMapping) -> Unit,
    private val onGuidanceLinkSelected: (CovidContent.GuidanceLink) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shorthands that read the plan on each access; the size of actionItems drives every position
     * calculation below.
     */
    private val actionItems
        get() = actionPlan.actions

    private val actionPlanTitle
        get() = actionPlan.title

    private val question1Answer
        get() = actionPlan.question1Answer

    private val question2Answers
        get() = actionPlan.question2Answers

    /**
     * Example: 4 actions and 2 guidance links give 4 + 2 + 3 = 9 rows.
     */
    override fun getItemCount(): Int =
        actionItems.count() + content.planDetails.guidanceLinks.size + HEADER_PLUS_DISCLAIMER_PLUS_GUIDANCE_TITLE

    /**
     * With n actions, 0 is the header, 1..n the action cards, n+1 the disclaimer, n+2 the guidance
     * title and n+3 onwards the links. With 4 actions: cards 1-4, disclaimer 5, title 6, links
     * 7-8. The else branch only catches 1..n because the checks above run first.
     */
    override fun getItemViewType(position: Int): Int =
        when {
            position == 0 -> VIEW_ACTION_HEADER
            position == actionItems.size + 1 -> VIEW_ACTION_DISCLAIMER
            position == actionItems.size + 2 -> VIEW_ACTION_GUIDANCE_TITLE
            position > actionItems.size + 2 -> VIEW_ACTION_GUIDANCE_ITEM
            else -> VIEW_ACTION_ITEMS
        }

    /**
     * Dispatches on the holder's class; each holder class comes from one view type in
     * onCreateViewHolder. Guidance links subtract n+3 from the position (position 7 with 4 actions
     * gives link 0) and cards subtract 1 for the header.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActionPlanHeaderViewHolder -> holder.bind(
                question1Answer,
                question2Answers,
                listOfSelectedTasks,
                content.actionTaskMappings,
                actionPlanTitle,
                actionPlan.header
            )
            is ActionPlanDisclaimerViewHolder -> holder.bind(content.planDetails.disclaimer)
            is ActionPlanGuidanceTitleViewHolder -> holder.bind(content.planDetails.guidanceTitle)
            is ActionPlanGuidanceItemViewHolder -> holder.bind(
                content.planDetails.guidanceLinks[position - actionItems.size - 3],
                onGuidanceLinkSelected
            )
            is ActionItemViewHolder -> holder.bind(
                listOfSelectedTasks,
                question1Answer,
                question2Answers,
                content.actionTaskMappings,
                actionItems[position - 1],
                onActionSelected
            )
            else -> { }
        }
    }

    /**
     * Any view type other than the four inflated layouts becomes an action card, built in code as
     * an ActionCard rather than inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_ACTION_HEADER ->
                ActionPlanHeaderViewHolder(ViewCovidActionHeaderBinding.inflate(inflater, parent, false))
            VIEW_ACTION_DISCLAIMER ->
                ActionPlanDisclaimerViewHolder(ViewCovidActionDisclaimerBinding.inflate(inflater, parent, false))
            VIEW_ACTION_GUIDANCE_TITLE ->
                ActionPlanGuidanceTitleViewHolder(ViewCovidActionGuidanceTitleBinding.inflate(inflater, parent, false))
            VIEW_ACTION_GUIDANCE_ITEM ->
                ActionPlanGuidanceItemViewHolder(ViewCovidActionGuidanceItemBinding.inflate(inflater, parent, false))
            else -> ActionItemViewHolder(ActionCard(parent.context))
        }
    }

    /**
     * Shows one action as a card with a status label, a background chosen by position, and a click
     * listener that reports the card colour key, the action and its mapping.
     */
    class ActionItemViewHolder(
        itemView: ActionCard
    ) : RecyclerView.ViewHolder(itemView) {

        private var actionCard: ActionCard = itemView

        /**
         * If no mapping matches this action and both answers, nothing on the card is set, the
         * click listener included.
         */
        fun bind(
            listOfSelectedTasks: List<CovidContent.Task>,
            question1Answer: String,
            question2Answer: List<CovidContent.Answer>,
            actionTaskMapping: List<CovidContent.ActionTaskMapping>,
            actionItem: CovidContent.Action,
            listener: (String, CovidContent.Action, CovidContent.ActionTaskMapping) -> Unit
        ) {
            // Inside this block context, resources and setOnClickListener resolve against the card
            // view, while bindingAdapterPosition is the holder's.
            with(itemView) {
                // Configure for the action item
                actionTaskMapping
                    // Find the mapping for this action and the given answers
                    .firstOrNull {
                        // question2Answers is compared with list equality, so the same answers in
                        // a different order do not match.
                        it.actionId == actionItem.id &&
                            it.question1Answer == question1Answer &&
                            it.question2Answers == question2Answer
                    }
                    ?.let { filteredActionTaskMapping ->
                        with(actionItem) {
                            // Set title
                            actionCard.title = description

                            // Count how many of the mapping's tasks are still selected
                            val numberOfCompletedTasks = filteredActionTaskMapping.tasks
                                .intersect(listOfSelectedTasks)
                                .count()
                            // The count is how many of the mapping's tasks appear in the selected
                            // list; intersect compares by equality and drops duplicates. Branch
                            // order matters: a mapping with no tasks hits the first branch (0
                            // equals size) before the 0 branch, so it shows the count-and-time
                            // label.
                            when (numberOfCompletedTasks) {
                                // Every mapping task is still selected, e.g. 3 of 3: clock icon
                                // plus the task-count message followed by the estimate in minutes.
                                filteredActionTaskMapping.tasks.size -> {
                                    // If every task is still selected, show the task count and estimated time
                                    actionCard.icon =
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.icon_tasks_clock
                                        )
                                    // Each plural gets the same number as quantity and format
                                    // argument, so it both picks the plural form and fills the
                                    // placeholder; the two messages are joined by one space.
                                    actionCard.label =
                                        "${
                                            context.resources.getQuantityString(
                                                R.plurals.number_of_tasks_message,
                                                filteredActionTaskMapping.tasks.size,
                                                filteredActionTaskMapping.tasks.size
                                            )
                                        } " +
                                            context.resources.getQuantityString(
                                                R.plurals.estimated_time_complete_message,
                                                filteredActionTaskMapping.estimationMinutes,
                                                filteredActionTaskMapping.estimationMinutes
                                            )
                                    // Same text as the label except the time part uses the
                                    // accessibility variant of the message.
                                    actionCard.labelContentDescription =
                                        "${
                                            context.resources.getQuantityString(
                                                R.plurals.number_of_tasks_message,
                                                filteredActionTaskMapping.tasks.size,
                                                filteredActionTaskMapping.tasks.size
                                            )
                                        } " +
                                            context.resources.getQuantityString(
                                                R.plurals.estimated_time_complete_message_accessibility,
                                                filteredActionTaskMapping.estimationMinutes,
                                                filteredActionTaskMapping.estimationMinutes
                                            )
                                }
                                // None of the mapping's tasks remain selected.
                                0 -> {
                                    // If none are still selected, then show tasks completed message
                                    actionCard.icon = null
                                    actionCard.label = context.resources.getString(R.string.tasks_completed_message)
                                    actionCard.labelContentDescription = context.resources.getString(R.string.tasks_completed_message)
                                }
                                else -> {
                                    // Otherwise show the number of tasks to go
                                    actionCard.icon = null
                                    // Some but not all remain, e.g. 2 of 3: the to-go message is
                                    // given 2, the count of tasks still selected.
                                    actionCard.label =
                                        context.resources.getQuantityString(
                                            R.plurals.number_of_tasks_to_go_message,
                                            numberOfCompletedTasks,
                                            numberOfCompletedTasks
                                        )
                                    actionCard.labelContentDescription =
                                        context.resources.getQuantityString(
                                            R.plurals.number_of_tasks_to_go_message,
                                            numberOfCompletedTasks,
                                            numberOfCompletedTasks
                                        )
                                }
                            }

                            // Calculate colour from list of colours
                            val position = (bindingAdapterPosition - 1) % MAX_NUMBER_OF_COLOURS
                            // Position 1 (first card) gives index 0 and position 7 wraps back to
                            // 0; the same index picks this colour key and the background drawable
                            // below. The key is what the click listener reports.
                            val cardKey = resources.getStringArray(R.array.task_card_colours)[position]

                            // The typed array is recycled once read; getResourceId falls back to
                            // -1 when the entry holds no resource.
                            resources
                                .obtainTypedArray(R.array.task_card_colours_with_ripple)
                                .apply {
                                    actionCard.cardBackground =
                                        AppCompatResources.getDrawable(context, getResourceId(position, -1))
                                    recycle()
                                }

                            // Set on the card view and replaced on each bind, so a recycled card
                            // reports the action it now shows.
                            setOnClickListener {
                                listener(cardKey, this, filteredActionTaskMapping)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Shows the plan's disclaimer as plain text.
     */
    class ActionPlanDisclaimerViewHolder(
        val viewBinding: ViewCovidActionDisclaimerBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(disclaimer: String) {
            viewBinding.actionDisclaimer.text = disclaimer
        }
    }

    /**
     * Shows one guidance link label and hands the link to the adapter's callback on tap.
     */
    class ActionPlanGuidanceItemViewHolder(
        val viewBinding: ViewCovidActionGuidanceItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(
            guidanceLink: CovidContent.GuidanceLink,
            onGuidanceLinkSelected: (CovidContent.GuidanceLink) -> Unit
        ) {
            viewBinding.actionGuidanceItem.label = guidanceLink.label
            // Replaced on each bind so a recycled row reports the link it now shows.
            viewBinding.root.setOnClickListener {
                onGuidanceLinkSelected(guidanceLink)
            }
        }
    }

    class ActionPlanGuidanceTitleViewHolder(
        val viewBinding: ViewCovidActionGuidanceTitleBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(guidanceTitle: String) {
            viewBinding.actionGuidanceTitle.text = guidanceTitle
        }
    }

    /**
     * Shows the plan title and header, plus counts of actions still to do and actions done for the
     * plan's answers.
     */
    class ActionPlanHeaderViewHolder(
        val viewBinding: ViewCovidActionHeaderBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(
            question1Answer: String,
            question2Answer: List<CovidContent.Answer>,
            listOfSelectedTasks: List<CovidContent.Task>,
            actionTaskMapping: List<CovidContent.ActionTaskMapping>,
            actionTitleText: String,
            header: String
        ) {
            viewBinding.actionTitle.text = actionTitleText
            viewBinding.actionHeader.text = header

            // Keeps every mapping whose answers match, not only those for this plan's actions;
            // question2Answers must match exactly, order included.
            val filteredActionTaskMapping = actionTaskMapping
                .filter {
                    it.question1Answer == question1Answer &&
                        it.question2Answers == question2Answer
                }
            // Split into actions with tasks still selected (to do) and those without (done)
            filteredActionTaskMapping
                .partition { it.tasks.intersect(listOfSelectedTasks).isNotEmpty() }
                .run {
                    // first holds mappings with at least one selected task (to do), second the
                    // rest (done), so a mapping with no tasks counts as done. E.g. mappings with 2
                    // and 0 selected tasks give 1 to do and 1 done.
                    with(viewBinding) {
                        actionsTotal.text = first.size.toString()
                        // Count and label are joined with no separator, so any spacing has to come
                        // from the string resource.
                        actionsTotal.contentDescription =
                            "${first.size}${root.context.getString(R.string.actions_total_todo_label)}"
                        completedTotal.text = second.size.toString()
                        completedTotal.contentDescription =
                            "${second.size}${root.context.getString(R.string.actions_total_done_label)}"
                    }
                }
        }
    }
}
