/*
 * Shows the account selector's confirm button. bind acts only on the ActionSelectorConfirmButton
 * case: it stretches the button to full width with spacing margins and sends clicks to the state
 * change listener's onConfirmButtonClick. Any other wrapper case leaves the view as it is.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.ui.CebaAccountSelectorStateChangeListener
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.ceba.databinding.ConfirmButtonViewBinding

/**
 * View holder which responds to the [ActionSelectorConfirmButton] to provide a confirm button
 * for ending account selections
 */
internal class AccountSelectorConfirmButtonViewHolder(
    private val viewBinding: ConfirmButtonViewBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        accountSelectorWrapperModel: CebaActionSelectorWrapper,
        cebaAccountSelectorStateChangeListener: CebaAccountSelectorStateChangeListener
    ) {
        when (accountSelectorWrapperModel) {
            is CebaActionSelectorWrapper.ActionSelectorConfirmButton -> {
                updateButtonSpacing()
                // Each bind replaces the click listener, so a recycled holder reports only to the
                // latest listener.
                viewBinding.confirmButton.setOnClickListener {
                    cebaAccountSelectorStateChangeListener.onConfirmButtonClick()
                }
            }
            else -> {}
        }
    }

    private fun updateButtonSpacing() {
        // Posted so the layout params are replaced later on the UI thread rather than during bind.
        viewBinding.confirmButton.post {
            // Replaces the button's layout params with full-width params and spacing margins
            val params = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Top and bottom are tied to the parent.
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // The left and right margins use spacing3x and the top and bottom use spacing1x;
                // getDimension returns pixels as a float and toInt drops any fraction.
                setMargins(
                    viewBinding.root.resources.getDimension(R.dimen.spacing3x).toInt(),
                    viewBinding.root.resources.getDimension(R.dimen.spacing1x).toInt(),
                    viewBinding.root.resources.getDimension(R.dimen.spacing3x).toInt(),
                    viewBinding.root.resources.getDimension(R.dimen.spacing1x).toInt()
                )
            }
            viewBinding.confirmButton.layoutParams = params
        }
    }
}
