/*
 * Renders an eligibility screen inside the shared register-trip template, with a close icon in the
 * app bar and a scrollable column below it. The column holds an illustration band followed by a
 * heading, body text, an optional find-out-more link and a primary button. All text comes from the
 * EligibilityScreenContent passed in. User actions are forwarded through the onBack,
 * onFindOutMoreClicked and onNext lambdas, which default to empty. One hideContentWithShimmer flag
 * is passed down to the pictogram, heading, body and primary button so they switch to a loading
 * placeholder together.
 */
package com.fenletra.registertrip.ui.screens.eligibility.view

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.navigationbars.collapsiblenavbar.base.NavIcon
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.registertrip.ui.R
import com.fenletra.registertrip.ui.screens.common.view.RegisterTripBaseTemplate
import com.fenletra.registertrip.ui.screens.eligibility.content.EligibilityScreenContent
import com.fenletra.registertrip.ui.utils.empty

@Suppress("LongParameterList")
@Composable
internal fun EligibilityView(
    content: EligibilityScreenContent,
    hideContentWithShimmer: Boolean,
    modifier: Modifier = Modifier,
    showFindOutMoreHyperlink: Boolean = false,
    onFindOutMoreClicked: () -> Unit = empty,
    onBack: () -> Unit = empty,
    onNext: () -> Unit = empty
) {
    // onBack is wired to the close icon, so dismissing the screen and going back share one
    // callback.
    RegisterTripBaseTemplate(
        onNavIconClicked = onBack,
        navIcon = NavIcon.CLOSE,
        appBarBackgroundColor = HoneycombTheme.colors.backgroundSecondary,
        backgroundColor = HoneycombTheme.colors.background
    ) {
        // The caller's modifier is applied to this inner column, not to the template. The
        // safe-drawing inset padding comes before verticalScroll, so the insets sit outside the
        // scroll container while the content scrolls inside them.
        Column(
            modifier = modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
                .verticalScroll(rememberScrollState())
        ) {
            // The shimmer modifier is handed to IllustrationLayout, which applies it only to the
            // Image, so the background band and its spacers stay visible while loading.
            IllustrationLayout(modifier = Modifier.shimmer(hideContentWithShimmer = hideContentWithShimmer))
            MainContentLayout(
                content = content,
                showFindOutMoreHyperlink = showFindOutMoreHyperlink,
                hideContentWithShimmer = hideContentWithShimmer,
                onFindOutMoreClicked = onFindOutMoreClicked,
                onNext = onNext
            )
        }
    }
}

@Composable
private fun IllustrationLayout(@SuppressLint("ModifierParameter") modifier: Modifier = Modifier) {
    // This column builds its own Modifier instead of using the parameter, so the band keeps full
    // width and the secondary background whatever the caller passes; the parameter is used only on
    // the Image.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = HoneycombTheme.colors.backgroundSecondary),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing9x))
        // A null contentDescription makes accessibility services treat the pictogram as decorative
        // and skip it.
        Image(
            painter = painterResource(R.drawable.pictogram_travel_group),
            contentDescription = null,
            modifier = modifier
        )
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing4x))
    }
}

@Composable
private fun MainContentLayout(
    content: EligibilityScreenContent,
    showFindOutMoreHyperlink: Boolean,
    hideContentWithShimmer: Boolean,
    onFindOutMoreClicked: () -> Unit = empty,
    onNext: () -> Unit
) {
    // The horizontal padding uses the same spacing5x step as the spacer above the heading, giving
    // equal side and top margins for the text block.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing5x)
    ) {
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing5x))
        Text24EmphasisLeft(
            value = content.heading,
            modifier = Modifier.shimmer(hideContentWithShimmer = hideContentWithShimmer)
        )
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing2x))
        Text14Left(
            value = content.body,
            modifier = Modifier.shimmer(hideContentWithShimmer = hideContentWithShimmer),
            textColor = HoneycombTheme.colors.textSecondary
        )
        // The link appears only when the flag is set. It gets no shimmer modifier, so in the
        // loading state it still shows content.hyperlinkText as-is.
        if (showFindOutMoreHyperlink) {
            ButtonActionSmallSubtleLeft(
                content.hyperlinkText,
                onClickAction = onFindOutMoreClicked
            )
        }
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing10x))
        // The primary button shimmers along with the text, and tapping it calls onNext.
        ButtonActionSmallEmphasisCenter(
            text = content.primaryActionText,
            modifier = Modifier.shimmer(hideContentWithShimmer = hideContentWithShimmer),
            onClickAction = onNext
        )
    }
}
