package com.fenletra.businessoverdraft.business.api.model

import com.fenletra.businessoverdraft.business.api.list.BusinessOverdraftListItem

/**
 * The overdraft feature: its header, shown as the summary panel of the account-details list, and
 * its property with the limits and sub-features of the detail screen.
 */
data class Feature(val header: BusinessOverdraftListItem, val property: Property)
