/*
 * Defines the kinds of row in the select-accounts list. There is a main header that carries a
 * profile type, a fixed sub header, optional entity and more-accounts headers, account rows and a
 * closing button row.
 */
package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import com.fenletra.profileswitching.business.api.domain.Balance
import com.fenletra.profileswitching.business.api.domain.ProfileType

sealed class SelectAccountsItem {

    data class MainHeaderItem(
        val profileType: ProfileType
    ) : SelectAccountsItem()

    object SubHeaderItem : SelectAccountsItem()

    /**
     * isSelected is the only var, so a row's selection can change in place; as a constructor
     * property it still counts in equals and hashCode.
     */
    data class AccountItem(
        val id : String,
        val name : String,
        val accountNumber : String,
        val formattedAccountNumber : String,
        val formattedMaskedAccountNumber : String,
        val isNumberMasked : Boolean,
        val isHidden : Boolean,
        val balance: Balance?,
        val productCode : String,
        var isSelected : Boolean
    ) : SelectAccountsItem()

    object ButtonItem : SelectAccountsItem()

    data class EntityAccountsHeaderItem(
        val entityName: String,
    ) : SelectAccountsItem()

    object MoreBusinessAccountHeaderItem : SelectAccountsItem()
}
