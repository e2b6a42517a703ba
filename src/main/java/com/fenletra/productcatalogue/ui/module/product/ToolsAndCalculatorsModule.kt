/*
 * Builds a vertical list of tools and calculators under a heading, and rebuilds it on every call
 * to populateToolsAndCalculatorsModule. The init block fixes the orientation, the side margins and
 * the accessibility setting once. Each populate call clears the old children and inflates fresh
 * content. It then adds one card row per item, with an icon looked up from the item's keyword.
 */
package com.fenletra.productcatalogue.ui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.getDrawableIdentifierOrDefault
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.databinding.SubmoduleToolsAndCalculatorsBinding

/**
 * Module to display a list of Tools and Calculators underneath a heading. User has the option to
 * click on any item from the list.
 */
public class ToolsAndCalculatorsModule(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * The container is left out of accessibility, while its child views can still be reached.
     */
    init {
        val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.spacing2x)
        orientation = VERTICAL
        // Sets side margins of spacing2x each, with zero margin at the top and bottom.
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(horizontalMargin, 0, horizontalMargin, 0)
        }
        setLayoutParams(layoutParams)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    public fun populateToolsAndCalculatorsModule(
        heading: String,
        toolsAndCalculators: List<ToolCalculator>,
        toolCalculatorClickListener: (ToolCalculator) -> Unit
    ) {
        // Without this, each repeated call would stack another heading and card list below the
        // previous one.
        removeAllViews()

        // Passing this as the parent attaches the inflated views to this layout.
        val toolsAndCalculatorsModuleBinding =
            SubmoduleToolsAndCalculatorsBinding.inflate(
                LayoutInflater.from(context),
                this
            )

        toolsAndCalculatorsModuleBinding.heading.apply {
            this.text = heading
            // For a heading of "Tools", this reads as "Tools. " followed by the localized heading
            // resource text.
            contentDescription =
                "$heading. ${this.resources.getString(ProductCatalogueResources.string.heading)}"
        }

        // For three items, lastIndex is 2, so only the row at index 2 hides its divider. An empty
        // list adds no rows, but the heading still shows. An unknown iconKeyword falls back to the
        // search icon.
        toolsAndCalculators.forEachIndexed { index, item ->
            val iconResourceId = context.getDrawableIdentifierOrDefault(
                item.iconKeyword,
                R.drawable.icon_control_search24
            )

            toolsAndCalculatorsModuleBinding.toolsAndCalculatorslistedCardView.addToolsAndCalculatorsRow(
                toolCalculator = item,
                shouldHideDivider = index == toolsAndCalculators.lastIndex,
                iconId = iconResourceId,
                listedCardViewItemClickListener = toolCalculatorClickListener
            )
        }
    }
}
