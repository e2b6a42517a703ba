/*
 * A single stateless list item with no data; every use shares one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.AccountManageListItem

internal object CardVisualItemPlaceholder : AccountManageListItem()
