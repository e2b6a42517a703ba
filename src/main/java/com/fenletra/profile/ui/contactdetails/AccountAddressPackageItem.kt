/*
 * Renders one package row with a fixed package icon, the address type beside a chevron, and the
 * package's type description above its identifier. Clicking anywhere on the row passes the package
 * to packageClick.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.profile.business.CustomerAddressesContent
import com.fenletra.profile.business.PackageAddressContent
import com.fenletra.profile.ui.R

@Composable
internal fun LazyItemScope.AccountAddressPackageItem(
    packageClick: (PackageAddressContent) -> Unit,
    packageAddressContent: PackageAddressContent,
    customerAddresses: CustomerAddressesContent?,
) {
    // Unlike the account row, every package row draws its divider above itself unconditionally.
    // This means the first package is also separated from whatever comes before it.
    Divider()

    ListItem(
        onClick = { packageClick(packageAddressContent) },
        leadingContent = {
            Image(
                painter = painterResource(id = R.drawable.ic_package),
                contentDescription = null
            )
        },
    ) {
        Column {
            Row {
                AccountAddressPackageTypeContent(
                    packageAddressContent, customerAddresses = customerAddresses
                )
            }
            AccountAddressPackageDescriptionContent(packageAddressContent)
        }
    }
}
