/*
 * Feeds the cash flow summary list. getItemViewType maps each CashFlowInsightSummaryUiItem to one
 * of three integer view types. onCreateViewHolder inflates the matching binding and wraps it in a
 * holder that gets the matching selection callback. onBindViewHolder pairs holder and item by type
 * again before binding. Article items are first converted into the shared ArticleUiItem model so
 * the common ArticleViewHolder can show them. The item list is fixed at construction, and the
 * adapter keeps no other state.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemCashFlowSummaryCashBalanceBinding
import com.fenletra.businessinsights.ui.databinding.ItemCashFlowSummaryExploreBinding
import com.fenletra.businessinsights.ui.databinding.ItemCustomerSummaryArticleSectionBinding
import com.fenletra.businessinsights.ui.insights.cashflow.CashFlowInsightSummaryUiItem
import com.fenletra.businessinsights.ui.insights.cashflow.view.viewholder.CashBalanceGraphTileViewHolder
import com.fenletra.businessinsights.ui.insights.cashflow.view.viewholder.ExploreViewHolder
import com.fenletra.businessinsights.ui.insights.commonview.ArticleUiItem
import com.fenletra.businessinsights.ui.insights.commonview.ArticleViewHolder

/**
 * View type ids only need to be distinct, but getItemViewType and onCreateViewHolder must agree on
 * them.
 */
private const val VIEW_TYPE_CASH_FLOW_GRAPH = 0
private const val VIEW_TYPE_EXPLORE = 1
private const val VIEW_TYPE_ARTICLE = 2

/**
 * Adapter for the [RecyclerView] presented by the Cash flow insights summary screen.
 *
 * List items
 *  1. Cash flow graph data
 *  2. Explore
 *  3. Articles
 */
class CashFlowInsightSummaryAdapter(
    private val uiItems: List<CashFlowInsightSummaryUiItem>,
    private val onCashBalanceGraphTileSelection: () -> Unit,
    private val onExploreSelection: (
        link: String,
        analyticsId: String?,
        alertTitle: String?
    ) -> Unit,
    private val onArticleSelection: (link: String, alertTitle: String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView calls this with a value returned by getItemViewType, so the else branch is
     * reached only if the two when blocks fall out of step. Bindings are inflated with
     * attachToParent false because RecyclerView attaches the holder's view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_CASH_FLOW_GRAPH -> {
                val viewBinding = ItemCashFlowSummaryCashBalanceBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                CashBalanceGraphTileViewHolder(
                    viewBinding = viewBinding,
                    onCashBalanceGraphTileSelection = onCashBalanceGraphTileSelection
                )
            }
            VIEW_TYPE_EXPLORE -> {
                val viewBinding = ItemCashFlowSummaryExploreBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                ExploreViewHolder(
                    viewBinding = viewBinding,
                    onExploreSelection = onExploreSelection
                )
            }
            VIEW_TYPE_ARTICLE -> {
                val viewBinding = ItemCustomerSummaryArticleSectionBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )

                ArticleViewHolder(
                    viewBinding = viewBinding,
                    onArticleSelection = onArticleSelection
                )
            }
            else -> throw IllegalStateException("Unknown view type $viewType")
        }
    }

    /**
     * Both the holder and the item are type-checked. A mismatched pair matches no branch of this
     * when, which has no else, so the holder is left unbound rather than throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val uiItem = uiItems[position]

        when {
            (holder is CashBalanceGraphTileViewHolder &&
                uiItem is CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem) -> {
                holder.bind(uiItem)
            }

            (holder is ExploreViewHolder &&
                uiItem is CashFlowInsightSummaryUiItem.ExploreUiItem) -> {
                holder.bind(uiItem)
            }

            (holder is ArticleViewHolder &&
                uiItem is CashFlowInsightSummaryUiItem.ArticleUiItem) -> {
                // ArticleViewHolder takes the common ArticleUiItem, not the cash flow type, so the
                // item is converted first.
                holder.bind(buildCommonArticleUiItem(uiItem))
            }
        }
    }

    override fun getItemCount() = uiItems.size

    /**
     * The when is an expression with no else, so it must cover every subtype. Adding a subtype
     * will not compile here until it gets a view type, and it also needs a holder and a bind
     * branch.
     */
    override fun getItemViewType(position: Int) = when (uiItems[position]) {
        is CashFlowInsightSummaryUiItem.CashBalanceGraphUiItem -> VIEW_TYPE_CASH_FLOW_GRAPH
        is CashFlowInsightSummaryUiItem.ExploreUiItem -> VIEW_TYPE_EXPLORE
        is CashFlowInsightSummaryUiItem.ArticleUiItem -> VIEW_TYPE_ARTICLE
    }

    /**
     * Copies the header and each entry's title, image URL, link and analytics id field by field,
     * keeping list order. An empty items list gives an article with no entries.
     */
    private fun buildCommonArticleUiItem(
        uiItem: CashFlowInsightSummaryUiItem.ArticleUiItem
    ): ArticleUiItem {
        return ArticleUiItem(
            header = uiItem.header,
            items = uiItem.items.map { item ->
                ArticleUiItem.ArticleDataUiItem(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    link = item.link,
                    analyticsId = item.analyticsId
                )
            }
        )
    }
}
