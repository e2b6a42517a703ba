/*
 * Provides a label slot that shows the localized add-postal-address text.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.profile.ui.R

/**
 * Only the label is passed, so no description line is given.
 */
internal val PostalAddressAddLabel: @Composable () -> Unit = {
    StackedLabelDescription(
        label = stringResource(R.string.contact_details_postal_address_add),
    )
}
