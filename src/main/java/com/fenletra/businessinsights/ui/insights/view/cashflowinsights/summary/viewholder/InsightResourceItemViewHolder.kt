package com.fenletra.businessinsights.ui.insights.view.cashflowinsights.summary.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ItemResourceBinding
import com.fenletra.businessinsights.ui.insights.viewmodel.cashflowinsights.summary.InsightResourceUiContract
import com.squareup.picasso.Picasso

/**
 * View holder for insight resource item.
 * @param viewBinding [ItemResourceBinding] view binding
 * @param onResourceItemSelection action when an insight resource is selected
 */
class InsightResourceItemViewHolder(
  private val viewBinding: ItemResourceBinding,
  private val onResourceItemSelection: (link: String, analyticsId: String?) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

  /**
   * Binds the insight resource tile content.
   * @param item resource item data
   * @param isFirstItem whether the item is the first in the set
   * @param isLastItem whether the item is the last in the set
   */
  fun bind(item: InsightResourceUiContract, isFirstItem: Boolean, isLastItem: Boolean) {
    loadImageFromUrl(item.imageUrl)
    bindResourceContent(item, isFirstItem, isLastItem)
    viewBinding.root.setOnClickListener {
      onResourceItemSelection.invoke(item.link, item.analyticsId)
    }
  }

  /**
   * Binds the image from the URL using Picasso.
   */
  private fun loadImageFromUrl(imageUrl: String) = with(viewBinding) {
    // Picasso cancels an earlier pending request for the same ImageView, so a recycled holder does
    // not end up with the previous item's image. The placeholder shows until the new image loads.
    Picasso.get()
        .load(imageUrl)
        .placeholder(com.fenletra.honeycomb.R.drawable.image_placeholder)
        .into(resourceImage)
  }

  /**
   * Binds other resource content such as title, divider and background.
   */
  private fun bindResourceContent(
    item: InsightResourceUiContract,
    isFirstItem: Boolean,
    isLastItem: Boolean
  ) = with(viewBinding) {
    resourceTitle.setText(item.title)
    // The last item has no divider. A one-item set also hides it, because that item is the last.
    divider.isVisible = !isLastItem

    // isFirstItem is checked first, so a one-item set that is both first and last gets only the
    // top-rounded background.
    val itemBackground = when {
      isFirstItem -> R.drawable.rectangle_background_top_rounded
      isLastItem -> R.drawable.rectangle_background_bottom_rounded
      else -> R.drawable.rectangle_background
    }
    container.setBackgroundResource(itemBackground)
  }
}
