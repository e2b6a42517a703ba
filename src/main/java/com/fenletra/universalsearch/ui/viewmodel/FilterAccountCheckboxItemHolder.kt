/*
 * Draws a selectable account row into a checkbox view and reports each click to a Behaviour
 * callback.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.appdynamics.eumagent.runtime.c
import com.fenletra.universalsearch.ui.databinding.UniversalSearchAccountCheckboxItemBinding

class FilterAccountCheckboxItemHolder(
    private val viewBinding: UniversalSearchAccountCheckboxItemBinding,
    private val behaviour: Behaviour,
) : FilterAccountBaseItemHolder(viewBinding.root) {

    /**
     * Implemented by the list's owner, which decides how the new checked state is applied.
     */
    interface Behaviour {
        fun onCheckedChange(item: FilterAccountCheckboxItem, isChecked: Boolean)
    }

    override fun bind(item: FilterAccountBaseItem) = with(viewBinding) {
        // Other item kinds are ignored, so this holder leaves their rows unchanged.
        if (item is FilterAccountCheckboxItem) {
            checkbox.accountName = item.accountName
            checkbox.setChecked(item.isChecked)
            checkbox.accountNumber = item.formattedNumber
            checkbox.showAccountPictogram = false
            // Only the first balance is shown; an empty list gives no amount, and a missing amount
            // shows as empty text.
            val primaryBalance = item.availableFunds.firstOrNull()
            checkbox.accountAvailableFunds = primaryBalance?.amount.orEmpty()
            // Click listener registered through the monitoring agent's hook
            c.C(checkbox) {
                // Reads the checkbox state at click time rather than using the item's stored flag.
                behaviour.onCheckedChange(item, checkbox.isChecked())
            }
        }
    }
}
