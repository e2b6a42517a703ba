/*
 * Shows a loading state that fills the space it is given: a spinner centered in that space, with a
 * label from LoadingScreenContent just below it. The outer Box does the centering, and the inner
 * Column stacks the two items and centers them horizontally.
 */
package com.fenletra.betterbusinessloan.ui.view.payminimum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

@Composable
fun LoadingSpinner(modifier: Modifier, loadingScreenContent: LoadingScreenContent) {
    // The caller's modifier is extended with fillMaxSize, so Alignment.Center puts the Column in
    // the middle of the whole area the caller provides.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Column takes the full width minus the theme's horizontal page padding, so a long
        // label wraps inside the page margins. Arrangement.Top keeps the spinner first, with the
        // label directly beneath it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spinner size scales with the body text style
            Spinner(
                modifier = Modifier.sizeScaledWithFont(
                    size = LumenTheme.dimensions.sizing500,
                    fontSize = bodyStyle.fontSize
                )
            )
            // TextAlign.Center centers each line of wrapped label text. The Column's
            // horizontalAlignment only centers the text block as a whole.
            TextBody(
                loadingScreenContent.labelText,
                textAlign = TextAlign.Center
            )
        }
    }
}
