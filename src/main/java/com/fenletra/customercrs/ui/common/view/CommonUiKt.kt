/*
 * Shows an error message as a critical icon followed by the message in the theme's dark critical
 * colour, laid out from the start and centred vertically.
 */
package com.fenletra.customercrs.ui.common.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.fenletra.lumen.R
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
internal fun ErrorText(errorText: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_critical24),
            contentDescription = null,
            modifier = Modifier.padding(end = LumenTheme.dimensions.spacing100)
        )
        TextBody(
            errorText,
            color = LumenTheme.colors.criticalDark
        )
    }
}
