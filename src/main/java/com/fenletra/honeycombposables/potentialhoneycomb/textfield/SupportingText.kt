/*
 * Shows the helper line under a text field. When isError is true it shows a small alert icon and
 * then the message in the critical text style. Otherwise it shows only the message in the
 * secondary style.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.textfield

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14CriticalLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun SupportingText(
    isError: Boolean,
    message: String,
) {
    if (isError) {
        // Centring the row vertically lines the 16-sized icon up with the middle of the text line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the drawable untinted, so it keeps its own colours. The end
            // padding keeps a gap before the message.
            Icon(
                painter = painterResource(id = R.drawable.icon_message_alert16),
                contentDescription = "",
                modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x),
                tint = Color.Unspecified,
            )

            Text14CriticalLeft(
                value = message,
            )
        }
    } else {
        // There is no icon in this case.
        Text14SecondaryLeft(
            value = message,
        )
    }
}
