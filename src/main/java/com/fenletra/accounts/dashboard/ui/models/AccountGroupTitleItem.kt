/*
 * Headers that split the account list into groups. Every header shares one content type, and
 * CustomGroup carries its own title text. None override key, so each instance, including each new
 * CustomGroup, gets a random one.
 */
package com.fenletra.accounts.dashboard.ui.models

private const val ACCOUNT_GROUP_CONTENT_TYPE = "AccountGroupType"

internal sealed class AccountGroupTitleItem : AccountListBaseItem() {

    data object ServicesGroup : AccountGroupTitleItem()

    data object PersonalMoneyManagementGroup : AccountGroupTitleItem()

    data object BusinessMoneyManagementGroup : AccountGroupTitleItem()

    data object CorporateGroup : AccountGroupTitleItem()

    data class CustomGroup(val title: String) : AccountGroupTitleItem()

    override val contentType: String = ACCOUNT_GROUP_CONTENT_TYPE
}
