/*
 * Renders the home address as a radio tile in the address list. It counts as selected only while
 * the shared selected type is HOME, and a click reports HOME through radioClick.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.profile.ui.R

internal class AccountAddressHomeItem(
    private val homeAddressString: String,
    private val selectedAddressType: AccountAddressSelectedAddressType?,
    private val radioClick: (AccountAddressSelectedAddressType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // The tile never changes the selection itself. The caller has to rebuild this item with
        // the new selectedAddressType before the radio shows as checked.
        AccountAddressRadioTile(
            label = stringResource(R.string.contact_details_account_address_home),
            addressString = homeAddressString,
            isSelected = selectedAddressType == AccountAddressSelectedAddressType.HOME,
            onClick = {
                radioClick(AccountAddressSelectedAddressType.HOME)
            },
        )
    }
}
