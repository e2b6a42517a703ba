package com.fenletra.netbank.ui.covidresponse.covid.tasklist

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidTaskHeaderBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidTaskItemBinding

private const val VIEW_ACTION_HEADER = 0
private const val VIEW_TASKS = 1
/**
 * Action ids arrive as strings, so these keys are strings compared against actionId to pick a
 * pictogram.
 */
private const val REVIEW_BILLS_AND_SPENDING = "3"
private const val EMERGENCY_FUNDS = "7"
private const val EMERGENCY_BUDGET = "6"
private const val NEEDING_CREDIT = "5"
private const val KNOW_YOUR_REPLAYMENTS = "4"
private const val CLAIM_MONEY = "2"
private const val CLEAR_PICTURE_OF_FINANCES = "1"

/**
 * Task URIs with this prefix or the http prefix (which also covers https) get the external-link
 * pictogram.
 */
private const val SSO_LINK_PREFIX = "netbank://"

private const val EXTERNAL_LINK_PREFIX = "http"

class CovidTasksAdapter(
    private val cardColour: String,
    private val actionTitle: String,
    private val listOfSelectedTasks: List<String>,
    private val actionItem: CovidContent.ActionTaskMapping,
    private val onTaskSelected: (isTaskSelected: Boolean, task: CovidContent.Task) -> Unit,
    private val onCTAClicked: (task: CovidContent.Task) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount(): Int {
        // Position 0 is always the header, so a mapping with no tasks still shows one row.
        return taskItems.count() + 1 // add 1 for header
    }

    private val actionDuration
        get() = actionItem.estimationMinutes

    private val actionId
        get() = actionItem.actionId

    private val taskItems
        get() = actionItem.tasks

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_ACTION_HEADER else VIEW_TASKS
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (holder is TasksListHeaderViewHolder) {
            holder.bind(
                cardColour, actionId, actionTitle, actionDuration
            )
        }

        if (holder is TaskItemViewHolder) {
            // Positions are shifted by one for the header: position 1 binds task 0.
            holder.bind(taskItems[position - 1], listOfSelectedTasks, onTaskSelected, onCTAClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val holder: ViewHolder

        if (viewType == VIEW_ACTION_HEADER) {
            holder = TasksListHeaderViewHolder(ViewCovidTaskHeaderBinding.inflate(inflater, parent, false))
        } else {
            holder = TaskItemViewHolder(ViewCovidTaskItemBinding.inflate(inflater, parent, false))
        }

        return holder
    }

    /**
     * The ViewHolder for list item of action tasks
     *
     * @param viewBinding The view binding to be used
     */
    class TaskItemViewHolder(val viewBinding: ViewCovidTaskItemBinding
    ) : ViewHolder(viewBinding.root) {

        /**
         * Binds data to the view
         *
         * @param taskItem [CovidContent.Task] to bind view with
         * @param listOfSelectedTaskIds ids of the tasks already selected
         * @param listener Checkbox listener, invoked when the user ticks or unticks the task
         * @param ctaListener Invoked when the user taps the task's call to action
         */
        fun bind(taskItem: CovidContent.Task, listOfSelectedTaskIds: List<String>,
            listener: (isChecked: Boolean, task: CovidContent.Task) -> Unit,
            ctaListener: (task: CovidContent.Task) -> Unit) {
            viewBinding.actionTaskTitle.text = taskItem.title
            viewBinding.actionTaskDescription.text = taskItem.description
            viewBinding.actionTaskButton.text = taskItem.actionLabel
            viewBinding.taskCheckbox.isChecked = listOfSelectedTaskIds.contains(taskItem.id)
            // The pictogram is shown for links with either prefix and hidden otherwise, so a
            // recycled view does not keep it for a later task whose link has neither prefix.
            if (taskItem.actionUri.startsWith(EXTERNAL_LINK_PREFIX) ||
                taskItem.actionUri.startsWith(SSO_LINK_PREFIX)) {
                viewBinding.externalLinkPicto.visibility = View.VISIBLE
            } else {
                viewBinding.externalLinkPicto.visibility = View.GONE
            }

            viewBinding.actionTaskButton.setOnClickListener { ctaListener(taskItem) }
            viewBinding.externalLinkPicto.setOnClickListener { ctaListener(taskItem) }
            // A click listener is used rather than a checked-change listener, so setting isChecked
            // during binding does not report a selection.
            viewBinding.taskCheckbox.setOnClickListener {
                // By the time the click listener runs the checkbox has already toggled, so
                // isChecked is the new state.
                listener(viewBinding.taskCheckbox.isChecked, taskItem)
            }
        }
    }

    /**
     * The ViewHolder for the action header
     *
     * @param viewBinding: The view binding to be used
     */
    class TasksListHeaderViewHolder(
        val viewBinding: ViewCovidTaskHeaderBinding
    ) : ViewHolder(viewBinding.root) {

        /**
         * Unknown action ids fall back to the financial health pictogram.
         */
        private fun getTaskPictogram(actionId: String): Int {
            return when (actionId) {
                CLEAR_PICTURE_OF_FINANCES -> com.fenletra.honeycomb.R.drawable.pictogram_pie_graph48
                CLAIM_MONEY -> com.fenletra.honeycomb.R.drawable.pictogram_cash48
                REVIEW_BILLS_AND_SPENDING -> com.fenletra.honeycomb.R.drawable.pictogram_graph_trend_down48
                KNOW_YOUR_REPLAYMENTS -> com.fenletra.honeycomb.R.drawable.pictogram_calendar48
                NEEDING_CREDIT -> com.fenletra.honeycomb.R.drawable.pictogram_cards48
                EMERGENCY_BUDGET -> com.fenletra.honeycomb.R.drawable.pictogram_tools64
                EMERGENCY_FUNDS -> com.fenletra.honeycomb.R.drawable.pictogram_security64
                else -> R.drawable.pictogram_financialhealth48
            }
        }

        fun bind(cardColour: String, actionId: String, actionTitleText: String, actionDuration: Int) {
            viewBinding.actionTitle.text = actionTitleText

            // The empty string the activity passes when no colour extra is present leaves the
            // background untinted, as Color.parseColor throws for it.
            if (cardColour.isNotEmpty()) {
                viewBinding.taskPictogramBackground.background.colorFilter =
                    PorterDuffColorFilter(Color.parseColor(cardColour), PorterDuff.Mode.SRC_ATOP)
            }

            viewBinding.taskPictogram.setImageResource(getTaskPictogram(actionId))

            // The duration both picks the plural form and fills the number in, e.g. 1 gives the
            // singular and 5 the plural.
            viewBinding.estimatedDuration.text = viewBinding.root.context.resources?.
            getQuantityString(
                R.plurals.estimated_time_complete_tasks_message,
                actionDuration,
                actionDuration
            )
        }
    }
}
