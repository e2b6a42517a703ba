/*
 * Produces the accounts setting item. Each description template gets the last four characters of
 * the matching account number, and the full numbers are kept alongside for later use.
 */
package com.fenletra.savings.smartsavings.business.mapper.settingitems

import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SettingContentResponse
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.data.services.SettingsResponse

/**
 * The dollar sign is escaped, so this holds the literal ${accountNumber} token to replace and is
 * not a string template.
 */
private const val ACCOUNT_NUMBER_PLACEHOLDER = "\${accountNumber}"

class AccountsItemMapper : SettingItemMapper {
    override fun getSettingItem(
        settings: SettingsResponse,
        content: SettingContentResponse,
    ): SettingItem {
        // A null account number makes the description null instead of leaving the placeholder in
        // the text. The template is only read when a number exists.
        val fromAccountDesc = settings.transactionAccountNumber.takeLastFourOrNull()
            ?.let { content.settings.accounts.fromAccount.replace(ACCOUNT_NUMBER_PLACEHOLDER, it) }
        val toAccountDesc = settings.savingsAccountNumber.takeLastFourOrNull()
            ?.let { content.settings.accounts.toAccount.replace(ACCOUNT_NUMBER_PLACEHOLDER, it) }
        return SettingItem.AccountItem(
            SettingKey.ACCOUNTS,
            content.settings.accounts.title,
            fromAccountDesc,
            toAccountDesc,
            settings.transactionAccountNumber,
            settings.savingsAccountNumber,
        )
    }
}

private const val DIGIT_COUNT_SHOWN = 4

/**
 * Example: "123456789" gives "6789". A string shorter than four characters comes back whole, and
 * null stays null.
 */
fun String?.takeLastFourOrNull(): String? = this?.takeLast(DIGIT_COUNT_SHOWN)
