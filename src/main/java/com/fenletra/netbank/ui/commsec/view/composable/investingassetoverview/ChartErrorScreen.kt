/*
 * Shows a fixed-size placeholder where a chart would be, with a generic error title above a "try
 * again later" message, plus a themed preview.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.commsec.R

@Composable
fun ChartErrorScreen(modifier: Modifier = Modifier) {
    // The box is 375 by 336 dp on the surface colour. Padding is added only at the start, so both
    // lines of text are centred in the width left after that start inset.
    Column(
        modifier = modifier
            .size(width = 375.dp, height = 336.dp)
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("ChartErrorScreen")
            .padding(start = LumenTheme.dimensions.spacing100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title uses onSurfaceDefault and spacing100 bottom padding, which sets it apart from
        // the dimmer onSurfaceVariant message below it.
        TextBody(
            text = stringResource(R.string.generic_chart_error_title),
            color = LumenTheme.colors.onSurfaceDefault,
            modifier = Modifier.padding(
                bottom = LumenTheme.dimensions.spacing100
            )
        )

        TextBody(
            text = stringResource(R.string.generic_try_again_later),
            color = LumenTheme.colors.onSurfaceVariant
        )
    }

}

@Previews
@Composable
private fun ChartErrorScreenPreview(modifier: Modifier = Modifier) {
    FenletraTheme {
        ChartErrorScreen(modifier)
    }
}
