/*
 * Declares a stateless singleton entry for the account-manage list that carries no data.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

object HomeLoanExtrasTitle : AccountManageListItem()
