/*
 * Renders one account row in a lettered group of the address book. It works out the row's divider
 * flag with showDivider, using the row's group, the last group and the row's index, then passes
 * the account and that flag to the supplied content lambda.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.runtime.Composable
import com.fenletra.qrcardless.business.data.Account

class AddressBookListItemContent(
    private val accountsList: List<Account>,
    private val content: @Composable (account: Account, isLastItem: Boolean) -> Unit,
    private val lastEntry: Map.Entry<Char, List<Account>>,
    private val entry: Map.Entry<Char, List<Account>>
) {
    @Composable
    operator fun invoke(account: Account) {
        // indexOf compares with equals, so duplicate accounts all get the first match's index, and
        // an account absent from the list gives -1.
        val currentItemIndex = accountsList.indexOf(account)
        val showDivider = showDivider(
            lastEntry,
            entry,
            currentItemIndex,
            accountsList.size
        )
        content(account, showDivider)
    }
}
