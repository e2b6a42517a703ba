/*
 * Holds the "Cancel" action label as a reassignable RowScope composable, which
 * datePickerCancelLabel returns on each access.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionCenter

internal object DatePickerFieldCancelLabel {
    var content: @Composable RowScope.() -> Unit = {
        Text14ActionCenter("Cancel")
    }
}
