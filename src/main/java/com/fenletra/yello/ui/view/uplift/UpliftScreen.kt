/*
 * Composable that shows HubScreen and adds nothing of its own.
 */
package com.fenletra.yello.ui.view.uplift

import androidx.compose.runtime.Composable

@Composable
fun UpliftScreen() {
    HubScreen()
}
