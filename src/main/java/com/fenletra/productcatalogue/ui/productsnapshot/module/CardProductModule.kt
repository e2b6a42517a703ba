/*
 * Shows a card item: a card image, header, description, an optional bullet list and two buttons.
 * The layout is inflated once and attached to this container on every populateView. populateView
 * acts only on a CardItem: it clears the children, runs bindProductCommon, sets or hides the
 * sub-points, loads the image with the shimmer placeholder and wires the clicks. Tapping the image
 * or the secondary button calls onSecondaryButtonClickedOnCard with the same arguments. The
 * primary button calls onPrimaryButtonClicked, and bindButtonsOnCardless is not used here.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.module

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.extensions.loadUrl
import com.fenletra.productcatalogue.ui.databinding.SubmoduleProductSnapshotCardBinding
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener
import com.fenletra.productcatalogue.ui.productsnapshot.base.BaseProductModule
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

/**
 * Card product module to display a product card, its details and two action buttons.
 */

internal class CardProductModule(
    context: Context,
    attrs: AttributeSet? = null
) : BaseProductModule(context, attrs) {

    /**
     * Inflated without a parent; the root gets its layout params when it is added to this
     * container.
     */
    private val viewBinding = SubmoduleProductSnapshotCardBinding.inflate(LayoutInflater.from(context))

    override val productHeader: TextView
        get() = viewBinding.productHeader

    override val productDetailDescription: TextView
        get() = viewBinding.productDetailDescription

    override val primaryButton: Button
        get() = viewBinding.buttonsContainer.primaryButton

    override val secondaryButton: Button
        get() = viewBinding.buttonsContainer.secondaryButton

    private fun hideProductDetailsSubpoint() {
        viewBinding.productDetailSubpoints.visibility = View.GONE
    }

    private fun populateImageView(
        productSnapshot: ProductSnapshotDisplayItem.CardItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType
    ) {
        val imageView = viewBinding.cardImageview
        val cardImageUrl = productSnapshot.cardImageUrl
        // This drawable is only the error image; the shimmer drawable is the placeholder while
        // loading.
        val defaultCardDrawable =
            ResourcesCompat.getDrawable(imageView.resources, CommonUiResourceIds.drawable.card_debit, imageView.context.theme)
        // Loading runs only when both the URL and the fallback drawable are non-null; a null URL
        // skips loading altogether.
        cardImageUrl?.let {
            defaultCardDrawable?.let {
                imageView.loadUrl(url = cardImageUrl,
                    placeholderDrawable = shimmerDrawable,
                    errorDrawable = defaultCardDrawable,
                    onLoadingFinished = {
                        imageView.contentDescription =
                            imageView.context.resources.getString(CommonUiResourceIds.string.default_white_coloured_card)
                    })
            }
        }
        // Set at once; if loadUrl later invokes onLoadingFinished, that callback replaces this
        // text with the default card string.
        imageView.contentDescription = productSnapshot.imageAccessibilityText
        setCardClickedListeners(
            productType = productType,
            productSnapshot = productSnapshot,
            snapshotItemActionListener = snapshotItemActionListener
        )
        // Position 2 gives "cardImageView2", which matches the container's
        // "cardContainerTransitionName2" for the same item.
        ViewCompat.setTransitionName(imageView, "cardImageView$position")
    }

    private fun setCardClickedListeners(
        productType: ProductType,
        productSnapshot: ProductSnapshotDisplayItem.CardItem,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        // The image and the secondary button share one action, and both read the secondary
        // button's label when tapped.
        viewBinding.cardImageview.setOnClickListener {
            snapshotItemActionListener.onSecondaryButtonClickedOnCard(
                productType = productType,
                productSnapshotDisplayItem = productSnapshot,
                cardContainer = this,
                cardImageView = viewBinding.cardImageview,
                actionName = secondaryButton.text.toString()
            )
        }

        secondaryButton.setOnClickListener {
            snapshotItemActionListener.onSecondaryButtonClickedOnCard(
                productType = productType,
                productSnapshotDisplayItem = productSnapshot,
                cardContainer = this,
                cardImageView = viewBinding.cardImageview,
                actionName = secondaryButton.text.toString()
            )
        }
    }

    /**
     * Items other than CardItem are ignored and leave the view as it was.
     */
    fun populateView(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType
    ) {
        if (productSnapshot is ProductSnapshotDisplayItem.CardItem) {
            // The binding root is re-added below, and addView throws if the view still has a
            // parent, so the old children are removed first.
            removeAllViews()
            productSnapshot.let {
                bindProductCommon(
                    productName = it.name,
                    primaryButtonLabel = it.primaryButtonLabel,
                    primaryButtonContentDescription = it.primaryButtonContentDescription,
                    secondaryButtonLabel = it.secondaryButtonLabel,
                    secondaryButtonContentDescription = it.secondaryButtonContentDescription,
                    productDescription = it.description,
                    position = position
                )
                // With no subpoints the block is hidden; a non-null list makes it visible
                // again.
                it.subpoints?.let { subpoints ->
                    viewBinding.productDetailSubpoints.text = subpointsHtmlListToText(subpoints)
                    viewBinding.productDetailSubpoints.visibility = View.VISIBLE
                } ?: hideProductDetailsSubpoint()
                populateImageView(
                    productSnapshot = it,
                    position = position,
                    snapshotItemActionListener = snapshotItemActionListener,
                    productType = productType
                )
                // The listener's parameter is named _ so that it keeps referring to the CardItem,
                // whose URL and id are captured here.
                primaryButton.setOnClickListener { _ ->
                    snapshotItemActionListener.onPrimaryButtonClicked(it.primaryUrl, it.productId)
                }
            }
            addView(viewBinding.root)
        }
    }

    /**
     * ["A", "B"] becomes "A\nB", with each line bulleted and no newline after the last; an empty
     * list gives empty text.
     */
    private fun subpointsHtmlListToText(subpoints: List<String>): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val iterator = subpoints.iterator()
        iterator.forEach { subpoint ->
            val spannableString = SpannableString(subpoint)
            // The 10 is the gap, in pixels, between the bullet and the text.
            val bulletSpan = BulletSpan(10)
            spannableString.setSpan(bulletSpan, 0, subpoint.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
            if (iterator.hasNext()) spannableStringBuilder.append("\n")
        }
        return spannableStringBuilder
    }
}
