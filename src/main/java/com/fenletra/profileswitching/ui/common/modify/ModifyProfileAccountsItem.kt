/*
 * Defines the four row kinds of a flat account list: a main header, an entity-accounts header, an
 * other-accounts header and account rows. Because the interface is sealed, a `when` over it can
 * cover every row kind without an else branch.
 */
package com.fenletra.profileswitching.ui.common.modify

import com.fenletra.profileswitching.business.api.domain.Balance
import com.fenletra.profileswitching.business.api.domain.ProfileType

internal sealed interface ModifyProfileAccountsItem {
    data class MainHeader(
        val profileType: ProfileType,
        val isBusinessProfileSetupFlow: Boolean
    ) : ModifyProfileAccountsItem

    data class EntityAccountsHeader(val entityName: String) : ModifyProfileAccountsItem

    data class OtherAccountsHeader(val profileType: ProfileType) : ModifyProfileAccountsItem

    /**
     * `isSelected` is a var, so changing it alters this row's `equals` and `hashCode` in place.
     */
    data class AccountDetails(
        val id: String,
        val name: String,
        val accountNumber: String,
        val formattedAccountNumber: String,
        val formattedMaskedAccountNumber: String,
        val isNumberMasked: Boolean,
        val balance: Balance?,
        var isSelected: Boolean
    ) : ModifyProfileAccountsItem
}
