package com.fenletra.productcatalogue.ui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenletra.honeycomb.R
import com.fenletra.productcatalogue.commonbusiness.Subcategory
import com.fenletra.productcatalogue.ui.databinding.SubmoduleSubcategoryBinding

/**
 * Module to display the subcategories of a category page in one listed card. User has the option
 * to click on any subcategory from the list.
 */
public class SubcategoryModule(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    init {
        // The same spacing is applied on the left and right, with no vertical margin.
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        orientation = VERTICAL
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        setLayoutParams(layoutParams)
    }

    public fun populateSubcategoryModule(
        subcategories: List<Subcategory>,
        subcategoryClickListener: (Subcategory) -> Unit
    ) {
        // Clears the previous rows so that calling this again replaces the content instead of
        // appending to it.
        removeAllViews()

        val subcategoryModuleBinding =
            SubmoduleSubcategoryBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )

        // The last row has no divider under it.
        subcategories.forEachIndexed { index, subcategory ->
            subcategoryModuleBinding.subcategoryListedCardView.addSubcategoryRow(
                subcategory = subcategory,
                shouldHideDivider = index == subcategories.lastIndex,
                subcategoryItemClickListener = subcategoryClickListener
            )
        }
    }
}
