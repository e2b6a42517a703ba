/*
 * Shows a section header in the account selector list. bind sets the header text and shows or
 * hides a spacer view.
 */
package com.fenletra.chat.ceba.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCloseHeaderUiBinding

class AccountSelectorClosedHeaderViewHolder(private val viewBinding: AccountSelectorCloseHeaderUiBinding)
    : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        accountSelectorWrapperModel: CebaActionSelectorWrapper
    ) {
        // Any other CebaActionSelectorWrapper subtype changes nothing, so the text and spacer keep
        // whatever an earlier bind set.
        if (accountSelectorWrapperModel is CebaActionSelectorWrapper.ActionSelectorHeader) {
            viewBinding.closeHeaderTextView.text = accountSelectorWrapperModel.header
            // The spacer is shown only when the header asks for spacing, and hidden otherwise.
            viewBinding.closeHeaderSpace.visibility =
                if (accountSelectorWrapperModel.isSpacingRequired) View.VISIBLE else View.GONE
        }
    }
}
