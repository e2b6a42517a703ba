/*
 * Pairs a list of from-accounts with a list of to-accounts.
 */
package com.fenletra.netbank.feature.payments.social.account.mapper

import com.fenletra.netbank.domain.Account

data class PayToOtherDomain(
    val from: ArrayList<Account>,
    val to: ArrayList<Account>
)
