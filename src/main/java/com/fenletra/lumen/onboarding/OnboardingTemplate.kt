/*
 * Builds an onboarding screen from a list of page descriptions, shown under a top bar with a close
 * icon. A single entry is shown as one page. Any other count goes into a horizontal pager with a
 * carousel control bar. Each page turns its data into an image plus a heading, an optional body
 * and up to three buttons. The top bar's close icon, and the primary button on the last pager
 * page, both call onCloseClicked. On earlier pages the primary button animates to the next page
 * unless the page supplies its own primary action.
 */
package com.fenletra.lumen.onboarding

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.pageindicator.CarouselControlBar
import com.fenletra.lumen.templates.ImageContentTemplate
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.templates.TemplateImage
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * The default pager state takes its page count from templateData.size. An empty list also goes to
 * the pager branch, which then has zero pages.
 */
@Composable
fun OnboardingTemplate(
    templateData: ImmutableList<OnboardingTemplateData>,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState { templateData.size },
) {
    // This label becomes the content description of the close icon in the top bar. That icon calls
    // onCloseClicked directly.
    val closeLabel = stringResource(R.string.close_button_accessibility)
    DefaultTopAppBarScaffold(
        modifier = modifier,
        title = "",
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = closeLabel,
        onBackClicked = onCloseClicked,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = LumenTheme.colors.surfaceDefault)
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A single page needs no pager, so its buttons are always enabled and its primary
            // fallback closes the screen.
            if (templateData.size == 1) {
                OnboardingTemplatePage(
                    template = templateData.first(),
                    onCloseClicked = onCloseClicked,
                    isEnabled = { true },
                )
            } else {
                // Reset whenever the visible page changes
                var showCarousel by remember(state.currentPage) { mutableStateOf(false) }
                // This scope outlives single clicks, so a click handler can launch the page
                // animation.
                val scope = rememberCoroutineScope()
                HorizontalPager(
                    state = state,
                    modifier = Modifier
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                ) { page: Int ->
                    val onPrimaryActionClick: () -> Unit = {
                        if (page == templateData.lastIndex) {
                            // Only the last page closes the screen. For example, with three pages,
                            // index 2 closes and indices 0 and 1 advance.
                            onCloseClicked()
                        } else {
                            scope.launch {
                                // This steps from state.currentPage, not from page. The page's
                                // buttons only fire while that page is the current one, so the two
                                // values match here.
                                state.animateScrollToPage(state.currentPage + 1)
                            }
                        }
                    }
                    // isEnabled is passed as a lambda so it is read at click time. A neighbouring
                    // page that is partly visible during a swipe then ignores taps.
                    OnboardingTemplatePage(
                        template = templateData[page],
                        onCloseClicked = onPrimaryActionClick,
                        isEnabled = { page == state.currentPage },
                    )
                    // This runs while the current page's content is composed. Because showCarousel
                    // is keyed to currentPage, it shows the bar again after each page change has
                    // reset it.
                    if (page == state.currentPage) {
                        showCarousel = true
                    }
                }

                // The control bar is driven by the same PagerState, so it follows both swipes and
                // the animated scroll from the primary button.
                CarouselControlBar(
                    pagerState = state,
                    visible = showCarousel,
                )
            }
        }
    }
}

/**
 * Renders one page. The page's own action lambdas are kept separate from pager navigation, which
 * arrives as onCloseClicked.
 */
@Composable
private fun OnboardingTemplatePage(
    template: OnboardingTemplateData,
    isEnabled: () -> Boolean,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Every onClick is wrapped so it does nothing while isEnabled() returns false. The list always
    // holds the primary button first, followed by the secondary and tertiary buttons when those
    // are present, giving one to three buttons.
    val buttonDataList = buildList {
        // Falls back to the supplied callback when the page has no primary action of its own
        add(
            ButtonData(
                template.primaryActionLabel,
                ButtonData.ButtonType.Primary,
                onClick = (template.primaryAction ?: onCloseClicked).let { action -> { if (isEnabled()) action() } },
            )
        )
        // Secondary and tertiary buttons have no fallback, so a null action means no button is
        // added.
        if (template.secondaryAction != null) {
            add(
                ButtonData(
                    template.secondaryAction.label,
                    ButtonData.ButtonType.Secondary,
                    onClick = template.secondaryAction.action.let { action -> { if (isEnabled()) action() } },
                )
            )
        }
        if (template.tertiaryAction != null) {
            add(
                ButtonData(
                    template.tertiaryAction.label,
                    ButtonData.ButtonType.Tertiary,
                    onClick = template.tertiaryAction.action.let { action -> { if (isEnabled()) action() } },
                )
            )
        }
    }.toImmutableList()

    // Each page remembers its own ScrollState, so long content scrolls vertically inside that
    // page.
    Column(
        modifier = modifier
            .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Maps the data's image kind to the template's type. A Lottie raw resource id is wrapped
        // in a RawRes composition spec.
        val image = when (template.image) {
            is OnboardingTemplateData.Image.CoilImage -> TemplateImage.CoilImage(template.image.model)
            is OnboardingTemplateData.Image.Lottie -> TemplateImage.Lottie(
                LottieCompositionSpec.RawRes(template.image.id)
            )
        }
        ImageContentTemplate(
            image,
            contentDescription = template.imageContentDescription,
        ) {
            // The explicitly typed null decides which PrimaryHeadingContentTemplate overload
            // receives the missing body, because a bare null would not say which slot type is
            // meant.
            if (template.body == null) {
                PrimaryHeadingContentTemplate(
                    template.header,
                    null as (@Composable ColumnScope.() -> Unit)?,
                    buttonDataList,
                )
            } else {
                PrimaryHeadingContentTemplate(
                    template.header,
                    template.body,
                    buttonDataList,
                )
            }
        }
    }
}

/**
 * Previews the pager form of the screen under each theme.
 */
@Previews
@Composable
private fun OnboardingTemplateBarbieTheme() {
    BarbieTheme { OnboardingTemplate(templateData = sampleOnboardingTemplateData(), onCloseClicked = {}) }
}

@Previews
@Composable
fun OnboardingTemplateFenletraTheme() {
    FenletraTheme { OnboardingTemplate(templateData = sampleOnboardingTemplateData(), onCloseClicked = {}) }
}

/**
 * The same entry is used twice so that the size check picks the pager branch and the carousel bar
 * appears.
 */
private fun sampleOnboardingTemplateData(): PersistentList<OnboardingTemplateData> {
    val data = OnboardingTemplateData(
        image = OnboardingTemplateData.Image.Lottie(id = R.raw.lottie_search),
        primaryActionLabel = "Next",
        header = "Welcome to your new accounts",
        body = "We’ve updated your accounts experience with new features to help you manage your money",
        secondaryAction = OnboardingTemplateData.Action("Secondary Action", action = {}),
        tertiaryAction = OnboardingTemplateData.Action("Tertiary Action", action = {}),
    )

    // Both pages share one data object, including its no-op secondary and tertiary actions.
    return persistentListOf(data, data)
}
