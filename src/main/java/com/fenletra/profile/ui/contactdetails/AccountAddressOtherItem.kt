/*
 * Renders the "other" address slot in one of two forms, decided by whether otherAddress is null
 * and not by otherAddressString. With an address present, it shows a divider and a radio tile that
 * reports OTHER through radioClick and has an update action. Without one, it shows a large divider
 * and an entry that opens address search. Both forms route to the same addressSearchClick
 * callback.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.profile.business.AccountAddressContent
import com.fenletra.profile.ui.R

internal class AccountAddressOtherItem(
    private val otherAddress: AccountAddressContent?,
    private val otherAddressString: String,
    private val selectedAddressType: AccountAddressSelectedAddressType?,
    private val radioClick: (AccountAddressSelectedAddressType) -> Unit,
    private val addressSearchClick: () -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // otherAddressString is read only in this branch, so a non-empty string with a null
        // otherAddress still shows the add entry.
        if (otherAddress != null) {
            Divider()
            // hasUpdate is set only for this tile. Its update action reuses addressSearchClick, so
            // replacing an existing address and adding a first one lead to the same search flow.
            AccountAddressRadioTile(
                label = stringResource(R.string.contact_details_account_address_other),
                addressString = otherAddressString,
                isSelected = selectedAddressType == AccountAddressSelectedAddressType.OTHER,
                hasUpdate = true,
                onClick = {
                    radioClick(AccountAddressSelectedAddressType.OTHER)
                },
                onUpdateClick = addressSearchClick,
            )
        } else {
            // No other address yet: offer an entry that opens the address search.
            Divider(type = DividerType.LARGE_PRIMARY)
            // The icon and label are passed as composable values, and the whole row is the click
            // target.
            ListItem(
                onClick = addressSearchClick,
                leadingContent = AccountAddressAddOtherIcon,
                content = AccountAddressAddOtherLabel,
            )
        }
    }
}
