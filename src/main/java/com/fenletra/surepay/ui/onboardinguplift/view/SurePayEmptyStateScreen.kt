/*
 * Renders a scrollable, centred screen from a SurePayIneligibleContent: a decorative Lottie
 * animation, a heading, body text and two buttons. The page view is reported once when the screen
 * enters composition. Each button runs the same three steps in order: it reports that button's
 * interaction analytics, calls clearCache, then passes the button's link to onButtonLinkClicked,
 * which leaves navigation to the host.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.onboardinguplift.content.SurePayIneligibleContent
import com.fenletra.surepay.ui.utils.talkBackHelper

@Composable
fun SurePayEmptyStateScreen(
    content: SurePayIneligibleContent,
    onButtonLinkClicked: (String) -> Unit,
    trackInteraction: (InteractionAnalytics) -> Unit,
    trackPage: (PageAnalytics) -> Unit,
    paddingValues: PaddingValues,
    clearCache: () -> Unit,
) {
    // Keyed on Unit, so the page event fires once each time the screen enters composition, and
    // recompositions with new content do not send it again.
    LaunchedEffect(Unit) {
        trackPage(content.screenAnalytics)
    }
    val dimensions = LumenTheme.dimensions
    // verticalScroll comes before both paddings, so the host's paddingValues and the theme spacing
    // sit inside the scrolling area and scroll with the content, with the theme spacing nested
    // inside the host insets.
    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues)
            .padding(
                start = dimensions.spacing300,
                top = dimensions.spacing200,
                end = dimensions.spacing300,
                bottom = dimensions.spacing400
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(R.raw.lottie_search),
        )
        // Height is capped at 320dp so the animation cannot push the text and buttons far down,
        // and the empty clearAndSetSemantics block hides it from accessibility services.
        LottieAnimation(
            modifier = Modifier
                .testTag("lottieAnimation")
                .heightIn(max = 320.dp)
                .clearAndSetSemantics { },
            composition = composition,
        )
        Spacer(modifier = Modifier.height(dimensions.spacing300))
        TextHeadingSecondary(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("textHeadingSecondary"),
            text = content.header,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(dimensions.spacing100))
        TextBody(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Screen readers announce the talkBackHelper result, while the visible text
                    // stays content.body.
                    contentDescription = talkBackHelper(content.body)
                },
            text = content.body,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(dimensions.spacing300))
        // The click lambda is remembered against every value it reads, so a new content object
        // yields a lambda with the new button's link and analytics.
        ButtonPrimary(
            text = content.primaryButton.label,
            onClick = remember(
                content,
                trackInteraction,
                clearCache,
                onButtonLinkClicked
            ) {
                {
                    // The order is report, clear, then navigate, so the cache is cleared before
                    // the link is handed off.
                    trackInteraction(content.primaryButton.analytics)
                    clearCache()
                    onButtonLinkClicked(content.primaryButton.link)
                }
            }
        )
        Spacer(modifier = Modifier.height(dimensions.spacing200))
        // Held once so that the visible label and the talkBackHelper description come from the
        // same text.
        val tertiaryButtonLabel = content.tertiaryButton.label
        ButtonTertiary(
            text = tertiaryButtonLabel,
            contentDescription = talkBackHelper(tertiaryButtonLabel),
            onClick = remember(
                content,
                trackInteraction,
                clearCache,
                onButtonLinkClicked
            ) {
                {
                    // This uses the same report, clear, navigate order as the primary button, with
                    // the tertiary button's analytics and link.
                    trackInteraction(content.tertiaryButton.analytics)
                    clearCache()
                    onButtonLinkClicked(content.tertiaryButton.link)
                }
            }
        )
    }
}
