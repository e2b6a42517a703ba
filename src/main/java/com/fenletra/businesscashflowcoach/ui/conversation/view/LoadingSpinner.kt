/*
 * Shows a busy indicator: a spinner above the centred caption "Just a moment…". Both are centred
 * inside whatever area the caller's modifier allows. There is no state and there are no callbacks,
 * so the indicator stays on screen for as long as the caller keeps composing it.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.text.style.TextAlign
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.spinner.Spinner
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.utils.sizeScaledWithFont

@Composable
fun LoadingSpinner(
    modifier: Modifier
) {
    // fillMaxSize is chained after the caller's modifier, so the Box takes all of the space those
    // constraints permit. It then centres the Column both vertically and horizontally within that
    // space.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The Column spans the full width minus the page horizontal padding. This lets centred
        // text wrap within the page margins instead of touching the screen edges.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The spinner is sized from sizing300 together with the body font size, so it scales
            // along with the caption text.
            Spinner(
                modifier = Modifier.sizeScaledWithFont(
                    size = LumenTheme.dimensions.sizing300,
                    fontSize = bodyStyle.fontSize
                )
            )
            // This fixed gap keeps the caption from touching the spinner.
            Spacer(
                modifier = Modifier.height(LumenTheme.dimensions.spacing150)
            )
            TextBody(text = "Just a moment…", textAlign = TextAlign.Center)
        }
    }
}

@Previews
@Composable
fun LoadingSpinnerPreview() {
    // The preview composes an empty theme block, so it shows nothing of the spinner.
    FenletraTheme {}
}
