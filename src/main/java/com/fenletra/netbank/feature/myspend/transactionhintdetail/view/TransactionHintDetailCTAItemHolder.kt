/*
 * Binds one call-to-action row of a transaction hint detail list. The item's type string picks the
 * trailing icon, the click handling and which texts show. Clicks go to the Behaviour's
 * onClickOnURL with the whole item, so the receiver decides what to open. The two deep-link style
 * types return early and hide both texts. The other types fall through to the shared text binding
 * at the end.
 */
package com.fenletra.netbank.feature.myspend.transactionhintdetail.view

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fenletra.honeycomb.R
import com.fenletra.netbank.feature.myspend.transactionhintdetail.model.TransactionHintDetailCTAItem
import com.fenletra.netbank.feature.myspend.transactionreceipt.view.MySpendViewHolder
import com.fenletra.netbank.utils.StringUtils
import com.fenletra.ui.transactionreceipt.databinding.ViewHolderMyspendTransactionHintDetailCtaBinding

class TransactionHintDetailCTAItemHolder(
    private val viewBinding: ViewHolderMyspendTransactionHintDetailCtaBinding
) : MySpendViewHolder<TransactionHintDetailCTAItem, TransactionHintDetailCTAItemHolder.Behaviour>(viewBinding.root) {
    override fun bind(item: TransactionHintDetailCTAItem) {
        // Reset before the type switch because linkDispute and deeplinkSuggestName make the icon
        // invisible. Without this, a later bind of another type on the same holder would keep the
        // icon hidden.
        viewBinding.transactionHintCtaIcon.isInvisible = false
        when (item.type) {
            "googleLink", "faq", "sso" -> {
                viewBinding.transactionHintCtaIcon.setImageResource(R.drawable.icon_control_link_out24)
                viewBinding.transactionHintCtaContainer.setOnClickListener {
                    // behaviour is nullable, so a click while no Behaviour is attached does
                    // nothing.
                    behaviour?.onClickOnURL(item)
                }
            }
            "deepLink" -> {
                viewBinding.transactionHintCtaIcon.setImageResource(R.drawable.icon_control_chevron_forward24)
                viewBinding.transactionHintCtaContainer.setOnClickListener {
                    behaviour?.onClickOnURL(item)
                }
                viewBinding.transactionHintHeader.isVisible = false
                viewBinding.transactionHintLinktext.isVisible = false
                // Returning here skips the shared text binding, so a deepLink row shows only its
                // chevron icon and its clickable container.
                return
            }
            "linkDispute" -> {
                // The icon's space is kept but nothing is drawn. Unlike deeplinkSuggestName, this
                // row stays clickable and still shows its header and link text.
                viewBinding.transactionHintCtaIcon.isInvisible = true
                viewBinding.transactionHintCtaContainer.setOnClickListener {
                    behaviour?.onClickOnURL(item)
                }
            }
            "deeplinkSuggestName" -> {
                // Any click listener left over from a recycled binding is cleared, so the row is
                // not clickable.
                viewBinding.transactionHintCtaIcon.isInvisible = true
                viewBinding.transactionHintCtaContainer.setOnClickListener(null)
                viewBinding.transactionHintHeader.isVisible = false
                viewBinding.transactionHintLinktext.isVisible = false
                return
            }
            else -> {
                // Any other type value gets the same link-out icon and click handling as
                // googleLink, faq and sso.
                viewBinding.transactionHintCtaIcon.setImageResource(R.drawable.icon_control_link_out24)
                viewBinding.transactionHintCtaContainer.setOnClickListener {
                    behaviour?.onClickOnURL(item)
                }
            }
        }
        viewBinding.transactionHintHeader.text = StringUtils.nullToEmpty(item.header)
        viewBinding.transactionHintHeader.contentDescription = StringUtils.nullToEmpty(item.header)
        // The header and the link text are each hidden when StringUtils.isNotBlank rejects them. A
        // row with only a link text therefore shows just that one line.
        viewBinding.transactionHintHeader.isVisible = StringUtils.isNotBlank(item.header)

        viewBinding.transactionHintLinktext.text = StringUtils.nullToEmpty(item.linkText)
        viewBinding.transactionHintLinktext.contentDescription = StringUtils.nullToEmpty(item.linkText)
        viewBinding.transactionHintLinktext.isVisible = StringUtils.isNotBlank(item.linkText)
    }

    interface Behaviour : MySpendViewHolder.Behaviour {
        fun onClickOnURL(item: TransactionHintDetailCTAItem)
    }
}
