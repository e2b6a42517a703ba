/*
 * Previews the error bubble inside HoneycombTheme with a no-op callback, so tapping retry does
 * nothing.
 */
package com.fenletra.assistant.ui.view.messages

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

@Composable
@Preview(
    heightDp = 1000
)
internal fun ErrorMessageView() {
    HoneycombTheme {
        ErrorResponseMessage.GetView({}, Modifier)
    }
}
