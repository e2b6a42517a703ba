/*
 * Draws a content-driven icon as an image. The icon model's IconType selects a drawable, and the
 * model's bottom padding is added below the image.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Icon
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.IconType
import com.fenletra.honeycomb.R

@Composable
fun ContentDrivenIcon(
    modifier: Modifier = Modifier,
    icon: Icon,
) {
    val modifiers = modifier.bottomPadding(icon.bottomPadding)

        // With contentDescription set to null, accessibility services treat the image as
        // decorative and skip it, so any meaning must come from nearby text.
        Image(
            painter = painterResource(id = getIconResourceId(icon.resource)),
            modifier = modifiers,
            contentDescription = null
        )
}

/**
 * Maps each info, success and alert type in sizes 32, 48 and 64 to its matching drawable. A null
 * type, or any type not listed, falls back to the 48 info icon, so every input gets a drawable.
 */
@Composable
private fun getIconResourceId(type: IconType?): Int = when (type) {
    IconType.INFO_ICON_64 -> R.drawable.icon_message_info64
    IconType.INFO_ICON_48 -> R.drawable.icon_message_info48
    IconType.INFO_ICON_32 -> R.drawable.icon_message_info32
    IconType.SUCCESS_ICON_32 -> R.drawable.icon_message_success32
    IconType.SUCCESS_ICON_48 -> R.drawable.icon_message_success48
    IconType.SUCCESS_ICON_64 -> R.drawable.icon_message_success64
    IconType.ALERT_ICON_64 -> R.drawable.icon_message_alert64
    IconType.ALERT_ICON_48 -> R.drawable.icon_message_alert48
    IconType.ALERT_ICON_32 -> R.drawable.icon_message_alert32
    else -> R.drawable.icon_message_info48
}
