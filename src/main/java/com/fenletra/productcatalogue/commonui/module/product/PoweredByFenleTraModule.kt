package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ShimmerDrawable
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct
import com.fenletra.productcatalogue.commonbusiness.PoweredByFenletraSectionContent
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds
import com.fenletra.productcatalogue.commonui.databinding.HorizontalItemsViewBinding
import com.fenletra.productcatalogue.commonui.databinding.HorizontalItemsViewCardBinding
import com.fenletra.productcatalogue.commonui.extensions.loadUrl

/**
 * The powered By Comm Bank view module.
 *
 * Expected dp value: spacing 1.5x for the view item parent
 * @constructor Creates a powered by comm bank module
 * @param context the context
 * @param attrs the attribute set for the module
 */
open class PoweredByFenleTraModule
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : LinearLayout(context, attrs) {
        /**
         * The view binding.
         *
         * Derived types should use this binding when accessing views.
         */
        protected val viewBinding: HorizontalItemsViewBinding =
            HorizontalItemsViewBinding.inflate(LayoutInflater.from(context), this, true)

        // One shimmer drawable is shared as the image placeholder by every card this module loads.
        private val shimmerDrawable: ShimmerDrawable =
            ShimmerDrawable(
                highlightColor = ContextCompat.getColor(context, R.color.placeholderHighlight),
                baseColor = ContextCompat.getColor(context, R.color.placeholderBackground),
            )

        init {
            orientation = VERTICAL
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        }

        /**
         * Populate the Powered By Comm Bank View.
         *
         * @param section the details to use to build the view
         * @param onCardClick the action to perform when a card is clicked
         */
        fun populateView(
            section: PoweredByFenletraSectionContent,
            onCardClick: (PoweredByFenleTraProduct) -> Unit,
        ) {
            // Only the cards container is cleared here, not the heading.
            removeAllViewsFromContainer()
            // The heading is inserted at index 0 on each call, so a repeat call leaves an earlier
            // heading in place above the new one.
            addHeading(section.sectionTitle)
            val productList = section.products

            val cardCount = productList.size
            // Worked example: on a 1080 px screen with a spacing3x of 48 px, the width is 0.95 *
            // 1032 / 2 = 490.2, which truncates to 490 px. Two cards then fill about 95% of the
            // width, so a third card peeks in to show the list scrolls.
            val cardWidth = getCardWidth()
            productList.forEachIndexed { index, card ->
                val cardBinding = getCardItem(card.imageUrl, card.headline, card.subline, cardWidth.toInt())
                val layoutParams = cardBinding.root.layoutParams as ViewGroup.MarginLayoutParams
                // The first card gets spacing1_5x added to its existing start margin, and the last
                // card gets a fixed spacing2x end margin. A single card matches index 0 first, so
                // it never gets the end margin.
                when (index) {
                    0 ->
                        layoutParams.marginStart =
                            layoutParams.marginStart +
                            getDimensionPixelSize(R.dimen.spacing1_5x)

                    cardCount - 1 -> layoutParams.marginEnd = getDimensionPixelSize(R.dimen.spacing2x)
                }

                c.C(cardBinding.root) {
                    onCardClick(card)
                }
                addItem(cardBinding.root)
            }
        }

        /**
         * Add a subheading.
         *
         * @param sectionTitle the heading to add
         */
        private fun addHeading(sectionTitle: String) {
            val titleView = Text16EmphasisLeft(context)
            titleView.text = sectionTitle
            val headingText = titleView.text
            val headingContentDescription = resources.getString(CommonUiResourceIds.string.heading)
            // The read-out text is the title followed by the localized "heading" word, so screen
            // readers announce its role.
            titleView.contentDescription = "$headingText. $headingContentDescription"
            // The tag marks the heading view so it can be found later.
            titleView.tag = TITLE_TAG
            val lp =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            lp.setMargins(
                getDimensionPixelSize(R.dimen.spacing4x),
                0,
                getDimensionPixelSize(R.dimen.spacing4x),
                getDimensionPixelSize(R.dimen.spacing2x),
            )
            titleView.layoutParams = lp
            addView(titleView, 0)
        }

        /**
         * Retrieve the width of the device.
         *
         * @return an Int, the width of the device in pixels
         */
        private fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

        /**
         * Add an item in the items container.
         *
         * @param view the item to add
         */
        protected fun addItem(view: View) = viewBinding.itemsContainer.addView(view)

        /**
         * Get a card item.
         *
         * @param imageUrl the url of the card image
         * @param headline the headline of the card image
         * @param subtext the subtext of the headline
         * @param cardWidth the width of the card
         * @return a single card item
         */
        protected fun getCardItem(
            imageUrl: String,
            headline: String,
            subtext: String,
            cardWidth: Int,
        ): HorizontalItemsViewCardBinding {
            val horizontalItemsViewCardBinding =
                HorizontalItemsViewCardBinding.inflate(LayoutInflater.from(context), this, false)

            horizontalItemsViewCardBinding.cardImageview.loadUrl(imageUrl, shimmerDrawable)
            horizontalItemsViewCardBinding.cardHeadline.text = headline
            horizontalItemsViewCardBinding.cardSubtext.text = subtext

            (horizontalItemsViewCardBinding.root.layoutParams as? ViewGroup.MarginLayoutParams)?.width =
                cardWidth
            // The card is described as its headline then its subline, separated by a full stop.
            horizontalItemsViewCardBinding.root.contentDescription =
                "${horizontalItemsViewCardBinding.cardHeadline.text}" + ". ${horizontalItemsViewCardBinding.cardSubtext.text}"
            return horizontalItemsViewCardBinding
        }

        /**
         * Determines the width of a card: half of 95% of the screen width less the outer spacing.
         *
         * @return the width of the card.
         */
        protected fun getCardWidth(): Double =
            SUM_FIRST_TWO_CARD_WIDTH_PERCENTAGE * (getScreenWidth() - getDimensionPixelSize(R.dimen.spacing3x)) / 2

        /**
         * Retrieve the dimensions of an integer resource ID.
         *
         * @param dimenId the integer resource ID to fetch dimensions
         * @return an Int, the dimensions of the resource
         */
        protected fun getDimensionPixelSize(
            @DimenRes dimenId: Int,
        ): Int = context.resources.getDimensionPixelSize(dimenId)

        /**
         * Remove all items from the container.
         * */
        protected fun removeAllViewsFromContainer() = viewBinding.itemsContainer.removeAllViews()
    }
