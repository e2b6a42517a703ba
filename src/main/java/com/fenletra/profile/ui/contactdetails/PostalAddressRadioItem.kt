package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.dividers.Divider
import com.fenletra.profile.ui.R

/**
 * An updatable radio tile composable which display the postal address as the [content] and title of
 * 'Postal' as the [title]. Coloured according to if it is [selectedAddressType].
 */
@Composable
internal fun LazyItemScope.PostalAddressRadioItem(
    postalAddressString: String,
    selectedAddressType: AccountAddressSelectedAddressType?,
    radioClick: (AccountAddressSelectedAddressType) -> Unit,
) {
    // The divider lives inside this item, so it separates the postal tile from whatever item sits
    // above it.
    Divider()
    // The tile is selected only for POSTAL, and a click always reports POSTAL, even when it is
    // already selected.
    AccountAddressRadioTile(
        label = stringResource(id = R.string.contact_details_account_address_postal),
        addressString = postalAddressString,
        isSelected = selectedAddressType == AccountAddressSelectedAddressType.POSTAL,
        onClick = { radioClick(AccountAddressSelectedAddressType.POSTAL) },
    )
}
