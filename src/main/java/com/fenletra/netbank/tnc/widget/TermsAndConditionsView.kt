package com.fenletra.netbank.tnc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.tnc.ui.databinding.TermsAndConditionsHeaderBinding
import com.fenletra.netbank.tnc.ui.databinding.TermsAndConditionsViewBinding

/**
 * Terms and conditions panel: the summary with a "view all" link in a scrolling list, and below it
 * the accept/decline buttons when the screen asks for a decision. Clicks go to the
 * [DecisionListener] given in [setData].
 */
class TermsAndConditionsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    /** What the screen showing the terms does with the reader's choices. */
    interface DecisionListener {
        fun onAcceptClick()
        fun onDeclineClick()

        /** [url] is the link to the full terms given to [setData]; it may be null or empty. */
        fun onFullViewClick(url: String?)
    }

    private val binding = TermsAndConditionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shows [htmlSummary] with a "view all" link to [htmlFull] (hidden when there is no link) and,
     * when [showDecisionLayout] is true, the accept and decline buttons.
     */
    fun setData(
        htmlSummary: String,
        htmlFull: String?,
        decisionListener: DecisionListener,
        showDecisionLayout: Boolean,
    ) {
        binding.decisionViewGroup.visibility = if (showDecisionLayout) View.VISIBLE else View.GONE
        binding.decisionView.acceptButton.setOnClickListener { decisionListener.onAcceptClick() }
        binding.decisionView.declineButton.setOnClickListener { decisionListener.onDeclineClick() }
        binding.sectionsList.layoutManager = LinearLayoutManager(context)
        binding.sectionsList.adapter = SummaryAdapter(htmlSummary, htmlFull, decisionListener)
    }

    /** One row: the header layout holding the summary text and the "view all" link. */
    private class SummaryAdapter(
        private val htmlSummary: String,
        private val htmlFull: String?,
        private val decisionListener: DecisionListener,
    ) : RecyclerView.Adapter<SummaryAdapter.HeaderHolder>() {

        class HeaderHolder(val binding: TermsAndConditionsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder =
            HeaderHolder(TermsAndConditionsHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
            holder.binding.body.html = htmlSummary
            holder.binding.viewAll.visibility = if (htmlFull.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.viewAll.setOnClickListener { decisionListener.onFullViewClick(htmlFull) }
        }
    }
}
