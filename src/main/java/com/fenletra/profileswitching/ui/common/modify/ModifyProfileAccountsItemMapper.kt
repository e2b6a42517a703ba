/*
 * Builds the ordered row list for an account screen from two groups of account items. `map` always
 * starts with one main header. Then, for each non-empty group, it adds that group's header
 * followed by its accounts in input order, with entity accounts before other accounts.
 * `toAccountDetailsItem` flattens each account by copying its fields and keeping only the first
 * balance.
 */
package com.fenletra.profileswitching.ui.common.modify

import com.fenletra.profileswitching.business.api.domain.ProfileType
import com.fenletra.profileswitching.ui.common.modify.viewmodel.AccountItem

/**
 * Used to convert [AccountItem]'s into [ModifyProfileAccountsItem]
 */
internal class ModifyProfileAccountsItemMapper {

    private fun toAccountDetailsItem(accountItem: AccountItem): ModifyProfileAccountsItem.AccountDetails {
        // The balance is the first of the account's balances, or null when that list is null or
        // empty.
        return ModifyProfileAccountsItem.AccountDetails(
            accountItem.account.id,
            accountItem.account.name,
            accountItem.account.accountNumber,
            accountItem.account.formattedAccountNumber,
            accountItem.account.formattedMaskedAccountNumber,
            accountItem.account.isNumberMasked,
            accountItem.account.balances?.firstOrNull(),
            accountItem.isSelected
        )
    }

    fun map(
        entityAccounts: List<AccountItem>,
        otherAccounts: List<AccountItem>,
        profileType: ProfileType,
        entityName: String,
        isBusinessProfileSetupFlow: Boolean
    ): List<ModifyProfileAccountsItem> {
        return buildList {
            add(
                ModifyProfileAccountsItem.MainHeader(
                    profileType = profileType,
                    isBusinessProfileSetupFlow = isBusinessProfileSetupFlow
                )
            )

            // An empty group gets no header, so with both lists empty the result holds only the
            // main header.
            if (entityAccounts.isNotEmpty()) {
                add(
                    ModifyProfileAccountsItem.EntityAccountsHeader(
                        entityName
                    )
                )
                addAll(entityAccounts.map {
                    toAccountDetailsItem(it)
                })
            }

            if (otherAccounts.isNotEmpty()) {
                add(
                    ModifyProfileAccountsItem.OtherAccountsHeader(
                        profileType
                    )
                )
                addAll(otherAccounts.map {
                    toAccountDetailsItem(it)
                })
            }
        }
    }

}
