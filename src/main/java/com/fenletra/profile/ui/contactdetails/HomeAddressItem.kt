package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.profile.ui.R

/**
 * Displays a list item for home address with a label and description.
 */
@Composable
internal fun LazyItemScope.HomeAddressItem(homeAddressString: String) = ListItem {
    // The label comes from a string resource, but the description is shown exactly as passed, so
    // the address must be formatted before this call.
    StackedLabelDescription(
        label = stringResource(id = R.string.contact_details_account_address_home),
        description = homeAddressString,
    )
}
