/*
 * Lays out one question as a list: a header row at position 0, one checkbox row per answer, and a
 * Next row last. The adapter reads selection state from the caller's list on every bind and never
 * changes that list, because it only has a read-only List type. Answer taps go out through
 * onAnswerSelected and the Next tap through onNextClicked. When a change affects other rows, the
 * caller must notify the adapter so those rows rebind.
 */
package com.fenletra.netbank.ui.covidresponse.covid.situation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.R
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidQuestionsHeaderBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidSituationItemBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidSituationNavigationBinding

/**
 * Row type ids; any id other than the first two builds the navigation row.
 */
private const val VIEW_QUESTION_HEADER = 0
private const val VIEW_QUESTION_TYPE_CHECKBOX = 1
private const val VIEW_NAVIGATION = 2

class CovidSituationAdapter(
    private val question: CovidContent.Question,
    private val listOfSelectedAnswers: List<String>,
    private val onNextClicked: () -> Unit,
   private val onAnswerSelected: (Boolean, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both getters read from question on each access, so rows always show the question object's
     * current values.
     */
    private val questionTitle
        get() = question.question

    private val answers: List<CovidContent.Answer>
        get() = question.answers

    override fun getItemCount(): Int = answers.size + 2 // answer options plus the question header and the navigation view

    /**
     * With 3 answers, position 0 is the header, 1..3 are checkboxes and 4 is Next. With no answers
     * the range 1..0 is empty, so position 1 is Next.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> VIEW_QUESTION_HEADER
            in 1..itemCount - 2 -> VIEW_QUESTION_TYPE_CHECKBOX
            else -> VIEW_NAVIGATION
        }
    }

    /**
     * Each holder is tried with a safe cast and only the matching one binds. Checkbox rows
     * subtract 1 for the header, so position 1 shows answers[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? QuestionHeaderViewHolder)?.bind(questionTitle)
        (holder as? QuestionTypeCheckboxViewHolder)?.bind(
            listOfSelectedAnswers,
            answers[position - 1], onAnswerSelected
        )
        (holder as? NavigationViewHolder)?.bind(onNextClicked)
    }

    /**
     * Rows are inflated with attachToRoot false because RecyclerView attaches the views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_QUESTION_HEADER -> {
                QuestionHeaderViewHolder(ViewCovidQuestionsHeaderBinding.inflate(inflater, parent, false))
            }
            VIEW_QUESTION_TYPE_CHECKBOX -> {
                QuestionTypeCheckboxViewHolder(ViewCovidSituationItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                NavigationViewHolder(ViewCovidSituationNavigationBinding.inflate(inflater, parent, false))
            }
        }
    }

    class QuestionTypeCheckboxViewHolder(val viewBinding: ViewCovidSituationItemBinding) : RecyclerView.ViewHolder(
        viewBinding.root
    ) {
        /**
         * A null answer shows an empty label, is never checked, and reports "" as its id.
         */
        fun bind(listOfSelectedAnswers: List<String>, answer: CovidContent.Answer?,
                 listener: (isCheckBoxSelected: Boolean, answerId: String) -> Unit) {
            with(viewBinding.answerTitle) {
                label = answer?.answer ?: ""
                // The checked state is set from the list on every bind, so a recycled row never
                // keeps another answer's state. The click listener is also replaced each time, so
                // it captures the current answer.
                isChecked = listOfSelectedAnswers.contains(answer?.id)
                setOnClickListener {
                    // Reports answerTitle.isChecked as read inside the click handler, together
                    // with the answer's id.
                    listener.invoke(viewBinding.answerTitle.isChecked, answer?.id ?: "")
                }
            }


        }
    }

    class QuestionHeaderViewHolder(val viewBinding: ViewCovidQuestionsHeaderBinding) : RecyclerView.ViewHolder(
        viewBinding.root
    ) {

        /**
         * The subtitle always comes from the fixed question_2_subtitle resource, whatever the
         * question.
         */
        fun bind(questionTitle: String) {
            viewBinding.actionTitle.text = questionTitle
            viewBinding.questionDescription.text = viewBinding.root.context.getString(R.string.question_2_subtitle)
        }
    }

    class NavigationViewHolder(val viewBinding: ViewCovidSituationNavigationBinding) : RecyclerView.ViewHolder(
        viewBinding.root
    ) {

        /**
         * Rebinding replaces the previous click listener, so only one Next callback is active per
         * row.
         */
        fun bind(listener: () -> Unit) {
            viewBinding.buttonNext.setOnClickListener {
                listener.invoke()
            }
        }
    }
}
