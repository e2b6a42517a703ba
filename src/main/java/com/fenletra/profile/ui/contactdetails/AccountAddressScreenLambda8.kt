/*
 * Provides a label slot that stacks the postal-address label above its subtitle, both read from
 * string resources.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.profile.ui.R

/**
 * The description slot carries the subtitle string, so the row shows two lines of text.
 */
internal val AccountAddressScreenLambda8: @Composable () -> Unit = {
    StackedLabelDescription(
        label = stringResource(R.string.contact_details_account_address_postal),
        description = stringResource(R.string.contact_details_address_postal_same_subtitle),
    )
}
