/*
 * Draws a right-pointing chevron icon that is tagged for UI tests and sized to follow the body
 * text font size, plus previews that show it under two themes.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont
import androidx.compose.ui.res.painterResource

/**
 * Tests find the chevron through this tag.
 */
const val CHEVRON_TEST_TAG = "chevron"

@Composable
fun Chevron(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so the test tag and the font-scaled size are
    // added after whatever the caller passes.
    Image(
        painter = painterResource(LumenIcon.ChevronRight.size24),
        contentDescription = "",
        modifier = modifier
            .testTag(CHEVRON_TEST_TAG)
            .sizeScaledWithFont(fontSize = bodyStyle.fontSize)
    )
}

/**
 * Shows the chevron under the Fenletra theme.
 */
@Previews
@Composable
fun ChevronFenletraTheme() {
    FenletraTheme {
        Chevron()
    }
}

/**
 * Shows the chevron under the Barbie theme; being private, this preview is not part of the file's
 * public API.
 */
@Previews
@Composable
private fun BarbieTheme() {
    BarbieTheme {
        Chevron()
    }
}
