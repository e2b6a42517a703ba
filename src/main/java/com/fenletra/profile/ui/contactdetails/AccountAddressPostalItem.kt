/*
 * Renders the postal address as a radio tile, preceded by a divider. The tile is selected only
 * while the shared selected type is POSTAL, and a click reports POSTAL through radioClick.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.profile.ui.R

internal class AccountAddressPostalItem(
    private val postalAddressString: String,
    private val selectedAddressType: AccountAddressSelectedAddressType?,
    private val radioClick: (AccountAddressSelectedAddressType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) {
        // The divider is part of this item, so it separates the postal tile from whatever row the
        // list places above it.
        Divider()
        // Selection state comes only from the constructor value. A click does not check the radio
        // until the caller recreates the item.
        AccountAddressRadioTile(
            label = stringResource(R.string.contact_details_account_address_postal),
            addressString = postalAddressString,
            isSelected = selectedAddressType == AccountAddressSelectedAddressType.POSTAL,
            onClick = {
                radioClick(AccountAddressSelectedAddressType.POSTAL)
            },
        )
    }
}
