/*
 * Maps a switch string to a support tier, ignoring case and falling back to DEFAULT.
 */
package com.fenletra.netbank.analytics

import com.fenletra.business.switchblade.dto.SwitchValue
import java.util.Locale

enum class SupportPrioritySwitch(override val value: String) : SwitchValue {
    DEFAULT("Default"),
    PREMIER("Premier"),
    PRIVATE("Private");

    companion object {
        @JvmStatic
        fun valueFrom(value: String?): SupportPrioritySwitch =
            SupportPrioritySwitch.values().firstOrNull {
                it.value.equals(value, ignoreCase = true)
            } ?: DEFAULT
    }

    fun toLowercase() = value.lowercase(Locale.getDefault())
}
