/*
 * Shows one inline error line: an alert icon followed by a message in the theme's critical text
 * colour. The string and drawable ids default to the option-not-selected message and the 16 alert
 * icon, so HeaderWithDescriptionAndError passes only a padding modifier, while other callers can
 * supply their own ids.
 */
package com.fenletra.chat.ceba.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.ceba.R

@Composable
fun NotSelectedError(
    modifier: Modifier = Modifier,
    textRes: Int = R.string.option_not_selected_error,
    iconRes: Int = com.fenletra.honeycomb.R.drawable.icon_message_alert16
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the text beside it carries the meaning, so
        // accessibility services skip the icon.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing0_5x)
        )
        // The spacing1x start padding keeps the message clear of the icon.
        Text(
            text = stringResource(textRes),
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing1x),
            color = HoneycombTheme.colors.textCritical
        )

    }
}

@Preview(showBackground = true)
@Composable
fun NotSelectedErrorExample() {
    // The preview passes the same ids as the defaults.
    HoneycombTheme {
        NotSelectedError(
            textRes = R.string.option_not_selected_error,
            iconRes = com.fenletra.honeycomb.R.drawable.icon_message_alert16
        )
    }
}
