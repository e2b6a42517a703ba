/*
 * Shows one row telling the user that no email address was found: an alert icon, a fixed gap, then
 * the message, all centred vertically.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
fun NoEmailComposable() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description, so screen readers skip it and announce only the
        // message beside it.
        Image(
            painter = painterResource(id = R.drawable.icon_message_alert16),
            contentDescription = null
        )
        Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
        // The string is fully qualified with another module's R because the R imported here
        // belongs to the design library and supplies only the icon.
        Text14Left(stringResource(com.fenletra.offershub.shoppinghub.ui.R.string.email_address_not_found))
    }
}

@Composable
private fun OfferAddressSectionPreview() {
    HoneycombTheme {
        NoEmailComposable()
    }
}
