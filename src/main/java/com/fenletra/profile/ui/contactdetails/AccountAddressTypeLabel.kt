/*
 * Shows the selected address type's value as a stacked label, with that type's address string as
 * the description underneath.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.StackedLabelDescription

internal class AccountAddressTypeLabel(
    private val selectedAddressType: AccountAddressSelectedAddressType?,
    private val homeAddressString: String,
    private val postalAddressString: String,
    private val otherAddressString: String,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With no selected type, the label is an empty string and the description is null.
        StackedLabelDescription(
            label = selectedAddressType?.value ?: "",
            description = when (selectedAddressType) {
                AccountAddressSelectedAddressType.HOME -> homeAddressString
                AccountAddressSelectedAddressType.POSTAL -> postalAddressString
                AccountAddressSelectedAddressType.OTHER -> otherAddressString
                else -> null
            },
        )
    }
}
