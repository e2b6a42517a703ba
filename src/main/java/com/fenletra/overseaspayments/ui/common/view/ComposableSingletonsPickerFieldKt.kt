/*
 * Holds composable lambdas for the picker field previews. lambda1 stacks the five previews top to
 * bottom in a start-aligned Column, and lambda2 puts that content inside a full-width Surface.
 * lambda2 reads lambda1 when the object is initialised, so lambda1 must stay declared above it.
 */
package com.fenletra.overseaspayments.ui.common.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal object ComposableSingletonsPickerFieldKt {
    val lambda1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PickerFieldIdlePreview()
            PickerFieldWithNamePreview()
            PikcerFieldWithLargeTextPreview()
            PickerFieldWithErrorPreview()
            PickerFieldWithSupportingTextPreview()
        }
    }

    val lambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.Companion.fillMaxWidth(),
            content = lambda1
        )
    }
}
