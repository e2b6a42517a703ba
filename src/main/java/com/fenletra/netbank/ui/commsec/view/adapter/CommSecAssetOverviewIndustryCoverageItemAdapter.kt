/*
 * Shows an industry coverage card: a header with title, description and last-updated text, a
 * legend list limited to countOfIndustryToShow industries, and an optional expand button. Every
 * view holder this adapter creates shares one lazily built InformationItemAdapter for the legend.
 * Pressing expand raises an adapter-level flag and calls industryExpandClickListener. The next
 * bind clears the flag and, once the legend has had a chance to lay out, moves accessibility focus
 * to item.accessibilityPosition.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewIndustryCoverageItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewIndustryCoverageItem
import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.view.tile.TileAssetTitleDescription

class CommSecAssetOverviewIndustryCoverageItemAdapter(
    private val helpClickListener: () -> Unit,
    private val industryExpandClickListener: () -> Unit
) : BaseSingleItemListAdapter<AssetOverviewIndustryCoverageItem, CommSecAssetOverviewIndustryCoverageItemAdapter.IndustryCoverageItemViewHolder>() {

    /**
     * Created once per adapter, and the same instance is handed to every view holder, so all
     * holders drive one legend list.
     */
    private val informationItemAdapter: InformationItemAdapter by lazy {
        InformationItemAdapter()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndustryCoverageItemViewHolder {
        return IndustryCoverageItemViewHolder(
            ViewAssetOverviewIndustryCoverageItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            informationItemAdapter,
            helpClickListener,
            industryExpandClickListener
        )
    }

    /**
     * Inner so that bind can read and reset the adapter's shouldHandleExpandAccessibility flag.
     */
    inner class IndustryCoverageItemViewHolder(
        private val viewBinding: ViewAssetOverviewIndustryCoverageItemBinding,
        private val informationItemAdapter: InformationItemAdapter,
        private val helpClickListener: () -> Unit,
        private val industryExpandClickListener: () -> Unit
    ) : BaseSingleItemListAdapter.SingleItemViewHolder<AssetOverviewIndustryCoverageItem>(viewBinding.root) {
        init {
            // The legend's layout manager and adapter are set once per holder, not on every bind.
            with(viewBinding.recyclerViewLegend) {
                layoutManager = LinearLayoutManager(this.context)
                adapter = informationItemAdapter
            }
        }

        override fun bind(item: AssetOverviewIndustryCoverageItem) {
            with(viewBinding) {
                with(this@CommSecAssetOverviewIndustryCoverageItemAdapter) {
                    bindHeader(item)
                    // take returns the whole list when the count exceeds its size and an empty
                    // list when the count is 0; a negative count throws IllegalArgumentException.
                    // For example, 8 industries with count 5 shows the first 5.
                    informationItemAdapter.submitList(
                        item.industryList.take(item.countOfIndustryToShow)
                    )
                    if (shouldHandleExpandAccessibility) {
                        // Cleared before posting so that later binds do not move focus again.
                        shouldHandleExpandAccessibility = false
                        // Deferred with post so the submitted rows can be laid out first; if the
                        // target row has no view yet, findViewByPosition returns null and nothing
                        // is focused.
                        viewBinding.recyclerViewLegend.post {
                            focusAccessibilityPosition(viewBinding, item)
                        }
                    }
                    btnExpand.visibility = if (item.shouldShowExpandButton) View.VISIBLE else View.GONE
                    btnExpand.setOnClickListener {
                        // Set before the listener runs, so the bind that follows the expansion
                        // handles the focus.
                        shouldHandleExpandAccessibility = true
                        industryExpandClickListener()
                    }
                }
            }
        }

        private fun focusAccessibilityPosition(
            viewBinding: ViewAssetOverviewIndustryCoverageItemBinding,
            item: AssetOverviewIndustryCoverageItem
        ) {
            viewBinding.recyclerViewLegend
                .layoutManager
                ?.findViewByPosition(item.accessibilityPosition)?.apply {
                    // Focus is requested, and a focused event is sent so accessibility services
                    // announce the row.
                    requestFocus()
                    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                }
        }

        private fun bindHeader(item: AssetOverviewIndustryCoverageItem) {
            with(viewBinding.header) {
                setData(
                    TileAssetTitleDescription.TileAssetTitleDescriptionData(
                        item.title,
                        item.description,
                        true,
                        viewBinding.root.context
                            .getString(R.string.price_timestamp_default, item.lastUpdatedTimestamp)
                    )
                )
                setTitleClickListener {
                    helpClickListener()
                }
            }
        }
    }

    /**
     * Lives on the adapter rather than a holder: an expand click sets it, and the next bind of any
     * holder consumes it.
     */
    private var shouldHandleExpandAccessibility = false
}
