/*
 * Fills the account-management list row that leads to document central, with a fixed title,
 * subtitle and icon and the value and error text hidden. A tap hands the item's account number to
 * the tile layout, which opens document central. An accessibility delegate announces the row as a
 * button.
 */
package com.fenletra.managecreditcard.doccentral.ui.api.accountmanage

import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible

import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.managecreditcard.doccentral.business.api.accountmanage.AccountDocumentsItem
import com.fenletra.managecreditcard.doccentral.ui.api.R as AccountDocumentsResources
import com.fenletra.managecreditcard.doccentral.ui.api.databinding.AccountDocumentsTileBinding
import com.fenletra.netbank.ui.base.R as BaseResources

class AccountDocumentsItemViewHolder(private val viewBinding: AccountDocumentsTileBinding) :
    AccountManageBaseViewHolder(viewBinding.root) {
    override fun bind(item: AccountManageListItem) {
        // Any other item type leaves the recycled view exactly as its previous binding set it.
        if (item is AccountDocumentsItem) {
            viewBinding.itemTitleText.text =
                itemView.context.getString(AccountDocumentsResources.string.account_documents)
            // With no description set, accessibility reads the title text itself.
            viewBinding.itemTitleText.contentDescription = null
            viewBinding.settingIcon.setImageResource(AccountDocumentsResources.drawable.account_documents)
            viewBinding.subTitleText.text =
                itemView.context.getString(AccountDocumentsResources.string.account_documents_subtitle)
            viewBinding.valueText.isVisible = false
            viewBinding.errorText.isVisible = false
            // The listener captures this item's account number, and rebinding replaces it, so a
            // recycled row never navigates with an older account.
            viewBinding.accountDocumentsTileLayout.setOnClickListener {
                viewBinding.accountDocumentsTileLayout.handleDocumentCentralNav(
                    item.accountNumber
                )
            }

            // A new delegate is installed on the root on every bind, replacing any earlier one;
            // its role description makes screen readers announce the row as a button.
            ViewCompat.setAccessibilityDelegate(viewBinding.root, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.roleDescription = itemView.context.getString(BaseResources.string.button_label)
                }
            })
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // nothing to do
    }
}
