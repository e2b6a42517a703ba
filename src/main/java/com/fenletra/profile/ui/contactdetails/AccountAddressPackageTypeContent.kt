/*
 * Lays out a package row's address-type label beside a chevron. The label comes from
 * getAddressType, given the package's address and the customer addresses, which may be null.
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
import com.fenletra.profile.business.CustomerAddressesContent
import com.fenletra.profile.business.PackageAddressContent

@Composable
internal fun RowScope.AccountAddressPackageTypeContent(
    packageAddressContent: PackageAddressContent,
    customerAddresses: CustomerAddressesContent?,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // End padding keeps the label off the chevron, and the onSurfaceVariant color sets it
        // apart from the row's main text.
        TextBody(
            text = getAddressType(packageAddressContent.address, customerAddresses),
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing050),
            color = LumenTheme.colors.onSurfaceVariant,
        )

        Chevron()
    }
}
