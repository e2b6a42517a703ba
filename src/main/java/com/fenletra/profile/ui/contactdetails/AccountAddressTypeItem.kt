/*
 * Shows a summary row of the currently selected address type. It wraps AccountAddressTypeLabel as
 * the content of a plain ListItem.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.ListItem

internal class AccountAddressTypeItem(
    private val selectedAddressType: AccountAddressSelectedAddressType?,
    private val homeAddressString: String,
    private val postalAddressString: String,
    private val otherAddressString: String,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // All three address strings are forwarded so that the label, not this item, chooses which
        // one to show. A new label instance is created each time invoke runs.
        ListItem(
            content = AccountAddressTypeLabel(
                selectedAddressType = selectedAddressType,
                homeAddressString = homeAddressString,
                postalAddressString = postalAddressString,
                otherAddressString = otherAddressString,
            ),
        )
    }
}
