/*
 * Shows a fixed list of insight-detail items in a RecyclerView by turning each item's subtype into
 * an integer view type, building a holder for that type, then binding the item to it. RecyclerView
 * calls getItemViewType first, passes the result to onCreateViewHolder and later pairs holders
 * with items in onBindViewHolder. The action, help and things-you-should-know holders get the
 * matching selection callback when they are created. The item list never changes after
 * construction, so the last action position is worked out once.
 */
package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.databinding.ItemAboutBinding
import com.fenletra.businessinsights.ui.databinding.ItemActionBinding
import com.fenletra.businessinsights.ui.databinding.ItemDisclaimerBinding
import com.fenletra.businessinsights.ui.databinding.ItemHeaderBinding
import com.fenletra.businessinsights.ui.databinding.ItemHelpBinding
import com.fenletra.businessinsights.ui.databinding.ItemMoneyChartBinding
import com.fenletra.businessinsights.ui.databinding.ItemSubHeaderBinding
import com.fenletra.businessinsights.ui.databinding.ItemThingsYouShouldKnowBinding
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.AboutViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.ActionItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.DisclaimerItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.HeaderItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.HelpViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.MoneyChartViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.SubHeaderItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.cashflowinsights.details.viewholder.ThingsYouShouldKnowItemViewHolder
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.details.InsightDetailsUiItem

/**
 * View type ids; getItemViewType and onCreateViewHolder must use the same constant for each
 * subtype, and 3 also serves as the fallback type.
 */
private const val VIEW_TYPE_HEADER = 0
private const val VIEW_TYPE_MONEY_CHART = 1
private const val VIEW_TYPE_DISCLAIMER = 2
private const val VIEW_TYPE_SUB_HEADER = 3
private const val VIEW_TYPE_ACTION = 4
private const val VIEW_TYPE_HELP = 5
private const val VIEW_TYPE_ABOUT = 6
private const val VIEW_TYPE_THINGS_YOU_SHOULD_KNOW = 7

class InsightDetailsAdapter
@Suppress("LongParameterList")
constructor(
  private val items: List<InsightDetailsUiItem>,
  private val onActionItemSelection: (InsightDetailsUiItem.ActionUiItem) -> Unit,
  private val onHelpSelection: (String, String?) -> Unit,
  private val onThingsYouShouldKnowSelection: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int = items.size

  // Any subtype with no branch of its own, SubHeaderUiItem included, falls to
  // VIEW_TYPE_SUB_HEADER.
  override fun getItemViewType(position: Int): Int {
    val item = items[position]
    return when (item) {
      is InsightDetailsUiItem.HeaderUiItem -> VIEW_TYPE_HEADER
      is InsightDetailsUiItem.MoneyChartUiItem -> VIEW_TYPE_MONEY_CHART
      is InsightDetailsUiItem.DisclaimerUiItem -> VIEW_TYPE_DISCLAIMER
      is InsightDetailsUiItem.ActionUiItem -> VIEW_TYPE_ACTION
      is InsightDetailsUiItem.HelpUiItem -> VIEW_TYPE_HELP
      is InsightDetailsUiItem.AboutUiItem -> VIEW_TYPE_ABOUT
      is InsightDetailsUiItem.ThingsYouShouldKnowUiItem -> VIEW_TYPE_THINGS_YOU_SHOULD_KNOW
      else -> VIEW_TYPE_SUB_HEADER
    }
  }

  // Inflates with attachToRoot false because RecyclerView attaches the item view itself. An
  // unknown viewType gets a sub-header holder, which mirrors the fallback in getItemViewType.
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)

    return when (viewType) {
      VIEW_TYPE_HEADER -> HeaderItemViewHolder(ItemHeaderBinding.inflate(layoutInflater, parent, false))
      VIEW_TYPE_MONEY_CHART -> MoneyChartViewHolder(ItemMoneyChartBinding.inflate(layoutInflater, parent, false))
      VIEW_TYPE_DISCLAIMER -> DisclaimerItemViewHolder(ItemDisclaimerBinding.inflate(layoutInflater, parent, false))
      // The callback is given to the holder here, once per holder, rather than on each bind.
      VIEW_TYPE_ACTION ->
        ActionItemViewHolder(
          ItemActionBinding.inflate(layoutInflater, parent, false),
          onActionItemSelection
        )
      VIEW_TYPE_HELP ->
        HelpViewHolder(
          ItemHelpBinding.inflate(layoutInflater, parent, false),
          onHelpSelection
        )
      VIEW_TYPE_ABOUT -> AboutViewHolder(ItemAboutBinding.inflate(layoutInflater, parent, false))
      // This holder gets a no-argument callback because its bind reads no item data.
      VIEW_TYPE_THINGS_YOU_SHOULD_KNOW ->
        ThingsYouShouldKnowItemViewHolder(
          ItemThingsYouShouldKnowBinding.inflate(layoutInflater, parent, false),
          onThingsYouShouldKnowSelection
        )
      else ->
        SubHeaderItemViewHolder(
          ItemSubHeaderBinding.inflate(
            layoutInflater,
            parent,
            false
          )
        )
    }
  }

  // A holder is bound only when both its class and the item's class match a branch; a pair that
  // matches no branch does nothing.
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = items[position]
    when {
      holder is HeaderItemViewHolder && item is InsightDetailsUiItem.HeaderUiItem ->
        holder.bind(item)
      holder is MoneyChartViewHolder && item is InsightDetailsUiItem.MoneyChartUiItem ->
        holder.bind(item)
      holder is DisclaimerItemViewHolder && item is InsightDetailsUiItem.DisclaimerUiItem ->
        holder.bind(item)
      holder is AboutViewHolder && item is InsightDetailsUiItem.AboutUiItem ->
        holder.bind(item)
      holder is HelpViewHolder && item is InsightDetailsUiItem.HelpUiItem ->
        holder.bind(item)
      holder is SubHeaderItemViewHolder && item is InsightDetailsUiItem.SubHeaderUiItem ->
        holder.bind(item)
      // The flag marks the last action item. For items [Header, Action, Action, Help],
      // lastIndexOfActionItem is 2, so the holder at position 2 gets true and the one at position
      // 1 gets false.
      holder is ActionItemViewHolder && item is InsightDetailsUiItem.ActionUiItem -> {
        holder.bind(item, position == lastIndexOfActionItem)
      }
      // Only the holder type is checked, and the item at this position is not used.
      holder is ThingsYouShouldKnowItemViewHolder ->
        holder.bind()
    }
  }

  // Position of the last action item (-1 if none); its holder is told on bind that it is the last one
  private val lastIndexOfActionItem: Int = items.indexOfLast { it is InsightDetailsUiItem.ActionUiItem }
}
