/*
 * Fills the footer row's container with one link view per page link, followed by a single action
 * button, all built from the item's TradingPageContent. Every click is reported through onClick as
 * a SettlementAccountLinksHolder, and isPageLinkClicked tells links (true) from the button
 * (false).
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view

import android.view.LayoutInflater
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.R
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.CommonActionButtonBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemCantSeeYourAccountBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.SettlementAccountsLinksBinding

internal class FooterAccountViewHolder(
    val viewBinding: ItemCantSeeYourAccountBinding,
    val onClick: (SettlementAccountLinksHolder) -> Unit
) : SettlementAccountsViewHolder(viewBinding.root) {

    override fun bind(viewItem: ViewItem, position: Int) {
        val footerViewItem = viewItem as FooterViewItem
        with(viewBinding) {
            // Binding may repeat on the same holder, so old children are cleared first; without
            // this, each bind would append another set of links and another button.
            linkItemsContainer.removeAllViews()
            // Inflated unattached so it can be added after the links, which leaves the button last
            // in the container.
            val actionButtonLayoutBinding = CommonActionButtonBinding.inflate(
                LayoutInflater.from(root.context),
                viewBinding.linkItemsContainer, false
            )
            handlePageLinks(footerViewItem.pageContent)
            actionButtonLayoutBinding.actionButton.text =
                footerViewItem.pageContent.primaryButton?.buttonText
            linkItemsContainer.addView(actionButtonLayoutBinding.root)
            actionButtonLayoutBinding.actionButton.setOnClickListener {
                // The analytics tag is the button's current displayed text, and no info URL is
                // sent.
                onClick.invoke(
                    SettlementAccountLinksHolder(
                        isPageLinkClicked = false,
                        analyticsTag = actionButtonLayoutBinding.actionButton.text.toString(),
                        infoPageUrl = "",
                        title = footerViewItem.pageContent.primaryButton?.buttonText.orEmpty()
                    )
                )
            }
        }
    }

    private fun handlePageLinks(pageContent: TradingPageContent) {
        // Null pageLinks adds nothing; otherwise each link is inflated unattached and appended in
        // list order.
        pageContent.pageLinks?.let { links ->
            for (link in links) {
                with(viewBinding) {
                    val linkLayoutBinding = SettlementAccountsLinksBinding.inflate(
                        LayoutInflater.from(root.context),
                        linkItemsContainer, false
                    )
                    linkLayoutBinding.textViewLink.text = link.linkTitle
                    AccessibilityUtils.setAccessibilityActionContent(linkLayoutBinding.textViewLink, root.resources.getString(R.string.tool_tip_text))

                    linkLayoutBinding.textViewLink.setOnClickListener {
                        // Null link fields are sent as empty strings; for example, a link with no
                        // url gives an empty infoPageUrl.
                        onClick.invoke(
                            SettlementAccountLinksHolder(
                                isPageLinkClicked = true,
                                analyticsTag = link.analyticsTag.orEmpty(),
                                infoPageUrl = link.url.orEmpty(),
                                title = link.linkTitle.orEmpty()
                            )
                        )
                    }
                    linkItemsContainer.addView(linkLayoutBinding.root)
                }
            }
        }
    }
}
