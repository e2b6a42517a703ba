/*
 * Provides a label slot that shows the localized add-other-address text in body style.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.profile.ui.R

/**
 * It takes no receiver, so it fits any plain composable slot.
 */
internal val AccountAddressAddOtherLabel: @Composable () -> Unit = {
    TextBody(
        text = stringResource(R.string.contact_details_account_address_add_other),
    )
}
