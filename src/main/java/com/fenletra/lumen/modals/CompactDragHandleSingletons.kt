package com.fenletra.lumen.modals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambda for the compact drag handle: a 32 x 4 dp box.
object CompactDragHandleSingletons {
    /**
     * The box only sets a 32 x 4 dp size, so without other styling it takes space but draws
     * nothing.
     */
    internal val dragHandleBox: @Composable () -> Unit = {
        Box(Modifier.size(32.dp, 4.dp))
    }
}
