package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.lumen.textstyle.BodyStyle

/**
 * Shows an alert in the body style, capped at two lines unless the user's font scale enlarges
 * text.
 */
@Composable
fun MyNotificationAlertText(
    modifier: Modifier,
    alert: String,
    color: Color
) {
    val bodyFontSize = BodyStyle.fontSize
    val fontScale = LocalDensity.current.fontScale
    // Body font size with the user's font scaling taken out
    val unscaledFontSize = bodyFontSize / fontScale

    val bodyStyle = BodyStyle
    // With a 16sp body and font scale 1.5, the unscaled size is about 10.67sp, so 16 > 10.67 and
    // the line limit is lifted.
    val bodyHeightSp = BodyStyle.fontSize.value

    // When the user's font scale enlarges the text, let it use as many lines as it needs
    val adjustedMaxLines = if (bodyHeightSp > unscaledFontSize.value) {
        Int.MAX_VALUE
    } else {
        // A font scale of 1 or smaller never passes the check, so text stays at two lines.
        2
    }

    Text(
        text = alert,
        modifier = modifier,
        color = color,
        overflow = if (BodyStyle.fontSize.value > unscaledFontSize.value) {
            TextOverflow.Visible
        } else {
            TextOverflow.Ellipsis
        },
        maxLines = adjustedMaxLines,
        style = bodyStyle
    )
}
