/*
 * Shows a full-screen loading state: a spinner with a localized loading caption beneath it,
 * centred on the theme's default surface colour. A preview renders it inside the Fenletra theme.
 */
package com.fenletra.yello.ui.view.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.R

@Composable
fun Loading(modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxSize is chained after it, so the box takes all
    // the space it is offered and paints the background across that whole area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LumenTheme.colors.surfaceDefault)
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spinner()
            // Top padding from the theme spacing keeps the caption apart from the spinner.
            TextBody(
                stringResource(R.string.loading_text),
                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing150)
            )
        }
    }
}

@Composable
@Preview
private fun LoadingPreview() {
    FenletraTheme {
        Loading()
    }
}
