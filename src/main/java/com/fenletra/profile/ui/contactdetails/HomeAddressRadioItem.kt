package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.profile.ui.R

/**
 * An updatable radio tile composable which display the home address as the [content] and title
 * of 'Home' as the [title]. Coloured according to if it is [selectedAddressType].
 */
@Composable
internal fun LazyItemScope.HomeAddressRadioItem(
    homeAddressString: String,
    selectedAddressType: AccountAddressSelectedAddressType?,
    radioClick: (AccountAddressSelectedAddressType) -> Unit,
) = AccountAddressRadioTile(
    label = stringResource(id = R.string.contact_details_account_address_home),
    addressString = homeAddressString,
    isSelected = selectedAddressType == AccountAddressSelectedAddressType.HOME,
    onClick = { radioClick(AccountAddressSelectedAddressType.HOME) },
)
