/*
 * Binds the list footer from a FooterItem. It shows or hides the link for accounts that cannot be
 * seen, enables the next button and may relabel it as save. Both buttons forward their clicks to
 * the adapter's Behaviour.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts.viewholders

import android.view.View
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.LayoutSettingAccountFooterBinding
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.AccountsAdapter
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.FooterItem
import com.fenletra.savings.smartsavings.ui.view.setting.accounts.ListItem

class FooterViewHolder(
    val view: LayoutSettingAccountFooterBinding,
    val behaviour: AccountsAdapter.Behaviour
) : BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {

        val context = view.root.context
        val content = item as FooterItem

        // GONE rather than INVISIBLE, so the hidden link takes no space.
        view.cantSeeAccountsBtn.visibility = if (content.showLink) View.VISIBLE else View.GONE
        view.nextBtn.isEnabled = content.enableNext
        // The click is wired even when the button is disabled; a disabled button does not deliver
        // clicks.
        view.nextBtn.setOnClickListener { behaviour.onNext() }
        view.cantSeeAccountsBtn.setOnClickListener { behaviour.viewEligibilityRules() }
        // When showSave is false, the label is not touched here.
        if (content.showSave) {
            view.nextBtn.text = context.getString(R.string.intelligent_saving_setting_save)
        }
    }
}
