/*
 * Carries the data for one super account item: name, BSB, raw and formatted account number,
 * nullable balance, consolidation deep link and a statements flag.
 */
package com.fenletra.netbank.feature.superhub.accountdetails.view

class SuperHubAccountInfoItem(
    val accountName: String,
    val bsb: String,
    val accountNumber: String,
    val formattedAccountNumber: String,
    val accountBalance: String?,
    val consolidateSuperDeepLink: String,
    val isEssentialSuperStatementsEnabled: Boolean
) : SuperHubBaseItem()
