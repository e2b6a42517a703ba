/*
 * Declares a list entry with no data, and all references to it are one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

object InvalidLoanInfoItem : AccountManageListItem()
