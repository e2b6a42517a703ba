/*
 * Shows a fixed sequence of pages, each with a Lottie animation, a title, body text and a sticky
 * action button, on top of a transparent bar with a close button. CvpScreen keeps the current page
 * index in saveable state and looks up that page in cvpScreenInfoData. It then hands the page to
 * AnimationView and CvpScreenView, and the button text to StickyActionButton. Each button press
 * advances the index and reports a PrimaryActionClick to the caller. The screen never closes
 * itself: leaving it is up to the onNavigationClicked and onActionClicked callbacks, the latter
 * guided by shouldDismissCvp.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.roundbuttons.ButtonRoundDefault
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.InvestingHubResources
import com.fenletra.investinghub.ui.view.model.CvpData
import com.fenletra.investinghub.ui.view.model.CvpKeyValue
import com.fenletra.investinghub.ui.view.model.CvpUiEvent
import kotlin.math.min

//region App Bar

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun CvpAppBar(
    onNavigationClicked: () -> Unit,
    contentDescription: String
) {
    // The title slot is empty and the container is transparent, so only the close button shows and
    // the animation behind the bar stays visible.
    TopAppBar(
        title = {},
        navigationIcon = {
            ButtonRoundDefault(
                icon = R.drawable.icon_control_close24,
                contentDescription = contentDescription,
                onClick = onNavigationClicked,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1x,
                        start = HoneycombTheme.dimensions.spacing1x
                    )
                    .testTag("cvpCloseButton")
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = HoneycombTheme.colors.icon
        )
    )
}

// endregion

//region Composables

@Composable
public fun CvpScreen(
    onNavigationClicked: () -> Unit,
    onActionClicked: (CvpUiEvent.PrimaryActionClick) -> Unit
) {
    // rememberSaveable keeps the index across configuration changes and process recreation, so the
    // user stays on the same page; it starts at 0.
    val pageNumber = rememberSaveable { mutableIntStateOf(0) }
    val dataListSize = cvpScreenInfoData.cvpInfo.size
    // The index is clamped to the last page because a press on the last page moves it to
    // dataListSize. With 3 pages, an index of 3 still shows page 2 while the caller dismisses. The
    // list must not be empty: with size 0 this reads index -1 and throws.
    val cvpData = cvpScreenInfoData.cvpInfo[min(pageNumber.intValue, dataListSize - 1)]
    // Only the bottom inset is applied to the content, so the Column starts at the top edge and
    // the animation sits under the transparent app bar.
    Scaffold(
        topBar = {
            CvpAppBar(
                onNavigationClicked,
                stringResource(R.string.honeycomb_cta_close)
            )
        },
        bottomBar = {
            StickyActionButton(
                buttonText = cvpData.buttonText
            ) {
                // The index before the press is captured so the event can report both the page
                // that was shown and the one that follows.
                val previousValue = pageNumber.intValue
                // The index can reach dataListSize but never goes past it. With 3 pages, presses
                // move 0→1→2→3, and any later press keeps it at 3.
                pageNumber.intValue = min(pageNumber.intValue + 1, dataListSize);
                // shouldDismissCvp is true once the index equals dataListSize. Pressing on page 2
                // sends pageIndex 2, nextPageIndex 3 and dismiss true. A repeat press before
                // dismissal sends 3, 3 and true again.
                onActionClicked(
                    CvpUiEvent.PrimaryActionClick(
                        pageIndex = previousValue,
                        nextPageIndex = pageNumber.intValue,
                        shouldDismissCvp = pageNumber.intValue == dataListSize
                    )
                )
            }
        },
        containerColor = HoneycombTheme.colors.background,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(bottom = it.calculateBottomPadding()))
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Image Composable
                AnimationView(
                    info = cvpData
                )
                // Pager View
                CvpScreenView(
                    info = cvpData
                )
            }
        }
    )
}

/**
 * The preview renders the real page list inside HoneycombTheme, which provides the colors and
 * dimensions these composables read. The callbacks do nothing, so in interactive mode the button
 * still steps through the pages.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
public fun CvpScreenPreview() {
    HoneycombTheme {
        CvpScreen(
            onNavigationClicked = {},
            onActionClicked = {}
        )
    }
}

// endregion

//region Helper Composables
@Composable
private fun AnimationView(
    info: CvpKeyValue
) {
    // Height of the animation, derived once from the window width
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    // remember has no keys, so the height is fixed at the first computed width. For a 360 dp wide
    // window the box is about 255.3 dp tall (360 / 1.41).
    val animationVerticalPadding = remember { screenWidth / 1.41f }

    // The animation box is excluded from focus, so keyboard and accessibility focus skip it and go
    // straight to the focusable title and body.
    Box(
        modifier = Modifier
            .focusProperties { canFocus = false }
            .fillMaxWidth()
            .height(animationVerticalPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // A new composition is loaded for each page
        key(info.pageNumber) {
            // The composition is null until the raw resource has loaded, and LottieAnimation draws
            // nothing until then. Keying on pageNumber discards the previous page's composition
            // when the page changes.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(
                    if (isSystemInDarkTheme()) {
                        // The system dark theme setting decides which raw resource to load.
                        // Because the spec changes with the theme, switching theme loads the other
                        // animation.
                        info.darkModeImage
                    } else {
                        info.lightModeImage
                    }
                ) // Uses raw file for animation
            )
            // No progress or iteration arguments are passed, so the animation uses
            // LottieAnimation's default playback.
            LottieAnimation(
                composition = composition
            )
        }
    }
}

/**
 * The caller's modifier comes first and the theme padding is added after it, so callers cannot
 * remove the 4x horizontal and 3x vertical spacing.
 */
@Composable
private fun CvpScreenView(info: CvpKeyValue, modifier: Modifier = Modifier) {
    // The title and body are made focusable so keyboard and accessibility traversal can land on
    // them, since the animation above is not focusable.
    Column(
        modifier = modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing4x,
                vertical = HoneycombTheme.dimensions.spacing3x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title for the screen
        Text24EmphasisLeft(
            value = info.title,
            modifier = Modifier
                .focusable()
                .testTag("cvpTitle")
        )

        // Vertical space between title and body
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))

        // Body for the screen
        Text16Left(
            value = info.body,
            modifier = Modifier
                .focusable()
                .testTag("cvpBody")
        )
    }
}

/**
 * This is used as the Scaffold bottomBar, so it stays fixed below the scrolling content. The
 * Scaffold's bottom padding keeps the last lines of the body from being hidden behind it.
 */
@Composable
private fun StickyActionButton(
    buttonText: String,
    onClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The divider separates the sticky button area from the scrolling text above it.
        Divider()
        // The background is painted before the padding, so the theme background fills the full
        // padded area around the button.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = HoneycombTheme.colors.background)
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing4x,
                    vertical = HoneycombTheme.dimensions.spacing2x
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The content description reuses the visible label, so screen readers announce the
            // same "Next" or "Got it" text that is displayed.
            ButtonActionSmallEmphasisCenter(
                text = buttonText,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("cvpActionButton"),
                contentDescription = buttonText
            ) {
                // Trigger action on primary action
                onClicked()
            }
        }
    }
}

//endregion

//region Models

// Pages shown by CvpScreen, in order
val cvpScreenInfoData = CvpData(
    cvpInfo = listOf(
        CvpKeyValue(
            title = "Investing can make your money go further",
            body = "An investment portfolio can be a great way to make your money work for you. Quality investments have the potential to outperform inflation and provide regular income through dividends.",
            pageNumber = 0,
            buttonText = "Next",
            lightModeImage = InvestingHubResources.raw.cvp_page_1,
            darkModeImage = InvestingHubResources.raw.cvp_page_dm_1
        ),
        CvpKeyValue(
            title = "Access everything you need in one place",
            body = "It can be daunting to start investing. That’s why our Investing hub makes it easy. You can monitor, trade and manage investments in one place, as well as access education and tools to help build your knowledge.",
            pageNumber = 1,
            buttonText = "Next",
            lightModeImage = InvestingHubResources.raw.cvp_page_2,
            darkModeImage = InvestingHubResources.raw.cvp_page_dm_2
        ),
        CvpKeyValue(
            title = "Explore the right investment options for you",
            body = "Everyone’s investing goals are different. Our comparison tool lets you compare a wide range of investment options to find investments that are best suited to your financial goals.",
            pageNumber = 2,
            buttonText = "Got it",
            lightModeImage = InvestingHubResources.raw.cvp_page_3,
            darkModeImage = InvestingHubResources.raw.cvp_page_dm_3
        )
    )
)

//endregion
