/*
 * Shows a fixed list of customer-summary items in a RecyclerView, giving each item one of five
 * tile layouts chosen by its subtype. RecyclerView first calls getItemViewType, which maps the
 * item's subtype to an int constant. It passes that int to onCreateViewHolder, which inflates the
 * matching binding and gives the holder its click callback. onBindViewHolder then pairs holder and
 * item by type and fills the tile. Article items are converted to the shared ArticleUiItem before
 * binding. The list is kept as given, and no shown method changes it or notifies the adapter.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.businessinsights.ui.databinding.ItemCustomerSummaryArticleSectionBinding
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryAgeGroupBinding
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryLocalInsightBinding
import com.fenletra.businessinsights.ui.databinding.ItemCustomersSummaryLocationBinding
import com.fenletra.businessinsights.ui.databinding.ItemDailyIqTileBinding
import com.fenletra.businessinsights.ui.insights.commonview.ArticleUiItem
import com.fenletra.businessinsights.ui.insights.commonview.ArticleUiItem.ArticleDataUiItem
import com.fenletra.businessinsights.ui.insights.commonview.ArticleViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder.CustomersSummaryAgeGroupViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder.CustomersSummaryCustomerLocationViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder.CustomersSummaryLocalInsightViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.viewholder.DailyIqTileViewHolder
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem.AgeGroupSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem.ArticlesUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem.CustomerLocationSummaryUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem.DailyIqUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.summary.CustomersSummaryUiItem.LocalInsightUiItem

/**
 * The five view-type values only need to be distinct, because RecyclerView uses them as keys to
 * reuse holders; getItemViewType and onCreateViewHolder must agree on each one.
 */
private const val VIEW_TYPE_AGE_GROUP_INSIGHT = 0

private const val VIEW_TYPE_CUSTOMER_LOCATION_INSIGHT = 1

private const val VIEW_TYPE_LOCAL_INSIGHT = 2

private const val VIEW_TYPE_DAILY_IQ_TILE = 3

private const val VIEW_TYPE_ARTICLES = 4

/**
 * Callbacks are handed to holders once, when they are created, not on each bind, so each tile type
 * keeps the same callback for the adapter's lifetime.
 */
class CustomersSummaryAdapter(
    private val customersSummaryUiItems: List<CustomersSummaryUiItem>,
    private val onAgeGroupTileSelection: () -> Unit,
    private val onCustomerLocationTileSelection: () -> Unit,
    private val onLocalInsightTileSelection: () -> Unit,
    private val onDailyIqTileSelection: () -> Unit,
    private val onArticleSelection: (String, String?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The when is an expression with no else, so the compiler requires it to cover every item
     * subtype; a new subtype needs a branch here, a new constant and a case in onCreateViewHolder.
     * For example, a DailyIqUiItem at position 0 returns 3.
     */
    override fun getItemViewType(position: Int): Int {
        return when (customersSummaryUiItems[position]) {
            is AgeGroupSummaryUiItem -> VIEW_TYPE_AGE_GROUP_INSIGHT
            is CustomerLocationSummaryUiItem -> VIEW_TYPE_CUSTOMER_LOCATION_INSIGHT
            is LocalInsightUiItem -> VIEW_TYPE_LOCAL_INSIGHT
            is DailyIqUiItem -> VIEW_TYPE_DAILY_IQ_TILE
            is ArticlesUiItem -> VIEW_TYPE_ARTICLES
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // RecyclerView binds only positions below getItemCount, so this index stays inside the
        // list.
        val item = customersSummaryUiItems[position]
        // Holder and item are both type-checked, and this when has no else, so a pair that matches
        // no branch is left unbound.
        when {
            holder is CustomersSummaryAgeGroupViewHolder && item is AgeGroupSummaryUiItem -> {
                holder.bind(item)
            }
            holder is CustomersSummaryCustomerLocationViewHolder && item is CustomerLocationSummaryUiItem -> {
                holder.bind(item)
            }
            // Local-insight and Daily IQ holders are matched by holder type alone; their bind
            // takes no arguments, so none of the item's fields reach these tiles.
            holder is CustomersSummaryLocalInsightViewHolder -> {
                holder.bind()
            }
            holder is DailyIqTileViewHolder -> {
                holder.bind()
            }
            holder is ArticleViewHolder && item is ArticlesUiItem -> {
                // A new ArticleUiItem is built on every bind, including rebinds after scrolling.
                val commonArticleUiItem = item.buildCommonArticleUiItem()
                holder.bind(commonArticleUiItem)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The inflater comes from the parent's context, so inflated tiles use that context's
        // theme.
        val layoutInflater = LayoutInflater.from(parent.context)

        // Each binding is inflated with the parent but attachToRoot false: the parent supplies
        // layout params, and RecyclerView attaches the view itself. Any int outside the five
        // constants reaches the else branch and throws IllegalStateException.
        return when (viewType) {
            VIEW_TYPE_AGE_GROUP_INSIGHT -> {
                CustomersSummaryAgeGroupViewHolder(
                    ItemCustomersSummaryAgeGroupBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onAgeGroupTileSelection
                )
            }
            VIEW_TYPE_CUSTOMER_LOCATION_INSIGHT -> {
                CustomersSummaryCustomerLocationViewHolder(
                    ItemCustomersSummaryLocationBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onCustomerLocationTileSelection
                )
            }
            VIEW_TYPE_LOCAL_INSIGHT -> {
                CustomersSummaryLocalInsightViewHolder(
                    ItemCustomersSummaryLocalInsightBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onLocalInsightTileSelection
                )
            }
            VIEW_TYPE_DAILY_IQ_TILE -> {
                DailyIqTileViewHolder(
                    ItemDailyIqTileBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onDailyIqTileSelection
                )
            }
            VIEW_TYPE_ARTICLES -> {
                ArticleViewHolder(
                    ItemCustomerSummaryArticleSectionBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    onArticleSelection
                )
            }
            else -> error("Unknown view type $viewType")
        }
    }

    /**
     * An empty list gives zero rows and no holders are created.
     */
    override fun getItemCount() = customersSummaryUiItems.size

    /**
     * Mapping ArticlesUiItem to ArticleUiItem so it can be bound by the common ArticleViewHolder
     */
    private fun ArticlesUiItem.buildCommonArticleUiItem() =
        ArticleUiItem(
            header = header,
            items = items.map { item ->
                ArticleDataUiItem(
                    title = item.title,
                    imageUrl = item.imageUrl,
                    link = item.link,
                    analyticsId = item.analyticsId
                )
            }
        )
}
