/*
 * Shows a section heading row in the loan management list. bind accepts any list item but only
 * acts on a SectionTitleItem, which it hands to bindTitleItem; that method resolves the
 * manage-loan string and passes it, with the item's optional label, to showTitleAndExtraMessage.
 * The last step hides the extra message and writes the chosen text to both the title view and the
 * section layout's content description. The row's look does not change with its position in the
 * list.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import android.view.View
import android.widget.LinearLayout
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSectionTitleBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft
import kotlin.NoWhenBranchMatchedException

class SectionTitleItemViewHolder(viewBinding: ViewItemSectionTitleBinding) :
    BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    private val titleText: Text16EmphasisLeft = viewBinding.titleText
    private val extraMessageText: Text14SecondaryLeft = viewBinding.extraMessageText
    private val sectionLayout: LinearLayout = viewBinding.sectionLayout

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // do nothing
    }

    override fun bind(item: BetterBusinessLoanManageListItem) {
        when (item) {
            is BetterBusinessLoanManageListItem.SectionTitleItem -> {
                bindTitleItem(item)
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Only ManageLoanAmountTitle is handled, and any other SectionTitleItem subtype throws
     * NoWhenBranchMatchedException, so a new subtype needs its own branch here.
     */
    private fun bindTitleItem(item: BetterBusinessLoanManageListItem.SectionTitleItem) {
        when (item) {
            is BetterBusinessLoanManageListItem.SectionTitleItem.ManageLoanAmountTitle -> {
                val titleAndExtra = itemView.context.getString(
                    AppResources.string.bbl_account_manage_manage_loan
                )

                showTitleAndExtraMessage(title = titleAndExtra, labelFromAem = item.labelFromAem)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // The label from AEM, when present, replaces the default title.
    private fun showTitleAndExtraMessage(title: String, labelFromAem: String? = null) {
        // Hidden on every bind, so a recycled row never keeps a message shown by an earlier item.
        extraMessageText.visibility = View.GONE

        labelFromAem?.run {
            titleText.text = labelFromAem
            // Inside run, this is the label itself, so the accessibility text always matches the
            // visible title.
            sectionLayout.contentDescription = this
        } ?: run {
            titleText.text = title
            sectionLayout.contentDescription = title
        }
    }
}
