/*
 * Shows a full-screen loading state: a spinner centred above a centred line of body text, placed
 * in the area given by the caller's modifier, plus a themed preview. The outer box fills that area
 * and centres its content both ways. The inner column spans the full width with page padding, so a
 * long message wraps inside the page margins instead of running to the screen edges.
 */
package com.fenletra.assistant.ui.view.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.assistant.ui.UiResources
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

@Composable
internal fun LoadingSpinner(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The size comes from sizing300 combined with the body style's font size, which ties
            // the spinner to the same text size as the message below it.
            Spinner(
                modifier = Modifier.sizeScaledWithFont(
                    LumenTheme.dimensions.sizing300,
                    bodyStyle.fontSize
                )
            )

            Spacer(Modifier.height(LumenTheme.dimensions.spacing150))

            // TextAlign.Center centres each wrapped line. The column's horizontal alignment alone
            // would only centre the text block as a whole.
            TextBody(
                stringResource(UiResources.string.gen_ai_dispute_conversation_loading),
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Previews
@Composable
fun LoadingSpinnerPreview() {
    // The theme wrapper is there so the preview renders with the theme and dimension values the
    // composable reads.
    FenletraTheme {
        LoadingSpinner(Modifier)
    }
}
