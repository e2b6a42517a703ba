/*
 * Exposes the date picker field's cancel label and calendar icon lambdas, re-reading the holder
 * objects on every access.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.selection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val datePickerCancelLabel: @Composable RowScope.() -> Unit
    get() = DatePickerFieldCancelLabel.content

internal val datePickerCalendarIcon: @Composable () -> Unit
    get() = DatePickerFieldCalendarIcon.content
