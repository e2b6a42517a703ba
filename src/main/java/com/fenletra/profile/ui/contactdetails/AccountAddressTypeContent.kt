/*
 * Lays out an account row's address-type label beside a chevron, using the same spacing and color
 * as the package variant. Only the address source differs: here it is the account's own address.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.profile.business.CustomerAccountContent
import com.fenletra.profile.business.CustomerAddressesContent

@Composable
internal fun RowScope.AccountAddressTypeContent(
    account: CustomerAccountContent,
    customerAddresses: CustomerAddressesContent?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label comes from getAddressType, given the account's address and the customer
        // addresses, which may be null.
        TextBody(
            text = getAddressType(account.address, customerAddresses),
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.onSurfaceVariant,
        )

        Chevron()
    }
}
