/*
 * Lays out one covid question as a list: a header row with the title and subtitle, one row per
 * answer, and a final row with the hardship button. The item count is the answer count plus two,
 * and the position alone decides the view type. Answer rows therefore sit at positions 1 to count
 * minus 2 and map back to answers by subtracting one. Clicks are not handled here; each row passes
 * them to the lambdas the activity supplies.
 */
package com.fenletra.netbank.ui.covidresponse.covid.impact

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenletra.netbank.business.covidresponse.covid.model.CovidContent
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidImpactItemBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidImpactNavigationBinding
import com.fenletra.netbank.ui.covidresponse.databinding.ViewCovidQuestionsHeaderBinding

private const val VIEW_IMPACT_HEADER = 0
private const val VIEW_IMPACT_TYPE_RADIO = 1
private const val VIEW_IMPACT_NAVIGATION = 2

class CovidImpactAdapter(private val question: CovidContent.Question,
                         private val onLinkClicked: () -> Unit,
                         private val onAnswerSelected: (String) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    private fun getAnswers(): List<CovidContent.Answer> = question.answers

    private fun getQuestionTitle(): String = question.question

    private fun getQuestionDescription(): String = question.subtitle

    override fun getItemCount(): Int {
        // The two extra rows are the header and the navigation row: three answers give a count of
        // 5, and no answers give 2, header then button.
        return getAnswers().size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> {
                VIEW_IMPACT_HEADER
            }
            in 1..itemCount - 2 -> {
                VIEW_IMPACT_TYPE_RADIO
            }
            else -> {
                VIEW_IMPACT_NAVIGATION
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each holder class binds only its own data, so at most one of the three checks matches a
        // given holder.
        when (holder) {
            is QuestionHeaderViewHolder -> holder.bind(getQuestionTitle(), getQuestionDescription())
        }
        when (holder) {
            is QuestionTypeRadioViewHolder -> holder.bind(getAnswers()[position - 1], onAnswerSelected)
        }
        when (holder) {
            is ImpactNavigationViewHolder -> holder.bind(onLinkClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = LayoutInflater.from(parent.context).let { inflater ->
        when (viewType) {
            VIEW_IMPACT_HEADER -> QuestionHeaderViewHolder(ViewCovidQuestionsHeaderBinding.inflate(inflater, parent, false))
            VIEW_IMPACT_TYPE_RADIO -> QuestionTypeRadioViewHolder(ViewCovidImpactItemBinding.inflate(inflater, parent, false))
            else -> ImpactNavigationViewHolder(ViewCovidImpactNavigationBinding.inflate(inflater, parent, false))
        }
    }

    class ImpactNavigationViewHolder(val viewBinding: ViewCovidImpactNavigationBinding) : ViewHolder(viewBinding.root) {
        fun bind(listener: () -> Unit) = viewBinding.impactButton.setOnClickListener {
            listener()
        }
    }

    class QuestionTypeRadioViewHolder(val viewBinding: ViewCovidImpactItemBinding) : ViewHolder(viewBinding.root) {
        /**
         * Missing answer fields show as empty text, and a click then reports an empty id.
         */
        fun bind(answer: CovidContent.Answer?, listener: (String) -> Unit) {
            viewBinding.answerTitle.text = answer?.answer ?: ""
            viewBinding.answerDescription.text = answer?.subtitle ?: ""
            viewBinding.root.setOnClickListener {
                listener(answer?.id ?: "")
            }
        }
    }

    class QuestionHeaderViewHolder(val viewBinding: ViewCovidQuestionsHeaderBinding) : ViewHolder(viewBinding.root) {
        fun bind(questionTitle: String, questionDescription: String) {
            viewBinding.apply {
                actionTitle.text = questionTitle
                this.questionDescription.text = questionDescription
            }
        }
    }

}
