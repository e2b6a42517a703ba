/*
 * Binds an account settings row that shows, for each of the two accounts, either its formatted
 * number or a missing-account label. It hides the icon only when both accounts are present.
 * Tapping the row passes the item to the click callback, and screen readers announce a custom
 * label for the click action.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.viewholders

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.business.models.showSavingAccountInfo
import com.fenletra.savings.smartsavings.business.models.showTranAccountInfo
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.ViewSettingItemAccountsBinding

internal class SettingAccountViewHolder(
    private val viewBinding: ViewSettingItemAccountsBinding,
    private val onClick: (SettingItem) -> Unit
) : BaseSettingViewHolder(viewBinding.root) {

    /**
     * Setting an accessibility delegate replaces the view's old one, so each bind announces the
     * current description for ACTION_CLICK instead of the generic click wording.
     */
    private fun View.performAccessibilityActions(contentDescription: String) {
        ViewCompat.setAccessibilityDelegate(this,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfoCompat.ACTION_CLICK,
                            contentDescription
                        )
                    )
                }
            })
    }

    override fun bind(setting: SettingItem) {
        // Any other subtype is ignored and leaves the views as they were.
        if (setting is SettingItem.AccountItem) {
            viewBinding.labelView.setText(setting.settingTitle)
            // For each account exactly one of its two labels is visible, because the missing label
            // uses the negated check.
            viewBinding.tranAccountLabelView.isVisible = setting.showTranAccountInfo()
            viewBinding.savingAccountLabelView.isVisible = setting.showSavingAccountInfo()
            viewBinding.missingTranAccountLabelView.isVisible = !setting.showTranAccountInfo()
            viewBinding.missingSavingAccountLabelView.isVisible = !setting.showSavingAccountInfo()

            viewBinding.tranAccountLabelView.text = setting.formattedTranAccount
            viewBinding.savingAccountLabelView.text = setting.formattedSavingAccount

            // The icon shows when either account is missing: a transfer account but no saving
            // account gives true && false, so isGone is false and the icon stays visible.
            viewBinding.iconView.isGone = setting.showTranAccountInfo() &&
                    setting.showSavingAccountInfo()

            // The listener is set again on each bind, because a recycled holder must report the
            // item it now shows, not an earlier one.
            viewBinding.root.setOnClickListener { onClick(setting) }
            viewBinding.root.performAccessibilityActions(
                viewBinding.root.context.getString(
                    R.string.content_description_setting_update
                )
            )
        }
    }
}
