/*
 * Renders section headers by mapping each title item to a title string resource, plus an optional
 * second line for the two title types that carry data. Every branch funnels into
 * showTitleAndExtraMessage. That method sets the title, shows or hides the extra message, and
 * writes one content description on the section layout. Items that aren't section titles leave the
 * holder unchanged.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.BuyNowPayLaterSpendControlsTitle
import com.fenletra.accounts.management.business.GoalTitle
import com.fenletra.accounts.management.business.LinkedCardsTitle
import com.fenletra.accounts.management.business.ManageLoanAmountTitle
import com.fenletra.accounts.management.business.MoreTitle
import com.fenletra.accounts.management.business.NotificationsTitle
import com.fenletra.accounts.management.business.RatesInfoTitle
import com.fenletra.accounts.management.business.RepaymentsTitle
import com.fenletra.accounts.management.business.SpendControlsTitle
import com.fenletra.accounts.management.business.StatementsMoreTitle
import com.fenletra.accounts.management.business.UsingYourAccountTitle
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.business.api.list.SectionTitleItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemSectionTitleBinding
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft
import android.view.View
import android.widget.LinearLayout

class SectionTitleItemViewHolder(
    viewBinding: ViewItemSectionTitleBinding
) : AccountManageBaseViewHolder(viewBinding.root) {

    /**
     * The child views are held once from the binding, so each bind updates the same views.
     */
    private val titleText: Text16EmphasisLeft = viewBinding.titleText
    private val extraMessageText: Text14SecondaryLeft = viewBinding.extraMessageText
    private val sectionLayout: LinearLayout = viewBinding.sectionLayout

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        //no-op
    }

    override fun bind(item: AccountManageListItem) {
        if (item !is SectionTitleItem) return
        bindTitleItem(item)
    }

    private fun bindTitleItem(item: SectionTitleItem) {
        // Bare names compare the item with singleton title objects. The two `is` branches match
        // title types that carry a backend message. The branch chosen decides the title resource
        // and whether a second line can appear.
        when (item) {
            RepaymentsTitle -> {
                showTitleAndExtraMessage(this.itemView.context.getString(R.string.repayments))
            }

            NotificationsTitle -> {
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.notifications)
                )
            }

            StatementsMoreTitle -> {
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.statements_more)
                )
            }

            MoreTitle -> {
                showTitleAndExtraMessage(this.itemView.context.getString(R.string.more))
            }

            SpendControlsTitle -> {
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.spend_controls)
                )
            }

            BuyNowPayLaterSpendControlsTitle -> {
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.buy_now_pay_later_spend_controls)
                )
            }

            RatesInfoTitle -> {
                showTitleAndExtraMessage(this.itemView.context.getString(R.string.rates_info))
            }

            is LinkedCardsTitle -> {
                // The hardcoded error text takes priority over the backend message. When the flag
                // is off and the backend message is null, the second line is hidden.
                val extraMessage = if (item.showHardcodedMessage) {
                    this.itemView.context.getString(R.string.linked_cards_full_error)
                } else {
                    item.extraMessageFromBackend
                }
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.linked_cards),
                    extraMessage
                )
            }

            GoalTitle -> {
                showTitleAndExtraMessage(this.itemView.context.getString(R.string.goal))
            }

            UsingYourAccountTitle -> {
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.using_your_account)
                )
            }

            is ManageLoanAmountTitle -> {
                // The backend message is passed through unchanged, so a null message hides the
                // second line.
                showTitleAndExtraMessage(
                    this.itemView.context.getString(R.string.account_manage_manage_loan),
                    item.extraMessageFromBackend
                )
            }
        }
    }

    /**
     * Leaving out extraMessage gives a title-only header.
     */
    private fun showTitleAndExtraMessage(title: String, extraMessage: String? = null) {
        val context = this.itemView.context
        titleText.text = title
        // Both branches set visibility and content description. A recycled holder that moves from
        // a header with a message to one without therefore neither shows nor reads a stale second
        // line.
        if (extraMessage != null) {
            extraMessageText.visibility = View.VISIBLE
            extraMessageText.text = extraMessage
            // The template receives the title as its first argument and the message as its second,
            // giving screen readers one combined phrase for the section.
            sectionLayout.contentDescription =
                context.getString(
                    R.string.account_manage_section_title_template_with_extra_message,
                    title,
                    extraMessage
                )
        } else {
            extraMessageText.visibility = View.GONE
            // With no message, the description is just the title.
            sectionLayout.contentDescription = title
        }
    }
}
