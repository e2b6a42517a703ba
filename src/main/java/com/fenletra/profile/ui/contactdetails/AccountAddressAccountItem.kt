/*
 * Renders one account row in the account-address list. The row has a leading card image or product
 * icon, the address type with a chevron, and the nickname above the account number and optional
 * balance. A divider follows every row except the last, and clicking the row passes the account to
 * accountClick.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.profile.business.AccountSummaryContent
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.CustomerAddressesContent

@Composable
internal fun LazyItemScope.AccountAddressAccountItem(
    account: CustomerAccountContent,
    accounts: List<AccountSummaryContent>,
    accountClick: (CustomerAccountContent) -> Unit,
    index: Int,
    accountAddresses: List<CustomerAccountContent>,
    customerAddresses: CustomerAddressesContent?,
) {
    val cardVisual = getCardVisual(account, accounts)

    // The painter is resolved on every composition, so AccountAddressCardVisualContent always has
    // an icon to fall back on. A missing productCode becomes an empty string before the pictogram
    // identifier is built.
    val fallbackPainter: Painter = painterResource(
        id = mapToIconRes(
            AccountPictogramIdentifier.createFrom(account.productCode ?: "",
                account.productSubCode)
        ).size40
    )
    ListItem(
        onClick = { accountClick(account) },
        leadingContent = { AccountAddressCardVisualContent(cardVisual, fallbackPainter) },
    ) {
        Column {
            Row { AccountAddressTypeContent(account, customerAddresses) }
            AccountAddressSubtitleContent(account, accounts)
        }
    }

    // The position is checked against accountAddresses, not accounts. With three rows, indexes 0
    // and 1 get a divider and index 2 does not.
    if (index < accountAddresses.size - 1) {
        Divider()
    }
}
