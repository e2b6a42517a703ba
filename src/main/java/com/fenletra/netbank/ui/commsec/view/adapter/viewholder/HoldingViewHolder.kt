package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.netbank.business.commsec.dto.Holding
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsHoldingBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem
import com.fenletra.netbank.ui.imageloader.loadUrl

/**
 * The view holder for Holding.
 *
 * @param viewBinding The [ViewBinding] containing views to use in the view holder.
 * @param holdingClickListener The click listener which will be executed when a holding
 * item is clicked
 */
internal class HoldingViewHolder(
    private val viewBinding: ViewHoldingsHoldingBinding,
    private val holdingClickListener: (Holding) -> Unit
) : BaseCommSecViewHolder<HoldingsListItem>(viewBinding.root) {

    override fun bind(item: HoldingsListItem) = with(viewBinding) {
        // Any other list item type leaves the views as they were and attaches no click listener.
        if (item !is HoldingsListItem.HoldingListItem) return

        txtHoldingName.text = item.name
        txtHoldingName.contentDescription = item.nameContentDescription
        if (item.pocketName != null) {
            txtHoldingPocketName.text = item.pocketName
            txtHoldingPocketName.show(true)
        } else {
            txtHoldingPocketName.show(false)
        }
        // Only overwritten when present, so a recycled row can keep a previous item's pocket
        // description.
        if (item.pocketNameContentDescription != null) {
            txtHoldingPocketName.contentDescription = item.pocketNameContentDescription
        }
        txtHoldingValue.text = item.totalValue
        txtHoldingValue.contentDescription = item.totalValueContentDescription
        txtHoldingValueChange.text = item.totalChange
        txtHoldingValueChange.contentDescription = item.totalChangeContentDescription
        // With no trend icon, any drawable from a previously bound item is cleared from the
        // recycled view.
        if (item.totalChangeTrendIcon != null) {
            txtHoldingValueChange.setCompoundDrawablesWithIntrinsicBounds(
                item.totalChangeTrendIcon, 0, 0, 0
            )
        } else {
            txtHoldingValueChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        divider.show(item.showDivider)

        ivHolding.setPictogram(
            imageResource = item.imageResource,
            imageUrl = item.imageUrl
        )
        // The listener is replaced on every bind, so a recycled row always reports its current
        // holding.
        viewBinding.root.setOnClickListener {
            holdingClickListener((item as HoldingsListItem.HoldingListItem).holding)
        }
    }

    /**
     * Sets the pictogram image on the passed in [imageView] based on the passed in image parameters.
     *
     * @param imageView The imageView to set with a picture
     * @param imageResource The id of the internal image resource. Cannot be used in conjuction with
     * [imageUrl]. If both are provided, then internal image is used.
     * @param imageUrl The url of the image. Cannot be used in conjuction with [imageResource]. If
     * both are provided, then internal image is used.
     */
    private fun ImageView.setPictogram(
        @DrawableRes imageResource: Int?,
        imageUrl: String?
    ) {
        // The resource wins over the URL, and every path ends on an image, falling back to the
        // shares pictogram.
        when {
            imageResource != null -> setImageResource(imageResource)
            // A failed load also shows the shares pictogram, so the view never stays blank.
            imageUrl != null -> loadUrl(
                url = imageUrl,
                errorColor = R.drawable.pictogram_shares40,
                onLoadingFailed = { setImageResource(R.drawable.pictogram_shares40) },
            )
            else -> setImageResource(R.drawable.pictogram_shares40)
        }
    }
}
