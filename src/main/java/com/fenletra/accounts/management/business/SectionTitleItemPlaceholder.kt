/*
 * Field-less AccountManageListItem singleton that extends that base directly, not
 * SectionTitleItem.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

object SectionTitleItemPlaceholder : AccountManageListItem()
