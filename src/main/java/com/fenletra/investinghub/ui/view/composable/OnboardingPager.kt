/*
 * Renders a swipeable onboarding carousel in which each page shows a step label, title,
 * description, a Lottie pictogram and one or two action buttons. OnboardingPager builds the pager
 * state from the starting page id and passes each item, plus the pager's settled page, down
 * through OnboardingPage to PageContent and PageButtons. Button taps send the page's
 * OnboardingItemId back up, and the pager turns it into one of its navigation callbacks. Each page
 * plays its animation only while its own id's index equals the settled page, so the animation runs
 * on whichever page the user has come to rest on.
 */
package com.fenletra.investinghub.ui.view.composable

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.InvestingHubItem
import com.fenletra.investinghub.ui.view.model.OnboardingItemId

/**
 * Lays out one page as a rounded card, with the content above the buttons. The index argument is
 * the pager's settled page, not this page's position, and PageContent compares it with the item's
 * own id.
 */
@Composable
private fun OnboardingPage(
    item: InvestingHubItem.OnboardingPageItem,
    index: Int,
    onPrimaryAction: (OnboardingItemId) -> Unit,
    onSecondaryAction: (OnboardingItemId) -> Unit,
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
            .background(HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.spacing2_5x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PageContent(item, index)
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2_5x))
        PageButtons(item, onPrimaryAction, onSecondaryAction)
    }
}

/**
 * Onboarding pager.
 * @param initialPage Start page.
 * @param pagerItems Pages to show.
 */
@Composable
fun OnboardingPager(
    initialPage: OnboardingItemId,
    pagerItems: List<InvestingHubItem.OnboardingPageItem>,
    navigatingData: List<String>,
    onNavigateToCvp: () -> Unit,
    onNavigateToProduct: () -> Unit,
    onNavigateToTrade: (List<String>) -> Unit,
    onNavigateToLearn: () -> Unit,
) {
    // The starting page is initialPage.index used as a position in pagerItems, so the ids' indexes
    // must match the list order. For example, an id with index 1 opens on the second item. The
    // page count is read from pagerItems.
    val pagerState = rememberPagerState(initialPage.index) { pagerItems.count() }

    HorizontalPager(
        modifier = Modifier
            .wrapContentHeight()
            .semantics { isTraversalGroup = true }
            .testTag("onboardingPager"),
        state = pagerState,
        contentPadding = PaddingValues(horizontal = HoneycombTheme.dimensions.spacing2x),
        pageSpacing = HoneycombTheme.dimensions.spacing1x,
        verticalAlignment = Alignment.CenterVertically,
    ) { page ->
        val item = pagerItems[page]
        // Every composed page gets the same settledPage value. It changes only once a scroll comes
        // to rest, so a page's animation does not start while it is merely dragged partly into
        // view.
        OnboardingPage(
            item = item,
            index = pagerState.settledPage,
            onPrimaryAction = {
                when (it) {
                    // Each of the three ids maps to its own primary navigation callback.
                    OnboardingItemId.CVP -> onNavigateToCvp()
                    OnboardingItemId.PRODUCTS_EXPLORE -> onNavigateToProduct()
                    // Only TRADE forwards navigatingData, and it passes the list unchanged.
                    OnboardingItemId.TRADE -> onNavigateToTrade(navigatingData)
                }
            },
            onSecondaryAction = {
                when (it) {
                    // Only TRADE has a secondary action. A secondary tap on any other page does
                    // nothing, even if that item has a secondary button.
                    OnboardingItemId.TRADE -> onNavigateToLearn()
                    else -> Unit
                }
            },
        )
    }
}

@Preview
@Composable
private fun OnboardingPagerPreview() {
    // The preview draws only an empty theme, with no pager content.
    HoneycombTheme {
    }
}

@Composable
private fun PageButtons(
    item: InvestingHubItem.OnboardingPageItem,
    onPrimaryAction: (OnboardingItemId) -> Unit,
    onSecondaryAction: (OnboardingItemId) -> Unit,
) {
    // The buttons sit side by side, vertically centred, with spacing4x between them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing4x)
    ) {
        // The primary button is always shown. Its test tag ends with the id's enum name, for
        // example onboardingPrimaryActionTRADE.
        ButtonActionEmphasisCenter(
            item.primaryButton,
            Modifier.testTag("onboardingPrimaryAction${item.pageId.name}"),
            item.primaryButton
        ) {
            onPrimaryAction(item.pageId)
        }

        // The secondary button is shown only when the item has secondaryButton text. When it is
        // null, the row holds just the primary button.
        item.secondaryButton?.let {
            ButtonActionSubtleCenter(
                it,
                modifier = Modifier.testTag("onboardingSecondaryAction${item.pageId.name}"),
                it,
            ) {
                onSecondaryAction(item.pageId)
            }
        }
    }
}

@Composable
private fun PageContent(
    pagerItem: InvestingHubItem.OnboardingPageItem,
    settledPageIndex: Int,
) {
    // Playback starts false for each page and becomes true only after the LaunchedEffect below has
    // run.
    var isAnimationPlaying by remember { mutableStateOf(false) }
    // The merged semantics and focusable make the three texts a single focus and accessibility
    // stop. The pictogram is excluded from focus separately.
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) { }
            .focusable(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing0_5x),
            horizontalAlignment = Alignment.Start
        ) {
            Text16SecondaryLeft(
                pagerItem.step,
                Modifier.testTag("onboardingStep${pagerItem.pageId.name}"),
                pagerItem.step
            )
            Text16EmphasisLeft(
                pagerItem.title,
                Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                    .testTag("onboardingTitle${pagerItem.pageId.name}"),
                pagerItem.title
            )

            Text16SecondaryLeft(
                pagerItem.description,
                Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                    .testTag("onboardingDescription${pagerItem.pageId.name}"),
                pagerItem.description
            )
        }
        // These when expressions cover every id and pick the light-theme animation resource. The
        // block below picks the dark-theme version, so a new OnboardingItemId needs an entry in
        // both.
        val onboardingCarouselCvp = when (pagerItem.pageId) {
            OnboardingItemId.CVP -> R.raw.onboarding_carousel_cvp
            OnboardingItemId.PRODUCTS_EXPLORE -> R.raw.onboarding_carousel_explore
            OnboardingItemId.TRADE -> R.raw.onboarding_carousel_trade
        }
        val onboardingCarouselCvpDm = when (pagerItem.pageId) {
            OnboardingItemId.CVP -> R.raw.onboarding_carousel_cvp_dm
            OnboardingItemId.PRODUCTS_EXPLORE -> R.raw.onboarding_carousel_explore_dm
            OnboardingItemId.TRADE -> R.raw.onboarding_carousel_trade_dm
        }
        // The light or dark resource is chosen at composition from the system setting. Changing
        // the system theme recomposes this and swaps the resource.
        PictogramAnimation(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .focusProperties { canFocus = false },
            isPlaying = isAnimationPlaying,
            animationRes = if (isSystemInDarkTheme()) onboardingCarouselCvpDm else onboardingCarouselCvp
        )

        // The effect is keyed on settledPageIndex, so it runs again each time the pager settles.
        // It turns playback on only for the page whose id index equals the settled page. For
        // example, settling on page 2 starts the page whose id has index 2 and stops the others.
        LaunchedEffect(settledPageIndex) {
            isAnimationPlaying = settledPageIndex == pagerItem.pageId.index
        }
    }
}

/**
 * The pictogram is drawn in a fixed spacing9x square, centred in its box.
 */
@Composable
private fun PictogramAnimation(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    @RawRes animationRes: Int,
) {
    Box(
        modifier = modifier.size(HoneycombTheme.dimensions.spacing9x),
        contentAlignment = Alignment.Center
    ) {
        // The composition loads asynchronously from the raw resource and is null until it is
        // parsed, so nothing is drawn at first.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(animationRes)
        )
        // Because restartOnPlay is true, each change of isPlaying from false to true replays the
        // animation from its start rather than resuming it.
        LottieAnimation(
            composition = composition,
            isPlaying = isPlaying,
            restartOnPlay = true
        )
    }
}
