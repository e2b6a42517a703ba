/*
 * Shows a loading state for an asynchronous hand-over: a spinner centred on a surface-coloured
 * strip, a small spacer, then a localized progress text centred beneath it. The whole layout runs
 * inside FenletraTheme, and all spacing and colour values come from LumenTheme.
 */
package com.fenletra.chat.ceba.ui.view.components.asyncmessaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R

@Composable
fun CebaAsyncMessageCreateIndicator() {
    FenletraTheme {
        Column(
            modifier = Modifier
        ) {
            // The box fills the full width so that the centre-aligned spinner sits in the
            // horizontal middle.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = LumenTheme.dimensions.spacing100
                    )
                    .testTag("ChatAsyncHandoverSpinner")
                    .background(LumenTheme.colors.surfaceDefault)
            ) {
                Spinner(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing050))
            // wrapContentWidth followed by CenterHorizontally centres the text within the Column.
            // Because padding comes last in the chain, spacing050 is added on every side around
            // the text.
            TextBody(
                text = stringResource(id = R.string.async_handover_progress),
                modifier = Modifier
                    .testTag("ChatAsyncHandoverSpinnerMessage")
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(LumenTheme.dimensions.spacing050)
            )
        }
    }
}

/**
 * Renders the indicator inside FenletraTheme, which nests the theme around the one the indicator
 * already applies.
 */
@Composable
fun CebaAsyncMessageCreateIndicatorPreview() {
    FenletraTheme {
        CebaAsyncMessageCreateIndicator()
    }
}
