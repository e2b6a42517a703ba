/*
 * Holds a composable lambda that renders PickerFieldList with a sample title,
 * samplePickerFieldData, null and two no-op callbacks.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsPickerFieldListKt {
    val lambda1: @Composable () -> Unit = {
        PickerFieldList(
            "Sample Picker Field List",
            samplePickerFieldData,
            null,
            {},
            {}
        )
    }
}
