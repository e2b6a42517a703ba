package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.textstyle.Text16Left
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.productdetail.model.CarouselData
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem

/**
 * Carousel Module is one of the common composite view classes extending the [PoweredByFenleTraModule].
 * Provides the module heading and [PoweredByFenleTraProduct] items that are added to the view in a
 * horizontal scrollable view.
 */
class CarouselModule(
    context: Context,
    attrs: AttributeSet? = null
) : PoweredByFenleTraModule(context, attrs) {

    /**
     * Views kept so the next populateView can remove them, since module views are reused across
     * binds.
     */
    private var headingTv: TextView? = null
    private var sublineTv: TextView? = null
    private var divider: View? = null

    init {
        setBackgroundColor(resources.getColor(R.color.background, context.theme))
    }

    private fun addHeading(title: String) {
        val headingTv = Text20EmphasisLeft(context).apply {
            text = title
            contentDescription = this.text.toString() + ". " + resources.getString(CommonUiResourceIds.string.heading)
            layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(getDimensionPixelSize(R.dimen.spacing3x), 0, getDimensionPixelSize(R.dimen.spacing3x), 0)
            }
        }

        // Add heading to the layout
        addView(headingTv, 0)
        // addSubline and populateCarouselContainer check this field, so the heading must be added
        // first.
        this.headingTv = headingTv
    }

    private fun addSubline(subline: String) {
        // The gap above the subline is needed only when a heading sits above it.
        val topMargin = if (null == headingTv) 0 else getDimensionPixelSize(R.dimen.spacing2x)

        val sublineTv = Text16Left(context).apply {
            text = subline
            layoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(
                    getDimensionPixelSize(R.dimen.spacing3x),
                    topMargin,
                    getDimensionPixelSize(R.dimen.spacing3x),
                    0
                )
            }
        }

        // Add subtext to the layout
        val index = if (null == headingTv) 0 else 1
        // Index 1 puts the subline straight after the heading; index 0 keeps both ahead of the
        // carousel content.
        addView(sublineTv, index)

        // Store a reference to the subline view
        this.sublineTv = sublineTv
    }

    private fun populateCarouselContainer(
        carouselData: CarouselData,
        carouselItemClickListener: (String, String) -> Unit
    ) {
        // Get the card width for the carousel item
        val cardWidth = getCardWidth()

        // Gives -1 when the items are null or empty, so no index counts as last.
        val lastCardIndex = (carouselData.carouselItems?.size ?: 0) - 1
        val defaultMargin = getDimensionPixelSize(R.dimen.spacing3x)
        val viewBinding = this.viewBinding

        // Set the top margin
        (viewBinding.itemsScrollview.layoutParams as? MarginLayoutParams)?.topMargin =
            if (null == headingTv && null == sublineTv) 0 else defaultMargin

        // Populate the card items inside the view
        carouselData.carouselItems?.forEachIndexed { index, item ->
            val lastCard = (lastCardIndex == index)
            // Populate view with available information
            addCarouselItemToContainer(cardWidth, index, item, lastCard, carouselItemClickListener)
        }
    }

    private fun addCarouselItemToContainer(
        cardWidth: Double,
        index: Int,
        item: PoweredByFenleTraProduct,
        isLastCard: Boolean,
        carouselItemClickListener: (String, String) -> Unit
    ) {
        val cardItem = getCardItem(
            imageUrl = item.imageUrl,
            headline = item.headline,
            subtext = item.subline,
            cardWidth = cardWidth.toInt()
        )

        // Updating the container layout margins for the first and last cards
        (cardItem.root.layoutParams as MarginLayoutParams).apply {
            when (index) {
                // The first card adds to its existing start margin instead of replacing it; with
                // one card only this branch runs, so the last-card end margin is not set.
                0 -> {
                    // First card marginStart
                    marginStart += getDimensionPixelSize(R.dimen.spacing2_5x)
                }

                else -> {
                    if (isLastCard) {
                        // Last card marginEnd
                        marginEnd = getDimensionPixelSize(R.dimen.spacing3x)
                    }
                }
            }
        }

        // Inserting the card into the main container
        addItem(cardItem.root)

        // Add onClickListener for the individual item
        cardItem.root.setOnClickListener {
            // The callback receives the headline and deeplink in that order.
            carouselItemClickListener.invoke(item.headline, item.deeplink)
        }
    }

    /**
     * Customised divider at the bottom of the carousel module.
     */
    private fun addDivider() {
        // Divider padding
        val padding = getDimensionPixelSize(R.dimen.spacing3x)

        // Add the divider with padding to keep the ends blank
        divider = SubmoduleDividerBinding.inflate(LayoutInflater.from(context), this, false).root.also { addView(it) }

        (divider?.layoutParams as? MarginLayoutParams)?.let { params ->
            params.setMargins(
                /* left = */ padding,
                /* top = */ params.topMargin,
                /* right = */ padding,
                /* bottom = */ params.bottomMargin
            )
        }
    }

    /**
     * Must run before each populate; otherwise a reused module would stack duplicate headings,
     * sublines and dividers.
     */
    private fun removeDynamicViews() {
        headingTv?.run {
            removeView(this)
            headingTv = null
        }

        sublineTv?.run {
            removeView(this)
            sublineTv = null
        }

        divider?.run {
            removeView(this)
            divider = null
        }

        // Remove other view items
        removeAllViewsFromContainer()
    }

    fun populateView(
        productDetailDisplayItem: ProductDetailDisplayItem.CarouselModuleItem,
        carouselItemClickListener: (String, String) -> Unit,
        shouldShowDivider: Boolean
    ) {
        // Remove the views added to the module based on the bound view holder.
        removeDynamicViews()

        // A null carouselData hides the whole module; valid data shows it again.
        productDetailDisplayItem.carouselData?.run {
            visibility = View.VISIBLE
            title?.let { addHeading(it) }
            subline?.let { addSubline(it) }
            populateCarouselContainer(this, carouselItemClickListener)
            if (shouldShowDivider) addDivider()
        } ?: run { visibility = View.GONE }
    }
}
