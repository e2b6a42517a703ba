/*
 * Binds a tools-and-calculators row. Only a ToolsAndCalculatorsItem is handled: it gets the base
 * margins, and then a ToolsAndCalculatorsModule receives the heading, a list of ToolCalculator
 * values and a click handler. Any other item leaves the view unchanged, with not even the margins
 * set.
 */
package com.fenletra.productcatalogue.ui.productsnapshot.viewholder

import androidx.viewbinding.ViewBinding
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.ui.module.product.ToolsAndCalculatorsModule
import com.fenletra.productcatalogue.ui.productsnapshot.SnapshotItemActionListener

internal class ToolsAndCalculatorsViewHolder(
    viewBinding: ViewBinding
) : ProductSnapshotViewHolder(viewBinding) {

    override fun bind(
        productSnapshot: ProductSnapshotDisplayItem,
        position: Int,
        snapshotItemActionListener: SnapshotItemActionListener
    ) {
        if (productSnapshot is ProductSnapshotDisplayItem.ToolsAndCalculatorsItem) {

            super.bind(productSnapshot, position, snapshotItemActionListener)

            (itemView as? ToolsAndCalculatorsModule)?.apply {

                // onToolsAndCalculatorClicked() runs once here at bind time, and its returned
                // value is what the module receives as the handler.
                populateToolsAndCalculatorsModule(
                    productSnapshot.heading,
                    productSnapshot.toolsAndCalculators.map {
                        // Each display entry maps to a ToolCalculator with the same name,
                        // iconKeyword and deeplink, and the list keeps its order.
                        ToolCalculator(
                            name = it.name,
                            iconKeyword = it.iconKeyword,
                            deeplink = it.deeplink
                        )
                    },
                    snapshotItemActionListener.onToolsAndCalculatorClicked()
                )
            }
        }
    }
}
