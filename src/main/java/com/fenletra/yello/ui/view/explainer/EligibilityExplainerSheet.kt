/*
 * Shows a full-screen explainer for a Disclosure. It has a top app bar that collapses on scroll,
 * then a scrolling list: heading, numbered points, footer, primary action, a context section
 * header, paragraphs and a tertiary action. EligibilityExplainerSheet gives a title and a back
 * handler to TopBarScaffold. TopBarScaffold builds AppBar and a divider that fades in as the bar
 * collapses, then hands its padding back to the list. Back and both action taps send a
 * TrackInteraction event to the view model, and the two actions also pass their url to
 * openDeeplink.
 */
package com.fenletra.yello.ui.view.explainer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.NavIcon
import com.fenletra.yello.business.models.Disclosure
import com.fenletra.yello.ui.view.contract.Eligibility
import com.fenletra.yello.ui.viewmodel.EligibilitySheetViewModel

/**
 * Renders nothing and asks the caller to dismiss when there is no disclosure; otherwise draws the
 * whole sheet from currentDisclosure.destination. The explainer feeds the top half and
 * explainerContext the bottom half.
 */
@Composable
internal fun EligibilityExplainerSheet(
    modifier: Modifier,
    viewModel: EligibilitySheetViewModel,
    disclosure: Disclosure?,
    openDeeplink: (String) -> Unit,
    dismissDialog: () -> Unit,
) {
    // This runs during composition, so dismissDialog is called on each composition pass while
    // disclosure is null, and the early return leaves the sheet empty.
    val currentDisclosure = disclosure ?: run {
        dismissDialog()
        return
    }

    val title = currentDisclosure.destination.title

    // Remembered with viewModel and dismissDialog as keys, so the same lambda is reused across
    // recompositions and rebuilt only when either key changes; it records "back" before
    // dismissing.
    val onBackClicked = remember(viewModel, dismissDialog) {
        {
            viewModel.onUiEvent(
                Eligibility.EligibilityEvent.TrackInteraction("back")
            )
            dismissDialog()
        }
    }

    TopBarScaffold(
        title = title,
        onBackClicked = onBackClicked,
    ) { scaffoldPadding ->
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(scaffoldPadding),
            contentAlignment = Alignment.TopStart,
        ) {
            // Remembered so the scroll position survives recomposition; the list's scrolling also
            // reaches the nestedScroll connection set up in TopBarScaffold, which moves the app
            // bar.
            val state: LazyListState = rememberLazyListState()
            val explainer = currentDisclosure.destination.explainer
            val explainerContext = currentDisclosure.destination.explainerContext
            LazyColumn(
                state = state,
                modifier = Modifier.padding(
                    top = LumenTheme.dimensions.spacingContainerSmall,
                ),
            ) {
                item {
                    TextBody(
                        text = explainer.heading,
                        modifier = Modifier
                            .padding(
                                PaddingValues(
                                    start = LumenTheme.dimensions.paddingPageHorizontal,
                                    end = LumenTheme.dimensions.paddingPageHorizontal,
                                    bottom = LumenTheme.dimensions.spacingContainerSmall,
                                )
                            )
                            .testTag("heading")
                    )
                }

                // One lazy item per point, numbered from 1 while the test tag keeps the 0-based
                // index: a first point "Check income" shows "1. Check income" and is tagged
                // "point0".
                explainer.points.forEachIndexed { i, point ->
                    item {
                        TextBody(
                            text = "${i + 1}. $point",
                            modifier = Modifier
                                .padding(
                                    PaddingValues(
                                        start = LumenTheme.dimensions.paddingPageHorizontal,
                                        end = LumenTheme.dimensions.paddingPageHorizontal,
                                        bottom = LumenTheme.dimensions.spacingContainerSmall,
                                    )
                                )
                                .testTag("point$i")
                        )
                    }
                }

                // The larger bottom spacing separates the footer from the primary button below it.
                item {
                    TextBody(
                        text = explainer.footer,
                        modifier = Modifier
                            .padding(
                                PaddingValues(
                                    start = LumenTheme.dimensions.paddingPageHorizontal,
                                    end = LumenTheme.dimensions.paddingPageHorizontal,
                                    bottom = LumenTheme.dimensions.spacingContainerLarge,
                                )
                            )
                            .testTag("footer")
                    )
                }

                item {
                    // Opens the action's deeplink first and then tracks the tap, using the
                    // button's label text as the interaction name.
                    ButtonPrimary(
                        text = explainer.action.label.text,
                        onClick = {
                            openDeeplink(explainer.action.url)
                            viewModel.onUiEvent(
                                Eligibility.EligibilityEvent.TrackInteraction(
                                    explainer.action.label.text
                                )
                            )
                        },
                        modifier = Modifier
                            .padding(
                                PaddingValues(
                                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                    vertical = LumenTheme.dimensions.paddingButtonVertical,
                                )
                            )
                            .testTag("buttonPrimary")
                    )
                }

                item {
                    // Starts the context section, taking its heading from explainerContext rather
                    // than the explainer.
                    SectionHeader(
                        modifier = Modifier.testTag("sectionHeader"),
                        heading = explainerContext.heading
                    )
                }

                // Each paragraph becomes its own item tagged "paragraph" plus its 0-based index,
                // like the points above.
                explainerContext.paragraphs.forEachIndexed { i, label ->
                    item {
                        TextBody(
                            text = label.text,
                            modifier = Modifier
                                .semantics {
                                    // Screen readers get accessibilityLabel when it is non-null
                                    // and otherwise fall back to the visible text, so a paragraph
                                    // always has a description.
                                    contentDescription = label.accessibilityLabel ?: label.text
                                }
                                .padding(
                                    PaddingValues(
                                        start = LumenTheme.dimensions.paddingPageHorizontal,
                                        end = LumenTheme.dimensions.paddingPageHorizontal,
                                        bottom = LumenTheme.dimensions.spacingContainerLarge,
                                    )
                                )
                                .testTag("paragraph$i")
                        )
                    }
                }

                item {
                    // Unlike the primary button, this tracks the tap before opening
                    // explainerContext's deeplink; the label text again serves as the interaction
                    // name.
                    ButtonTertiary(
                        text = explainerContext.action.label.text,
                        onClick = {
                            viewModel.onUiEvent(
                                Eligibility.EligibilityEvent.TrackInteraction(
                                    explainerContext.action.label.text
                                )
                            )
                            openDeeplink(explainerContext.action.url)
                        },
                        modifier = Modifier
                            .padding(
                                PaddingValues(
                                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                    vertical = LumenTheme.dimensions.paddingButtonVertical,
                                )
                            )
                            .testTag("buttonTertiary")
                    )
                }
            }
        }
    }
}

/**
 * Uses surfaceDefault for both the resting and scrolled container colours, so the bar itself does
 * not change colour on scroll; the visible scroll cue is the divider drawn under it in
 * TopBarScaffold. The navigation icon is a left arrow that calls onBackClicked.
 */
@Composable
fun AppBar(scrollBehavior: TopAppBarScrollBehavior, title: String, onBackClicked: () -> Unit) {
    TopAppBar(
        title = { SheetTitle(title) },
        navigationIcon = {
            NavIcon(
                Modifier,
                painterResource(LumenIcon.ArrowLeft.size24),
                false,
                onBackClicked,
                "Back"
            )
        },

        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = LumenTheme.colors.surfaceDefault,
            scrolledContainerColor = LumenTheme.colors.surfaceDefault,
            navigationIconContentColor = LumenTheme.colors.primaryDefault,
            titleContentColor = LumenTheme.colors.onSurfaceDefault,
            actionIconContentColor = LumenTheme.colors.primaryDefault,
        ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Marked as a semantic heading so accessibility services announce it as one. Long titles wrap to
 * at most two lines and then end in an ellipsis. The style comes from LocalTextStyle, so it
 * follows whatever text style the enclosing TopAppBar provides for its title slot.
 */
@Composable
fun SheetTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .semantics { heading() }
            .padding(end = LumenTheme.dimensions.paddingPageHorizontal),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = LocalTextStyle.current
    )
}

/**
 * Shared frame for sheets with a collapsing app bar: it owns the scroll behavior and passes the
 * Scaffold's inner padding to pageContent. pageContent must apply that padding to keep clear of
 * the bar.
 */
@Composable
fun TopBarScaffold(
    modifier: Modifier = Modifier,
    title: String,
    onBackClicked: () -> Unit,
    pageContent: @Composable (PaddingValues) -> Unit,
) {
    // With enterAlways, the bar slides away as content scrolls forward and comes back on any
    // backward scroll. canScroll always returns true, so every nested scroll event is allowed to
    // move the bar. rememberTopAppBarState keeps the bar's offset across recompositions.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
        state = rememberTopAppBarState(),
        canScroll = { true }
    )

    // The nestedScroll modifier on the Scaffold is what lets scrolling inside pageContent reach
    // the scroll behavior; without it the bar would never collapse.
    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            Column {
                // AppBar and the divider are stacked in a Column so that together they form the
                // Scaffold's top bar slot.
                AppBar(
                    scrollBehavior = scrollBehavior,
                    title = title,
                    onBackClicked = onBackClicked,
                )

                Divider(
                    modifier = Modifier.graphicsLayer {
                        // The divider's opacity follows collapsedFraction: 0 with the bar fully
                        // shown, so it is invisible; 0.5 when half hidden; 1 when fully collapsed.
                        // Reading the value inside graphicsLayer updates only the layer as the
                        // user scrolls.
                        alpha = scrollBehavior.state.collapsedFraction
                    }
                )
            }
        },
        content = { scaffoldPadding ->
            pageContent(scaffoldPadding)
        }
    )
}
