/*
 * Shows the goal-selection step of the home-saver personalisation flow, turning a view state
 * supplied by the caller into blank output, a one-off back navigation or the screen content. The
 * content is a themed scaffold with a close icon around a scrollable column holding an animation,
 * a heading and three buttons. Every label and key comes from the selectionInfo part of the loaded
 * content. Each button hands its CTA's interactionKey to a callback from the caller, so the caller
 * decides where each choice leads. The only state kept here is the scroll position and the loaded
 * animation.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ActionTitleContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ExploreProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverPersonalisationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LearnInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SelectionInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingHubPersonalisationView

/**
 * Because the when is the function's whole value, the compiler makes it cover every UiState case,
 * so any new state must be handled here before this compiles.
 */
@Composable
fun GoalSelectionScreen(
    uiState: HomeBuyingHubPersonalisationView.UiState,
    onBackClicked: () -> Unit,
    onBuyPropertyClicked: (String) -> Unit,
    onRefinanceClicked: (String) -> Unit,
    onBrowsingClicked: (String) -> Unit
) =
    when (uiState) {
        is HomeBuyingHubPersonalisationView.UiState.Loaded -> {
            // Only the loaded content object is passed down. The same onBackClicked serves both
            // the close icon inside the content and the Error effect above.
            GoalSelectionScreenContent(
                content = uiState.homeSaverPersonalisationInfoContent,
                onBackClicked = onBackClicked,
                onBuyPropertyClicked = onBuyPropertyClicked,
                onRefinanceClicked = onRefinanceClicked,
                onBrowsingClicked = onBrowsingClicked
            )
        }
        // Leave the screen when the content could not be loaded
        is HomeBuyingHubPersonalisationView.UiState.Error -> LaunchedEffect(uiState) { onBackClicked() }
        // Nothing is drawn while loading, so the screen stays blank until the state becomes Loaded
        // or Error; the Error branch calls onBackClicked from an effect, so it runs once when the
        // state becomes Error rather than on every recomposition.
        HomeBuyingHubPersonalisationView.UiState.Loading -> Unit
    }

/**
 * Holds no state of its own and reads only content.selectionInfo, so whatever the caller puts
 * there is exactly what appears.
 */
@Composable
private fun GoalSelectionScreenContent(
    content: HomeSaverPersonalisationInfoContent,
    onBackClicked: () -> Unit,
    onBuyPropertyClicked: (String) -> Unit,
    onRefinanceClicked: (String) -> Unit,
    onBrowsingClicked: (String) -> Unit
) {
    FenletraTheme {
        // The empty title leaves the top bar showing only the close icon. Tapping it calls the
        // same onBackClicked that the Error branch triggers.
        DefaultTopAppBarScaffold(
            title = "",
            onBackClicked = onBackClicked,
            navigationIcon = LumenIcon.Close,
            showDivider = false
        ) {
            // Modifier order matters here. Applying the scaffold's inner padding first keeps the
            // column clear of the top bar. Placing every padding before verticalScroll puts the
            // insets outside the scroll container, so they stay fixed while the column's contents
            // scroll inside them.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(it)
                    .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                    .padding(bottom = LumenTheme.dimensions.spacing400)
                    .verticalScroll(rememberScrollState())
            ) {
                // The animation is laid out first, so the heading and buttons sit below it and
                // scroll with it.
                LottieDreamHome()
                OnboardingScreenHeading(text = content.selectionInfo.title)

                // The three buttons always show in the order purchase, refinance, browse, and each
                // passes its own CTA's interactionKey back to its matching callback.
                OnboardingScreenButtons(
                    purchaseCta = content.selectionInfo.purchaseCta,
                    refinanceCta = content.selectionInfo.refinanceCta,
                    browseCta = content.selectionInfo.browseCta,
                    onBuyPropertyClicked = onBuyPropertyClicked,
                    onRefinanceClicked = onRefinanceClicked,
                    onBrowsingClicked = onBrowsingClicked
                )
            }
        }
    }
}

@Composable
private fun LottieDreamHome() {
    // The composition is loaded asynchronously from the raw resource and is null until that
    // finishes. The by delegate lets each recomposition read the latest value.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(AppResources.raw.lottie_dream_home))
    // While the composition is still null, nothing is drawn here. Once it loads, the animation
    // plays with the library's default settings because no options are passed.
    LottieAnimation(composition)
}

@Composable
private fun OnboardingScreenHeading(text: String) {
    // The test tag gives UI tests a fixed handle on the heading whatever text the content
    // supplies.
    TextHeadingPrimary(
        text,
        Modifier
            .padding(vertical = LumenTheme.dimensions.spacing400)
            .testTag("onboardingScreenHeading")
    )
}

@Composable
private fun OnboardingScreenButtons(
    purchaseCta: CtaContent,
    refinanceCta: CtaContent,
    browseCta: CtaContent,
    onBuyPropertyClicked: (String) -> Unit,
    onRefinanceClicked: (String) -> Unit,
    onBrowsingClicked: (String) -> Unit
) {
    // The buttons sit one after another in the column. Each button's label comes from ctaText and
    // its test tag stays fixed, so tests do not depend on content wording.
    ButtonSecondary(
        purchaseCta.ctaText,
        Modifier.testTag("onboardingScreenBuyPropertyButton")
    ) {
        // The callback receives the CTA's interactionKey, not its label. In the preview's sample,
        // tapping Purchase would pass "JPC".
        onBuyPropertyClicked(purchaseCta.interactionKey)
    }
    // Only the middle button gets vertical padding, which spaces all three buttons evenly by a
    // single spacing200 gap on each side.
    ButtonSecondary(
        refinanceCta.ctaText,
        Modifier
            .padding(vertical = LumenTheme.dimensions.spacing200)
            .testTag("onboardingScreenRefinanceButton")
    ) {
        // Uses the refinance CTA's own key, so swapping CTAs in the content changes the key passed
        // without touching this code.
        onRefinanceClicked(refinanceCta.interactionKey)
    }
    ButtonSecondary(
        browseCta.ctaText,
        Modifier.testTag("onboardingScreenBrowsingButton")
    ) {
        onBrowsingClicked(browseCta.interactionKey)
    }
}

/**
 * Renders the content with no-op callbacks, so tapping a button in the preview has no effect.
 */
@Composable
private fun GoalSelectionScreenPreview() {
    // Wraps in the theme here because GoalSelectionScreenContent applies its own theme inside, and
    // the preview keeps the same nesting it would have at runtime.
    FenletraTheme {
        // The preview skips GoalSelectionScreen and its state handling and renders the Loaded
        // content directly with fixed sample data. Only selectionInfo is read by this screen; the
        // other fields are required to build the object.
        GoalSelectionScreenContent(
            content = HomeSaverPersonalisationInfoContent(
                learnInfo = LearnInfoContent(description = "", primaryCta = CtaContent(), title = ""),
                selectionInfo = SelectionInfoContent(
                    title = "Greetings from Sydney",
                    purchaseCta = CtaContent(ctaText = "Purchase", interactionKey = "JPC"),
                    refinanceCta = CtaContent(ctaText = "Refinance", interactionKey = "JPC2"),
                    browseCta = CtaContent(ctaText = "Browse", interactionKey = "JPC3")
                ),
                tileInfo = TileInfoContent(
                    actionTitle = ActionTitleContent(browse = "", purchase = "", refinance = ""),
                    primaryCta = CtaContent(),
                    title = ""
                ),
                applyNowInfo = ApplyNowInfoContent(
                    header = "",
                    refinance = ApplyNowTypeInfoContent(title = "", description = "", primaryCta = CtaContent()),
                    purchase = ApplyNowTypeInfoContent(title = "", description = "", primaryCta = CtaContent())
                ),
                exploreProductsInfo = ExploreProductsInfoContent(
                    header = "",
                    viewAllCta = CtaContent(),
                    browseProducts = emptyList(),
                    purchaseProducts = emptyList(),
                    refinanceProducts = emptyList()
                )
            ),
            onBackClicked = {},
            onBuyPropertyClicked = {},
            onRefinanceClicked = {},
            onBrowsingClicked = {}
        )
    }
}
