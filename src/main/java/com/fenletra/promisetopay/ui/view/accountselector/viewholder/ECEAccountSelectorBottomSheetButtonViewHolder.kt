/*
 * Holds the continue-button row that the adapter appends when large scaling is on; binding wires
 * the button's click to the listener's onContinueButtonClick, passing no account or position.
 */
package com.fenletra.promisetopay.ui.view.accountselector.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.fenletra.promisetopay.ui.databinding.ListItemEceAccountSelectorButtonBinding
import com.fenletra.promisetopay.ui.view.accountselector.ECEAccountSelectorStateEventListener

internal class ECEAccountSelectorBottomSheetButtonViewHolder(
    private val viewBinding: ListItemEceAccountSelectorButtonBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * bind(selectedAccountListener) function notifies the listener when the continue button is clicked
     */
    fun bind(
        selectedAccountListener: ECEAccountSelectorStateEventListener,
    ) {
        // setOnClickListener replaces any earlier handler, so rebinding a recycled holder does not
        // stack clicks.
        viewBinding.continueButton.setOnClickListener {
            selectedAccountListener.onContinueButtonClick()
        }
    }
}
