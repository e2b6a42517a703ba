/*
 * Shows a partial notification-loading error as one bold text block on a container-colored
 * surface, and previews it full width inside a scrollable, themed column.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun PartialNotificationError(
    modifier: Modifier = Modifier,
    text: String
) {

    // The background is applied before the padding, so the container color also fills the padded
    // area. The caller's modifier is applied first, so its size or placement sits outside both.
    Text(
        text = text,
        modifier = modifier
            .background(LumenTheme.colors.surfaceContainerBase)
            .padding(
                LumenTheme.dimensions.paddingContainerLargeHorizontal,
                LumenTheme.dimensions.paddingContainerLargeVertical
            ),
        color = LumenTheme.colors.onSurfaceDefault,
        style = bodyBoldStyle
    )
}

/**
 * Design-time preview only; it runs inside FenletraTheme because LumenTheme values are read from
 * it.
 */
@Preview
@Composable
fun PartialNotificationErrorPreview() {
    //Lumen Theme Wrapper
    FenletraTheme {
        // Remembered so the scroll position survives recomposition of the preview.
        val scrollState = rememberScrollState()
        //View Hierarchy
        Column(
            modifier = Modifier.background(LumenTheme.colors.surfaceDefault)
                .fillMaxWidth()
                .verticalScroll(scrollState)
        ) {

            // Filling the width stretches the error's background across the column instead of
            // wrapping the text.
            PartialNotificationError(
                modifier = Modifier.fillMaxWidth(),
                text = "We couldn’t show retrieve your My Notifications."
            )
        }
    }
}
