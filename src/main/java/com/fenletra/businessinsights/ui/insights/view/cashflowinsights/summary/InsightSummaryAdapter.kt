/*
 * Feeds a RecyclerView from a fixed list of summary items, giving each of the three item kinds its
 * own view type, inflated binding and view holder. The list is read once at construction, when the
 * positions of the first and last resource items are also found, so resource holders can be told
 * whether they start or end that run. Insight holders pass tile taps to onTileSelection, resource
 * holders pass taps to onResourceItemSelection, and sub-header holders get no callback.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.business.domain.CategoryType
import com.fenletra.businessinsights.ui.databinding.ItemInsightBinding
import com.fenletra.businessinsights.ui.databinding.ItemResourceBinding
import com.fenletra.businessinsights.ui.databinding.ItemSummarySubHeaderBinding
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder.InsightItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder.InsightResourceItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder.InsightSummarySubHeaderViewHolder
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightResourceUiContract
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.InsightResourceUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.InsightUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightSummaryUiItem.SubHeaderItem

class InsightSummaryAdapter(
    private val insightSummaryUiItemList: List<InsightSummaryUiItem>,
    private val onTileSelection: (CategoryType) -> Unit,
    private val onResourceItemSelection: (String, String?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Becomes -1 when the list holds no resource item, so no position matches. For example,
     * [SubHeader, Resource, Resource] gives 1 here.
     */
    private val firstResourceUiItemPosition: Int =
        insightSummaryUiItemList.indexOfFirst { it is InsightResourceUiItem }

    /**
     * For [SubHeader, Resource, Resource] this is 2; with a single resource item it equals the
     * first position, so that holder is both first and last.
     */
    private val lastResourceUiItemPosition: Int =
        insightSummaryUiItemList.indexOfLast { it is InsightResourceUiItem }

    override fun getItemCount(): Int = insightSummaryUiItemList.size

    override fun getItemViewType(position: Int): Int {
        // With no else branch, this when relies on InsightSummaryUiItem being sealed, so a new
        // subtype needs a new branch here.
        return when (val item = insightSummaryUiItemList[position]) {
            is InsightUiItem -> VIEW_TYPE_INSIGHT_ITEM
            is SubHeaderItem -> VIEW_TYPE_SUB_HEADER_ITEM
            is InsightResourceUiItem -> VIEW_TYPE_RESOURCE_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val insightUiItem = insightSummaryUiItemList[position]
        // Each branch checks both the holder and the item type; on a mismatch nothing is bound and
        // the holder keeps whatever it last showed.
        when {
            holder is InsightItemViewHolder && insightUiItem is InsightUiItem ->
                holder.bind(insightUiItem)
            holder is InsightSummarySubHeaderViewHolder && insightUiItem is SubHeaderItem ->
                holder.bind(insightUiItem.title)
            holder is InsightResourceItemViewHolder && insightUiItem is InsightResourceUiItem -> {
                // The two flags come from the positions stored at construction, so they are only
                // correct while the list stays as it was.
                holder.bind(
                    item = insightUiItem as InsightResourceUiContract,
                    isFirstItem = position == firstResourceUiItemPosition,
                    isLastItem = position == lastResourceUiItemPosition
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than insight or resource gets the sub-header holder, so
        // VIEW_TYPE_SUB_HEADER_ITEM needs no branch of its own.
        return when (viewType) {
            VIEW_TYPE_INSIGHT_ITEM -> {
                InsightItemViewHolder(
                    ItemInsightBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false),
                    onTileSelection
                )
            }
            VIEW_TYPE_RESOURCE_ITEM -> {
                InsightResourceItemViewHolder(
                    ItemResourceBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false),
                    onResourceItemSelection
                )
            }
            else -> InsightSummarySubHeaderViewHolder(
                ItemSummarySubHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

}

/**
 * These values only need to be distinct, because getItemViewType and onCreateViewHolder compare
 * against the same constants.
 */
private const val VIEW_TYPE_INSIGHT_ITEM = 0

private const val VIEW_TYPE_SUB_HEADER_ITEM = 1

private const val VIEW_TYPE_RESOURCE_ITEM = 2
