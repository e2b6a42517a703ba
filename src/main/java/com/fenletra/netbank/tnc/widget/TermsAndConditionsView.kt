package com.fenletra.netbank.tnc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.helix.services.registration.dto.Content
import com.fenletra.helix.services.registration.dto.Section
import com.fenletra.netbank.tnc.ui.TncFullViewActivity
import com.fenletra.netbank.tnc.ui.databinding.TermsAndConditionsHeaderBinding
import com.fenletra.netbank.tnc.ui.databinding.TermsAndConditionsListItemBinding
import com.fenletra.netbank.tnc.ui.databinding.TermsAndConditionsViewBinding

/**
 * Terms and conditions panel: a list headed by the heading, subheading, summary body and a "view
 * all" link, followed by one link per section, and below it the footer with the accept/decline
 * buttons when the screen asks for a decision. Clicks go to the [DecisionListener] given in
 * [setData]; a section opens its own HTML in [TncFullViewActivity].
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
     * when [showDecisionLayout] is true, the footer with the accept and decline buttons.
     */
    fun setData(
        htmlSummary: Content,
        htmlFull: String?,
        decisionListener: DecisionListener,
        showDecisionLayout: Boolean,
    ) {
        binding.decisionViewGroup.visibility = if (showDecisionLayout) View.VISIBLE else View.GONE
        binding.decisionView.footer.text = htmlSummary.footer
        binding.decisionView.acceptButton.setOnClickListener { decisionListener.onAcceptClick() }
        binding.decisionView.declineButton.setOnClickListener { decisionListener.onDeclineClick() }
        binding.sectionsList.layoutManager = LinearLayoutManager(context)
        binding.sectionsList.adapter = ContentAdapter(htmlSummary, htmlFull, decisionListener)
    }

    /** Row 0 is the header; the rows after it are the content's sections, in order. */
    private class ContentAdapter(
        private val content: Content,
        private val htmlFull: String?,
        private val decisionListener: DecisionListener,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val sections: List<Section> = content.sections.orEmpty()

        class HeaderHolder(val binding: TermsAndConditionsHeaderBinding) : RecyclerView.ViewHolder(binding.root)

        class SectionHolder(val binding: TermsAndConditionsListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = 1 + sections.size

        override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_SECTION

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_HEADER) {
                HeaderHolder(TermsAndConditionsHeaderBinding.inflate(inflater, parent, false))
            } else {
                SectionHolder(TermsAndConditionsListItemBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is HeaderHolder -> with(holder.binding) {
                    termsAndConditionsHeader.text = content.heading
                    subheading.text = content.subheading
                    body.html = content.body.orEmpty()
                    viewAll.visibility = if (htmlFull.isNullOrEmpty()) View.GONE else View.VISIBLE
                    viewAll.setOnClickListener { decisionListener.onFullViewClick(htmlFull) }
                }
                is SectionHolder -> with(holder.binding) {
                    val section = sections[position - 1]
                    sectionLinkTitle.text = section.title
                    // The last section has no divider below it.
                    sectionDivider.visibility = if (position == sections.size) View.GONE else View.VISIBLE
                    root.setOnClickListener {
                        root.context.startActivity(
                            TncFullViewActivity.createIntent(root.context, section.htmlContent.orEmpty())
                        )
                    }
                }
            }
        }

        private companion object {
            const val TYPE_HEADER = 0
            const val TYPE_SECTION = 1
        }
    }
}
