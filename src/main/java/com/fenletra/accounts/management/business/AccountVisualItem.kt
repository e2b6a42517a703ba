/*
 * List item that carries only an AccountVisualType; as a data class, its equality follows that
 * type.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.management.business.api.list.AccountManageListItem

internal data class AccountVisualItem(
    val type: AccountVisualType
) : AccountManageListItem()
