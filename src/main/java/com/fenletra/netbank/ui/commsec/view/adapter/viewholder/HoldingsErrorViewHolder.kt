package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsErrorBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem

/**
 * The view holder for Error.
 *
 * @param viewBinding The [ViewBinding] containing views to use in the view holder.
 */
internal class HoldingsErrorViewHolder(
    private val viewBinding: ViewHoldingsErrorBinding
) : BaseCommSecViewHolder<HoldingsListItem>(viewBinding.root) {
    /**
     * Ignores any item that is not an error item, leaving the views untouched.
     */
    override fun bind(item: HoldingsListItem) = with(viewBinding) {
        if (item !is HoldingsListItem.ErrorListItem) return
        txtErrorLabel.setText(item.error.text)

        // The icon sits above the text; zeros clear the other three sides.
        txtErrorLabel.setCompoundDrawablesWithIntrinsicBounds(
            /* left = */ 0,
            /* top = */ item.error.drawable,
            /* right = */ 0,
            /* bottom = */ 0
        )
    }
}
