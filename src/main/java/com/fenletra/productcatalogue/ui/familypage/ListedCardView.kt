/*
 * Builds a card of rows in which each add call inflates one row, fills it from a single item,
 * wires its click to the caller's listener and appends it to the card's container, so rows appear
 * in call order. The card keeps no list of its items: adding the same item twice gives two rows.
 * Subcategory rows drop a hidden divider with GONE so it takes no space, while tool rows use
 * INVISIBLE so the row keeps its height, and tool rows also get an icon with a left margin.
 */
package com.fenletra.productcatalogue.ui.familypage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.CardView
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.databinding.PictogramWithTextRowBinding
import com.fenletra.productcatalogue.ui.databinding.ListedCardViewBinding
import com.fenletra.productcatalogue.ui.databinding.SubcategoryListedCardViewRowBinding

/**
 * A generic listed card module for the Product Catalogue. Uses a collection of rows
 * displayed within the card.
 */
class ListedCardView constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs) {
  /**
   * Inflating with this card as parent attaches the layout to the card at construction, so
   * linearlayoutContainer exists before any row is added.
   */
  private var viewBinding = ListedCardViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Full width, with the height growing as rows are appended.
    layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    cardElevation = context.resources.getDimension(R.dimen.shadow1)
    radius = context.resources.getDimension(R.dimen.spacing1x)
    useCompatPadding = true
    preventCornerOverlap = false
    setCardBackgroundColor(
        context.resources.getColor(R.color.background, context.theme)
    )
  }

  /**
   * Adds a new [SubcategoryListedCardViewRowBinding] to the Listed Card module. The Subcategory
   * [subcategory] passed will be used to populate the content of the row. The listener
   * [subcategoryItemClickListener] will be triggered when the row is clicked by the user.
   */
  fun addSubcategoryRow(
    subcategory: Subcategory,
    shouldHideDivider: Boolean,
    subcategoryItemClickListener: (Subcategory) -> Unit
  ) {
    // Inflated without a parent, so the row root's XML layout attributes are dropped and the
    // container supplies default layout params when the row is added.
    val rowBinding = SubcategoryListedCardViewRowBinding.inflate(
        LayoutInflater.from(context)
    )
    // The lambda captures this row's item, so a click reports the subcategory the row was built
    // from.
    rowBinding.root.setOnClickListener {
      subcategoryItemClickListener(subcategory)
    }
    rowBinding.nameTextview.text = subcategory.name
    // GONE removes the divider's space; pass true for a row that should end without a separator.
    if (shouldHideDivider) {
      rowBinding.divider.visibility = View.GONE
    }
    viewBinding.linearlayoutContainer.addView(rowBinding.root)
  }

  fun addToolsAndCalculatorsRow(
    toolCalculator: ToolCalculator,
    shouldHideDivider: Boolean,
    @DrawableRes iconId: Int,
    listedCardViewItemClickListener: (ToolCalculator) -> Unit
  ) {
    // Passing the card as parent with attach false keeps the row root's XML layout params while
    // leaving the attaching to addView below.
    val rowBinding = PictogramWithTextRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    rowBinding.nameTextview.text = toolCalculator.name
    rowBinding.root.setOnClickListener {
      listedCardViewItemClickListener(toolCalculator)
    }
    rowBinding.iconImageview.setImageResource(iconId)
    (rowBinding.iconImageview.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
      leftMargin = resources.getDimensionPixelSize(R.dimen.spacing3x)
    }
    if (shouldHideDivider) {
      // INVISIBLE keeps the divider's space, so every tool row keeps the same height whether or
      // not its divider shows.
      rowBinding.divider.visibility = View.INVISIBLE
    }
    viewBinding.linearlayoutContainer.addView(rowBinding.root)
  }
}
