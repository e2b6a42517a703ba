/*
 * Builds the header at the top of the application-status screen from a Summary model: a centred
 * Lottie animation, a title marked as a heading, a description and, only when the summary carries
 * an action, a primary button. The button does no work itself; it hands the action's analytics
 * label and URL to the caller's onCtaClicked, so tracking and navigation stay outside this view.
 * The test tags "summary", "headerAnimation" and "primaryAction" let UI tests find each part.
 */
package com.fenletra.creditcard.appstatustracker.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.creditcard.appstatustracker.ui.model.Summary
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Preview
@Composable
fun HeaderPreview() {
    FenletraTheme {
    }
}

@Composable
internal fun SummaryHeader(
    modifier: Modifier = Modifier,
    summary: Summary,
    onCtaClicked: ((analyticsLabel: String, url: String) -> Unit),
) {
    // The column lays out from the top and start, and only the animation and button override this
    // to centre; title and description fill the width and centre their text instead.
    Column(
        modifier
            .padding(horizontal = LumenTheme.dimensions.spacing300)
            .testTag(tag = "summary"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The composition result's value stays null while the raw resource is being parsed, so the
        // animation appears only once loading finishes and recomposes this header.
        val composition = rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                summary.animationRes,
            ),
        )
        LottieAnimation(
            composition.value,
            modifier = modifier
                .size(LumenTheme.dimensions.sizing1600)
                .align(Alignment.CenterHorizontally)
                .testTag(tag = "headerAnimation"),
        )
        // The heading semantics let screen readers jump straight to the title when moving by
        // headings.
        TextHeadingSecondary(
            text = summary.title,
            modifier = modifier
                .fillMaxWidth()
                .semantics { heading() },
            textAlign = TextAlign.Center,
        )
        TextBody(
            text = summary.description,
            modifier = modifier
                .padding(
                    top = LumenTheme.dimensions.spacing100,
                    bottom = LumenTheme.dimensions.spacing200,
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // With a null action no button is drawn, and the header ends at the description and its
        // bottom padding.
        summary.action?.let {
            ButtonPrimary(
                text = it.label,
                modifier = modifier
                    .padding(bottom = LumenTheme.dimensions.spacing400)
                    .align(Alignment.CenterHorizontally)
                    .testTag(tag = "primaryAction"),
                onClick = { onCtaClicked.invoke(it.analyticsLabel, it.url) },
            )
        }
    }
}
