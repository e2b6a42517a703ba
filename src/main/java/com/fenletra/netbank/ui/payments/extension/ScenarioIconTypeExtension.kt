/*
 * Maps four scenario icon types to message drawable resource ids; any other value returns null, so
 * callers must handle a missing icon.
 */
package com.fenletra.netbank.ui.payments.extension

import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.honeycomb.R

fun ScenarioIconType.mapToIconRes(): Int? {
    return when (this) {
        ScenarioIconType.INFO -> R.drawable.icon_message_info16
        ScenarioIconType.ERROR -> R.drawable.icon_message_alert16
        ScenarioIconType.SUCCESS -> R.drawable.icon_message_success16
        ScenarioIconType.WARNING -> R.drawable.icon_message_warning16
        else -> null
    }
}
