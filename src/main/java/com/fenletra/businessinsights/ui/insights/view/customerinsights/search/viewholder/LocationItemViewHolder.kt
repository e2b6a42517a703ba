/*
 * Displays one location row. bind sets the title from a formatted string of name, state and
 * postcode, styles the background by the row's place in its group, and sets a click listener that
 * passes the item to the callback. bindBackground picks a top-rounded, bottom-rounded or square
 * background with matching padding, and hides the divider on a group's last row. Holders are
 * reused, so every branch sets padding, divider visibility and background again rather than
 * keeping old values.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.databinding.ItemLocationBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search.LocationSearchUiItem.LocationItem
import com.fenletra.honeycomb.R

class LocationItemViewHolder(
    private val viewBinding: ItemLocationBinding,
    private val onLocationSelection: (LocationItem) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: LocationItem, isFirstItem: Boolean, isLastItem: Boolean) {
        with(viewBinding) {
            searchResultTitle.text = viewBinding.root.resources.getString(
                com.fenletra.businessinsights.ui.R.string.location, item.name, item.state, item.postcode
            )

            bindBackground(isFirstItem, isLastItem)

            // Setting the listener on every bind replaces the previous one, so a recycled row
            // reports the item it now shows.
            viewBinding.root.setOnClickListener {
                onLocationSelection(item)
            }
        }
    }

    private fun bindBackground(isFirstItem: Boolean, isLastItem: Boolean) {
        with(viewBinding) {
            divider.visibility = if (isLastItem) View.GONE else View.VISIBLE

            val spacing = root.resources.getDimensionPixelSize(R.dimen.spacing1x)

            val background = when {
                isFirstItem -> {
                    searchResultTitle.setPadding(0, spacing, 0, 0)
                    com.fenletra.businessinsights.ui.R.drawable.rectangle_background_top_rounded8
                }
                isLastItem -> {
                    searchResultTitle.setPadding(0, 0, 0, spacing)
                    com.fenletra.businessinsights.ui.R.drawable.rectangle_background_bottom_rounded8
                }
                else -> {
                    searchResultTitle.setPadding(0, 0, 0, 0)
                    com.fenletra.businessinsights.ui.R.drawable.rectangle_background
                }
            }

            container.setBackgroundResource(background)
        }
    }
}
