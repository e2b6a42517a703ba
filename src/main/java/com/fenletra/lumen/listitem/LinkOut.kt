/*
 * Draws the link-out icon at a size taken from the body text style and tags it for tests, with
 * previews of it under two themes.
 */
package com.fenletra.lumen.listitem

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.utils.sizeScaledWithFont

/**
 * Tests find the icon by this tag, which LinkOut adds ahead of its sizing modifier.
 */
const val LINK_OUT_TEST_TAG = "link_out"

@Composable
internal fun LinkOut(modifier: Modifier = Modifier) {
    // The size24 drawable is sized by sizeScaledWithFont from bodyStyle.fontSize, not left at its
    // own dimensions.
    Image(
        painter = painterResource(LumenIcon.LinkOut.size24),
        contentDescription = "",
        modifier = modifier
            .testTag(LINK_OUT_TEST_TAG)
            .sizeScaledWithFont(fontSize = bodyStyle.fontSize),
    )
}

@Previews
@Composable
private fun BarbieTheme() {
    BarbieTheme {
        LinkOut()
    }
}

/**
 * Shows the same icon under FenletraTheme, so it can be compared with the BarbieTheme preview.
 */
@Previews
@Composable
fun LinkOutFenletraTheme() {
    FenletraTheme {
        LinkOut()
    }
}
