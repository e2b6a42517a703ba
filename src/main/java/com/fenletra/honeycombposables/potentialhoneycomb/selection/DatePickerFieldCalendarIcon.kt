/*
 * Holds the calendar icon composable in a mutable object property, so reassigning content changes
 * what datePickerCalendarIcon returns from then on.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.selection

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R

internal object DatePickerFieldCalendarIcon {
    var content: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.icon_control_calendar24),
            ""
        )
    }
}
