/*
 * Provides a card-styled container that product snapshot modules extend. The init block gives
 * every module the same width, corner radius, elevation and background. Each subclass supplies the
 * header, description and two buttons from its own layout, and the shared bind methods fill them.
 * A subclass's populate method calls bindProductCommon to set texts, the transition name and
 * button visibility, and may call bindButtonsOnCardless to send button clicks to a
 * SnapshotItemActionListener. The lazily built shimmer drawable serves as the image placeholder in
 * subclasses.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.CardView
import com.fenletra.honeycomb.common.view.ShimmerDrawable
import com.fenletra.honeycomb.extensions.setCornerRadius
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

/**
 * Base Product module container for common views and functions.
 */

internal abstract class BaseProductModule(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    init {
        // The card fills its parent's width and takes its content's height; these params are set
        // before any parent exists.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCornerRadius(R.dimen.spacing1x)
        cardElevation = context.resources.getDimension(R.dimen.shadow1)
        preventCornerOverlap = false
        background = ContextCompat.getDrawable(context, R.color.background)
        // Only the container itself is kept out of accessibility; its header, text and buttons are
        // still reported on their own.
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Subclasses return views from their own bindings, and bindProductCommon reads these four
     * views on every bind.
     */
    protected abstract val productHeader: TextView

    protected abstract val productDetailDescription: TextView

    protected abstract val primaryButton: Button

    protected abstract val secondaryButton: Button

    /**
     * Built on first use, once the context's colours can be resolved, and then reused by every
     * later image load in this module.
     */
    protected val shimmerDrawable: ShimmerDrawable by lazy {
        ShimmerDrawable(
            ContextCompat.getColor(context, R.color.placeholderHighlight),
            ContextCompat.getColor(context, R.color.placeholderBackground)
        )
    }

    /**
     * Each call replaces both click listeners, so a reused view reports only the most recently
     * bound item's values.
     */
    protected fun bindButtonsOnCardless(
        snapshotItemActionListener: SnapshotItemActionListener,
        productType: ProductType,
        productId: String,
        productName: String,
        primaryUrl: String,
        secondaryUrl: String? = null,
        productDetails: List<SnapshotDetailDto>
    ) {
        primaryButton.setOnClickListener {
            snapshotItemActionListener.onPrimaryButtonClicked(primaryUrl, productId)
        }

        // The action name is read from the button when it is clicked, so it matches the label that
        // bindProductCommon set, whichever of the two bind calls ran first.
        secondaryButton.setOnClickListener {
            snapshotItemActionListener.onSecondaryButtonClickedOnCardless(
                productType = productType,
                productId = productId,
                snapshotName = productName,
                secondaryUrl = secondaryUrl,
                productDetails = productDetails,
                cardContainer = this,
                actionName = secondaryButton.text.toString()
            )
        }
    }

    protected fun bindProductCommon(
        productName: String,
        primaryButtonLabel: String?,
        primaryButtonContentDescription: String?,
        secondaryButtonLabel: String?,
        secondaryButtonContentDescription: String?,
        productDescription: String,
        position: Int
    ) {
        // Position 3 gives "cardContainerTransitionName3", so each card in the list gets its own
        // transition name.
        transitionName = "$CARD_CONTAINER_TRANSITION_NAME$position"
        productHeader.text = productName
        // With productName "Savings", this reads "Savings. " followed by the localized heading
        // string.
        productHeader.contentDescription =
            "$productName. ${productHeader.context.getString(ProductCatalogueResources.string.heading)}"
        productDetailDescription.text = productDescription

        setOrHideButton(primaryButtonLabel, primaryButton)
        setOrHideButton(secondaryButtonLabel, secondaryButton)
        // Content descriptions are set even on hidden buttons, and a null value clears the
        // previous one.
        primaryButton.contentDescription = primaryButtonContentDescription
        secondaryButton.contentDescription = secondaryButtonContentDescription
    }

    /**
     * A null or empty label hides the button. A non-empty label shows it again, so a view reused
     * for another item shows the button when that item has a label.
     */
    private fun setOrHideButton(label: String?, button: Button) {
        when (label.isNullOrEmpty()) {
            true -> button.visibility = View.GONE
            else -> {
                button.text = label
                button.visibility = View.VISIBLE
            }
        }
    }
}
