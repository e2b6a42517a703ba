/*
 * Renders the shared header with a fixed sample description, its error text switched on, and
 * spacing2x padding, so previews have a ready-made instance to show.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
internal fun BottomSheetHeaderDescriptionAndError_DarkMode() = BottomSheetHeaderDescriptionAndError(
    modifier = Modifier.padding(HoneycombTheme.dimensions.spacing2x),
    description = "What options best suit you",
    errorTextVisible = true,
)
