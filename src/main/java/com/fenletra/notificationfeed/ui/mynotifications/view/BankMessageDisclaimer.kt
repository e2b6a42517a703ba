/*
 * Renders a compliance notice as a full-width column: a divider on top, then the compliance
 * message text below it, padded and tinted with LumenTheme tokens. A second composable shows the
 * notice with its default modifier inside FenletraTheme.
 */
package com.fenletra.notificationfeed.ui.mynotifications.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.notificationfeed.R

/**
 * Whatever the caller passes comes first in the modifier chain, and fillMaxWidth is appended after
 * it, so the column spans the available width.
 */
@Composable
fun BankMessageDisclaimer(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider()
        // The padding starts from a new Modifier rather than the caller's. Caller modifiers
        // therefore shape only the outer column, never the text itself.
        TextBody(
            text = stringResource(R.string.compliance_message),
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }
}

@Composable
fun BankMessageDisclaimerPreview() {
    // Wrapped in FenletraTheme because LumenTheme dimensions and colors are read from the
    // surrounding theme.
    FenletraTheme {
        BankMessageDisclaimer()
    }
}
