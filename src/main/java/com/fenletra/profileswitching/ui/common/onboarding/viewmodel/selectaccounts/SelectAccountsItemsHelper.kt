/*
 * Turns a business entity's accounts and any other accounts into the flat row list for the
 * select-accounts screen. The list always starts with a business main header and a sub header, and
 * always ends with a button row. Each non-empty account group gets its own header first.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.profileswitching.business.api.domain.Account
import com.fenletra.profileswitching.business.api.domain.ProfileType

class SelectAccountsItemsHelper {

    fun buildItemList(
        entityName: String,
        businessEntityAccounts: List<Account>,
        otherAccounts: List<Account>
    ): List<SelectAccountsItem> {
        // The type is inferred as MutableList<SelectAccountsItem>, so the other row subtypes can
        // be added later.
        val result = mutableListOf(
            SelectAccountsItem.MainHeaderItem(ProfileType.BUSINESS),
            SelectAccountsItem.SubHeaderItem
        )

        // An empty group adds neither its header nor rows. For example, with no entity accounts
        // the list is main header, sub header, more header, other rows, button.
        if (businessEntityAccounts.isNotEmpty()) {
            result.add(SelectAccountsItem.EntityAccountsHeaderItem(entityName))
            result.addAll(businessEntityAccounts.map {
                // Rows start unselected and keep only the first balance, which is null when
                // balances is null or empty.
                SelectAccountsItem.AccountItem(
                    it.id,
                    it.name,
                    it.accountNumber,
                    it.formattedAccountNumber,
                    it.formattedMaskedAccountNumber,
                    it.isNumberMasked,
                    it.isHidden,
                    it.balances?.firstOrNull(),
                    it.productCode,
                    false
                )
            })
        }

        if (otherAccounts.isNotEmpty()) {
            result.add(SelectAccountsItem.MoreBusinessAccountHeaderItem)
            result.addAll(otherAccounts.map {
                SelectAccountsItem.AccountItem(
                    it.id,
                    it.name,
                    it.accountNumber,
                    it.formattedAccountNumber,
                    it.formattedMaskedAccountNumber,
                    it.isNumberMasked,
                    it.isHidden,
                    it.balances?.firstOrNull(),
                    it.productCode,
                    false
                )
            })
        }
        // With both lists empty the result has three items.
        result.add(SelectAccountsItem.ButtonItem)
        return result
    }
}
