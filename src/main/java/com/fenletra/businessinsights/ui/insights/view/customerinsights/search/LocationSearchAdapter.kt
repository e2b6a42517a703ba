/*
 * Shows location search results in a RecyclerView as three kinds of rows: plain sub headers, a
 * recent-locations sub header and clickable location rows. Each item subclass maps to a view type
 * and a matching view holder. Callers pass data through setLocationItems, which records where the
 * first and last location rows and the recent sub header sit before submitting the list.
 * onBindViewHolder uses those positions to tell each location row whether it opens or closes a
 * rounded group. Location rows are matched across updates by id and all other rows by equality.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.fenletra.businessinsights.ui.databinding.ItemLocationBinding
import com.fenletra.businessinsights.ui.databinding.ItemRecentLocationSubHeaderBinding
import com.fenletra.businessinsights.ui.databinding.ItemSearchSubHeaderBinding
import com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder.LocationItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder.RecentLocationSubHeaderItemViewHolder
import com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder.SearchSubHeaderItemViewHolder
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.LocationItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.RecentLocationSubHeaderUiItem
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.SearchSubHeaderUiItem

class LocationSearchAdapter(private val onLocationSelection: (LocationItem) -> Unit) :
    ListAdapter<LocationSearchUiItem, ViewHolder>(LocationDiffCallback()) {

    /**
     * Each of the three is -1 when the last submitted list has no such item, because indexOfFirst
     * and indexOfLast return -1 when nothing matches.
     */
    private var firstLocationItemPosition = -1
    private var recentLocationUiItemPosition = -1
    private var lastLocationItemPosition = -1

    /**
     * Counts the list most recently applied through submitList, so it agrees with getItem.
     */
    override fun getItemCount(): Int {
        return currentList.count()
    }

    /**
     * Every item that is neither a recent sub header nor a location row falls to the plain sub
     * header type, SearchSubHeaderUiItem included.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is RecentLocationSubHeaderUiItem -> VIEW_TYPE_RECENT_LOCATION_SUB_HEADER
        is LocationItem -> VIEW_TYPE_LOCATION_ITEM
        else -> VIEW_TYPE_SUB_HEADER
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        // This when has no else, so a holder and item that don't pair up are left unbound; holders
        // come from getItemViewType, so the pairs normally match.
        when {
            holder is SearchSubHeaderItemViewHolder && item is SearchSubHeaderUiItem -> holder.bind()
            holder is RecentLocationSubHeaderItemViewHolder && item is RecentLocationSubHeaderUiItem -> holder.bind()
            // Items next to the recent locations sub header also start or end a rounded group
            holder is LocationItemViewHolder && item is LocationItem -> holder.bind(
                item = item,
                isFirstItem = position == firstLocationItemPosition ||
                    position == recentLocationUiItemPosition + 1,
                isLastItem = position == lastLocationItemPosition ||
                    position == recentLocationUiItemPosition - 1
            )
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the view itself. Any
     * unknown view type falls back to the plain sub header holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        with(LayoutInflater.from(parent.context)) {
            return when (viewType) {
                VIEW_TYPE_LOCATION_ITEM -> LocationItemViewHolder(
                    ItemLocationBinding.inflate(this, parent, false),
                    onLocationSelection
                )
                VIEW_TYPE_RECENT_LOCATION_SUB_HEADER -> RecentLocationSubHeaderItemViewHolder(
                    ItemRecentLocationSubHeaderBinding.inflate(this, parent, false)
                )
                else -> SearchSubHeaderItemViewHolder(ItemSearchSubHeaderBinding.inflate(this, parent, false))
            }
        }
    }

    /**
     * The positions must be computed from the same list that is submitted, because binding
     * compares adapter positions against them.
     */
    fun setLocationItems(locationItems: List<LocationSearchUiItem>) {
        firstLocationItemPosition = locationItems.indexOfFirst { it is LocationItem }
        recentLocationUiItemPosition = locationItems.indexOfFirst { it is RecentLocationSubHeaderUiItem }
        lastLocationItemPosition = locationItems.indexOfLast { it is LocationItem }

        // Passes a copy because ListAdapter skips diffing when it receives the list instance it
        // already holds, so a caller reusing a mutated list would see no update.
        submitList(locationItems.toList())
    }

    /**
     * Location rows are matched by id, so a row whose name changes is updated in place rather than
     * removed and inserted; areContentsTheSame then compares the whole item with equals.
     */
    class LocationDiffCallback : ItemCallback<LocationSearchUiItem>() {

        override fun areItemsTheSame(
            oldItem: LocationSearchUiItem,
            newItem: LocationSearchUiItem
        ) = when (oldItem) {
            is LocationItem -> {
                newItem is LocationItem && oldItem.id == newItem.id
            }
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LocationSearchUiItem,
            newItem: LocationSearchUiItem
        ) = oldItem == newItem
    }
}

/**
 * These view type ids are returned by getItemViewType and switched on in onCreateViewHolder; they
 * only need to differ from one another.
 */
private const val VIEW_TYPE_SUB_HEADER = 0

private const val VIEW_TYPE_LOCATION_ITEM = 1

private const val VIEW_TYPE_RECENT_LOCATION_SUB_HEADER = 2

private const val INVALID_POSITION = -1
