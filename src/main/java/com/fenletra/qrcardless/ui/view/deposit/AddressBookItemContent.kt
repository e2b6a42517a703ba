/*
 * Shows the contextual message for the deposit address book: a no-eligible-accounts text when the
 * account map is empty, otherwise the deposit-to-someone prompt, inside a DepositContextualBox.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.ui.R

class AddressBookItemContent(
    private val accountsMap: Map<Char, List<Account>>
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only whether the map is empty is checked here; its keys and account lists are not read.
        val contextualText = if (accountsMap.isEmpty()) {
            stringResource(R.string.no_eligible_accounts_found)
        } else {
            stringResource(R.string.deposit_to_someone_contextual_message)
        }

        DepositContextualBox(contextualText)
    }
}
