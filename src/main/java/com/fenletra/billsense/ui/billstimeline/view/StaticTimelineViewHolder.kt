/*
 * One header layout serves every non-bill row of the timeline. onBind switches on the row's view
 * type, and showTitle or showFooter choose which text views show and whether the root is an
 * accessibility heading. Holders are recycled, so each named view type sets the visibility of
 * every view it uses; a reused holder then shows nothing left over from its last bind.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.billsense.ui.ResourceIds
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.billsense.ui.databinding.ListItemTimelineHeaderBinding

/**
 * The timeline's section titles, footers and empty state. Its status details are the title's
 * subtitle, which only the future bills title shows.
 */
class StaticTimelineViewHolder private constructor(
    private val viewBinding: ListItemTimelineHeaderBinding
) : BillsTimelineViewHolder(viewBinding.root) {

    override val statusDetails: View
        get() = viewBinding.textViewSubtitle

    fun onBind(staticTileProperties: StaticTileProperties) {
        val context = itemView.context
        viewBinding.run {
            // Made visible first, so every type keeps the bottom divider except EMPTY_STATE, which
            // hides it again below.
            dividerBottom.visibility = View.VISIBLE
            when (staticTileProperties.viewType) {
                StaticTileViewType.UPCOMING_BILLS_TITLE -> {
                    showTitle(context.getString(ResourceIds.string.bill_upcoming_bills_title))
                    textViewSubtitle.visibility = View.GONE
                    divider.visibility = View.GONE
                    // Read after showTitle has set the text, so the container is announced with
                    // the title alone.
                    container.contentDescription = textViewTitle.text
                }
                StaticTileViewType.FUTURE_BILLS_TITLE -> {
                    showTitle(context.getString(ResourceIds.string.bill_future_bills_title))
                    textViewSubtitle.visibility = View.VISIBLE
                    textViewSubtitle.text = context.getString(ResourceIds.string.bill_future_bills_subtitle)
                    divider.visibility = View.VISIBLE
                    // Title and subtitle are joined with a full stop, so a title "A" with a
                    // subtitle "B" is announced as "A. B".
                    container.contentDescription = "${textViewTitle.text}. ${textViewSubtitle.text}"
                }
                StaticTileViewType.FOOTER ->
                    showFooter(context.getString(ResourceIds.string.bill_timeline_no_other_future_bills))
                StaticTileViewType.NO_FUTURE_BILLS_FOOTER ->
                    showFooter(context.getString(ResourceIds.string.bill_timeline_no_future_bills))
                StaticTileViewType.EMPTY_STATE -> {
                    showFooter(context.getString(ResourceIds.string.bill_timeline_empty_state))
                    dividerBottom.visibility = View.GONE
                }
                else -> Unit
            }
        }
    }

    private fun showTitle(title: String) {
        viewBinding.run {
            textViewTitle.visibility = View.VISIBLE
            textViewTitle.text = title
            textViewFooter.visibility = View.GONE
            // Titles set the heading mark and showFooter clears it, so a recycled holder never
            // keeps the heading state of its previous row.
            root.setCompatAccessibilityHeader(true)
        }
    }

    private fun showFooter(footer: String) {
        viewBinding.run {
            textViewTitle.visibility = View.GONE
            textViewSubtitle.visibility = View.GONE
            divider.visibility = View.GONE
            textViewFooter.visibility = View.VISIBLE
            textViewFooter.text = footer
            root.setCompatAccessibilityHeader(false)
        }
    }

    companion object {
        fun create(parent: ViewGroup) =
            StaticTimelineViewHolder(
                ListItemTimelineHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
