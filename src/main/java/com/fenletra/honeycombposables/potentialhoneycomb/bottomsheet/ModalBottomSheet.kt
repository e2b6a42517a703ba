/*
 * Wraps the Material modal bottom sheet in Honeycomb theme colors, drawing the page behind the
 * sheet under a tinted scrim. The default state starts hidden, so callers that open or close the
 * sheet pass their own state.
 */
package com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit,
    state: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    pageContent: @Composable () -> Unit,
) {
    val theme = HoneycombTheme
    // The first argument of copy is alpha, so the scrim is the dark static color at 70 percent
    // opacity.
    val scrimColor=theme.colors.backgroundDarkStatic.copy(.7f)
    val background=theme.colors.background
    // This applies to the whole layout, so both the sheet and the page stay below the status bar.
    val sheetModifier = Modifier.statusBarsPadding().fillMaxSize()
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        modifier = sheetModifier,
        sheetState = state,
        sheetBackgroundColor = background,
        sheetContentColor = theme.colors.text,
        scrimColor = scrimColor,
    ) {
        // The caller's modifier goes on the page box, not on the sheet layout.
        BoxWithConstraints(modifier = modifier) {
            pageContent()
        }
    }
}
