/*
 * Builds an account row's subtitle, with the nickname as the label, or an empty string when there
 * is none.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.netbank.business.Format
import com.fenletra.profile.business.AccountSummaryContent
import com.fenletra.profile.business.CustomerAccountContent

@Composable
internal fun AccountAddressSubtitleContent(
    account: CustomerAccountContent,
    accounts: List<AccountSummaryContent>,
) {
    val amount: Double? = getAmount(account, accounts)

    // When getAmount yields a value, the description gets a second line with that amount formatted
    // as currency. Otherwise it is the display number alone.
    StackedLabelDescription(
        label = account.nickName ?: "",
        description = amount?.let { "${account.displayNumber}\n${Format.formatCurrency(it)}" }
            ?: account.displayNumber.toString()
    )
}
