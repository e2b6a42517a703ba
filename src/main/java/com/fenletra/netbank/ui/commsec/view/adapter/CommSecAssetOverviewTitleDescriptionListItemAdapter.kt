/*
 * Renders an asset-overview list item: a title, an optional description, an optional nested legend
 * list, and a title info icon that opens a pop-up. The outer adapter lazily creates one
 * InformationItemAdapter and hands that same instance to every ItemViewHolder it builds, and each
 * holder's init attaches it to its own legend RecyclerView. When both description and infoList are
 * null or empty, bind shows errorMessage instead; otherwise each part is shown or hidden by
 * whether it is null. The info-icon callback defaults to a no-op.
 */
package com.fenletra.netbank.ui.commsec.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.databinding.ViewAssetOverviewTitleDescriptionListItemBinding
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem

/**
 * Adapter to handle commsec netbank item processing and rendering for asset overview
 */
internal class CommSecAssetOverviewTitleDescriptionListItemAdapter(
    private val onInfoIconClick: (InfoPopUpData) -> Unit = {}
) : BaseSingleItemListAdapter<AssetOverviewTitleDescriptionListItem, CommSecAssetOverviewTitleDescriptionListItemAdapter.ItemViewHolder>() {

    // Created on first access, which is the first onCreateViewHolder call, and then shared by
    // every holder, so a submitList from any holder's bind changes the list this one adapter holds
    // for all of them.
    private val informationItemAdapter by lazy {
        InformationItemAdapter()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ItemViewHolder(
        ViewAssetOverviewTitleDescriptionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        informationItemAdapter,
        onInfoIconClick
    )

    /**
     * View holder class to handle title and description binding for item types
     */
    internal class ItemViewHolder(
        private val binding: ViewAssetOverviewTitleDescriptionListItemBinding,
        private val informationItemAdapter: InformationItemAdapter,
        private val onInfoIconClick: (InfoPopUpData) -> Unit = {}
    ) : BaseSingleItemListAdapter.SingleItemViewHolder<AssetOverviewTitleDescriptionListItem>(binding.root) {

        // Runs at construction, so the legend RecyclerView has its layout manager and adapter
        // before the first bind.
        init {
            setupRecyclerview()
        }

        override fun bind(item: AssetOverviewTitleDescriptionListItem) {
            binding.txtTitle.text = item.title

            // Example: description = "" and infoList = null makes this true, so errorMessage is
            // shown in the description view and the legend is not touched.
            if (verifyInfoIsNullOrEmpty(item)) {
                binding.txtDescription.text = item.errorMessage
            } else {
                // This branch checks only for null, not empty: with description = "" and a
                // non-empty infoList, the description view stays visible with empty text and the
                // legend is shown.
                if (item.description != null) {
                    binding.txtDescription.isVisible = true
                    binding.txtDescription.text = item.description
                } else {
                    binding.txtDescription.isVisible = false
                }
                if (item.infoList != null) {
                    binding.recyclerViewLegend.isVisible = true
                    informationItemAdapter.submitList(item.infoList)
                } else {
                    binding.recyclerViewLegend.isVisible = false
                }
            }

            setInfoIcon(binding.titleContainer, binding.titleInfoIcon, item)
        }

        private fun setInfoIcon(
            titleContainer: View,
            titleInfoIcon: ImageView,
            item: AssetOverviewTitleDescriptionListItem
        ) {
            // The same flag controls both the icon's visibility and whether the container gets a
            // click listener.
            val shouldShowTitleIcon = item.showTitleInfoIcon
            titleInfoIcon.isVisible = shouldShowTitleIcon
            if (shouldShowTitleIcon) {
                titleContainer.setOnClickListener {
                    // A click when infoPopUp is null does nothing.
                    item.infoPopUp?.let { onInfoIconClick(it) }
                }
            }
        }

        private fun setupRecyclerview() {
            binding.recyclerViewLegend.layoutManager =
                LinearLayoutManager(binding.recyclerViewLegend.context)
            binding.recyclerViewLegend.adapter = informationItemAdapter
            // Starts the shared adapter with an empty list until a bind submits the item's
            // infoList.
            informationItemAdapter.submitList(emptyList())
        }

        // True only when both fields are null or empty; one non-empty field is enough to skip the
        // error message.
        private fun verifyInfoIsNullOrEmpty(item: AssetOverviewTitleDescriptionListItem) =
            item.description.isNullOrEmpty() && item.infoList.isNullOrEmpty()
    }
}
