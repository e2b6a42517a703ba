/*
 * Binds the footer row of the accounts list. The button is shown or hidden from the item's
 * showLink flag, and its taps go to Behaviour.viewEligibilityRules.
 */
package com.fenletra.savings.smartsavings.ui.view.accounts.viewholders

import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.savings.smartsavings.ui.databinding.LayoutAccountSelectionFooterBinding
import com.fenletra.savings.smartsavings.ui.view.accounts.AccountsAdapter
import com.fenletra.savings.smartsavings.ui.view.accounts.BaseAccountViewHolder
import com.fenletra.savings.smartsavings.ui.view.accounts.FooterItem
import com.fenletra.savings.smartsavings.ui.view.accounts.ListItem

class FooterViewHolder(
    val view: LayoutAccountSelectionFooterBinding,
    val behaviour: AccountsAdapter.Behaviour,
) : BaseAccountViewHolder(view.root) {

    override fun bind(item: ListItem) {
        view.cantSeeAccountsBtn.apply {
            // GONE, rather than INVISIBLE, means the hidden button takes up no layout space. The
            // listener below is attached whether or not the button is visible.
            this.visibility = if ((item as FooterItem).showLink) View.VISIBLE else View.GONE
            // Click listener registered through the AppDynamics instrumentation hook
            c.C(this) {
                behaviour.viewEligibilityRules()
            }
        }
    }
}
