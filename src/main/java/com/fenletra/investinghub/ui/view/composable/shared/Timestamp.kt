/*
 * Shows a preformatted time string as a full-width line of body text in the variant surface
 * colour. It uses the same large container padding as the shimmer rows.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Timestamp is a text component that only renders text.
 *
 */
@Composable
fun Timestamp(timeStamp: String) {
    // The string is shown exactly as passed, with no parsing or formatting.
    Text(
        text = timeStamp,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                    vertical = LumenTheme.dimensions.paddingContainerLargeVertical,
                ),
        color = LumenTheme.colors.onSurfaceVariant,
        style = bodyStyle,
    )
}
