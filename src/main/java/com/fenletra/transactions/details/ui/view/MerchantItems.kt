/*
 * Adds the merchant section to a lazy list from the transaction details state: a title and
 * elevation, then one tile each for a non-null alias, address and website, in that order. Each
 * tile adds a separator only when a later field exists, so separators sit only between tiles that
 * are present. The caller's map and website callbacks are each wired to one tile.
 */
package com.fenletra.transactions.details.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.transactions.details.ui.R
import com.fenletra.transactions.details.ui.view.widgets.MerchantInfoTile
import com.fenletra.transactions.details.ui.view.widgets.ShownInStatementTile
import com.fenletra.transactions.details.ui.viewmodel.TransactionDetailsUiState

@Suppress("ComplexCondition")
internal fun LazyListScope.merchantItems(
    uiState: TransactionDetailsUiState,
    openMap: () -> Unit,
    openWebsite: () -> Unit
) {
    // The whole section, title included, is skipped when all three merchant fields are null, so no
    // empty header appears.
    if (uiState.merchantAlias != null ||
        uiState.merchantAddress != null ||
        uiState.merchantWebsite != null
    ) {
        item { DetailsTitle(stringResource(R.string.transaction_details_merchant_info)) }
        item { SectionElevation() }

        uiState.merchantAlias?.let {
            item {
                ShownInStatementTile(
                    label = stringResource(R.string.transaction_details_merchant_as_shown),
                    description = it
                )
            }
            // Example: with alias and website set and address null, the list gets alias,
            // separator, website. With the alias alone, no trailing separator is added.
            if (uiState.merchantAddress != null || uiState.merchantWebsite != null) {
                item { SectionSeparation() }
            }
        }

        uiState.merchantAddress?.let {
            item {
                MerchantInfoTile(
                    modifier = Modifier.testTag("merchantAddressTile"),
                    label = stringResource(R.string.transaction_details_merchant_address),
                    description = it,
                    actionName = stringResource(R.string.transaction_details_merchant_open_map),
                    action = openMap
                )
            }
            if (uiState.merchantWebsite != null) {
                item { SectionSeparation() }
            }
        }

        // The website tile gets no action argument. Instead the whole tile is made clickable
        // through its modifier, and it shows displayWebsite rather than the raw value.
        uiState.merchantWebsite?.let { website ->
            item {
                MerchantInfoTile(
                    modifier = Modifier
                        .testTag("merchantWebsiteTile")
                        .clickable(onClick = openWebsite),
                    label = stringResource(R.string.transaction_details_merchant_website),
                    description = website.displayWebsite
                )
            }
        }
    }
}
