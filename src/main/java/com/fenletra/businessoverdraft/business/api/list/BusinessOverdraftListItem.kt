package com.fenletra.businessoverdraft.business.api.list

import com.fenletra.accounts.details.business.api.model.AccountDetailListItem

/**
 * The business overdraft summary panel of the account-details list: the feature header's heading
 * and sub-heading, for the account it belongs to.
 */
data class BusinessOverdraftListItem(
    val heading: String,
    val subHeading: String,
    val accountNumberHash: String,
) : AccountDetailListItem()
