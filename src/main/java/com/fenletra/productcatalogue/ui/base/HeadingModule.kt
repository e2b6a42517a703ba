/*
 * A FrameLayout that shows one large heading. Its start and end margins are set when it is built,
 * and its text width is capped at a share of the screen.
 */
package com.fenletra.productcatalogue.ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.screenWidth
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources

/**
 * Share of the screen width the heading text may take up.
 */
private const val TEXT_VIEW_WIDTH_PERCENTAGE = 0.55

class HeadingModule(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The margins are set on its own layout params, so they apply when it is added without other
     * params.
     */
    init {
        val layoutLeftRightParams =
            ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutLeftRightParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.spacing3x)
        layoutLeftRightParams.marginEnd = context.resources.getDimensionPixelSize(R.dimen.spacing3x)
        layoutParams = layoutLeftRightParams
    }

    /**
     * Each call appends a new text view and keeps earlier ones.
     */
    fun populateView(heading: String) {
        val headingTextView = Text24EmphasisLeft(context)
        headingTextView.text = heading
        // Screen readers hear the heading text, then ". ", then the localized heading resource
        // string.
        headingTextView.contentDescription = heading + ". " + headingTextView.resources.getString(ProductCatalogueResources.string.heading)
        headingTextView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Example: a screen 1080 px wide gives a maximum width of 594 px.
        headingTextView.maxWidth = (headingTextView.context.screenWidth * TEXT_VIEW_WIDTH_PERCENTAGE).toInt()
        addView(headingTextView)
    }
}
