package com.fenletra.notificationfeed.ui.bankmessages.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.theme.fenletra.FenletraTheme

/**
 * Preview of a bank messages item on a plain background.
 */
@Preview(showBackground = true)
annotation class GridPreview

/**
 * The app's theme for the bank messages previews.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    FenletraTheme(content = content)
}
