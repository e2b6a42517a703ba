/*
 * Shows a package's type description as the label, or an empty string when it is absent, with the
 * package identifier beneath it as the description.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.profile.business.PackageAddressContent

@Composable
internal fun AccountAddressPackageDescriptionContent(
    packageAddressContent: PackageAddressContent,
) {
    StackedLabelDescription(
        label = packageAddressContent.packageTypeDescription ?: "",
        description = packageAddressContent.packageIdentifier
    )
}
