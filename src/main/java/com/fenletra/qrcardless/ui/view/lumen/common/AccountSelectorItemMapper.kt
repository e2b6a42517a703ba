/*
 * Turns account records into account selector items, one item per account and in the same order.
 * Each item carries a bank-accounts pictogram, the account name, the already formatted account
 * number, and two amounts that are converted with toString and then passed through the amount
 * formatter.
 */
package com.fenletra.qrcardless.ui.view.lumen.common

import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.lumen.accountselector.AccountSelectorItemData
import com.fenletra.lumen.accountselector.AmountLabel
import com.fenletra.lumen.accountselector.AmountText
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.qrcardless.business.data.AccountData

fun accountSelectorItemData(accountDataList: List<AccountData>): List<AccountSelectorItemData> {
    // Empty input gives an empty list.
    return accountDataList.map {
        mapAccountDataToSelectorItem(it)
    }
}

private fun mapAccountDataToSelectorItem(accountData: AccountData): AccountSelectorItemData {
    return AccountSelectorItemData(
        "",
        defaultIcon = LumenPictogram.ProductsBankAccounts,
        accountName = accountData.accountName,
        accountNumber = accountData.formattedAccountNumber,
        amountText = AmountText(
            primaryLabel = AmountLabel.Available,
            secondaryLabel = AmountLabel.Balance,
            primaryAmount = DecimalFormats.formatAmount(accountData.accountAvailableFunds.toString()),
            secondaryAmount = DecimalFormats.formatAmount(accountData.accountBalance.toString())
        ),
        ""
    )
}
