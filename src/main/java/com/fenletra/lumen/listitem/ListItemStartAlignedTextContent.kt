/*
 * Content lambda that wraps one Text in a Box and aligns it CenterStart, so it sits vertically
 * centered at the start edge.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal val ListItemStartAlignedTextContent: @Composable () -> Unit = {
    Box {
        Text(modifier = Modifier.align(Alignment.CenterStart), text = "Content")
    }
}
