/*
 * Renders a service summary screen by observing a view model's state and choosing one layout for
 * it: a shimmer while loading, a minimal summary inside a modal bottom sheet, a tabbed detail
 * view, an error view, or a relink prompt when a token has expired. Interactions leave the
 * composables through callbacks, which the top-level function wraps into ServiceSummaryUiEvent
 * values for the view model, while link taps go to the caller's onLinkClick. The minimal layout
 * creates one sheet state, one coroutine scope and one button-destination state, and passes them
 * to both the sheet content and the list footer so both work on the same sheet. The main-section,
 * text-line and control-section composables build a summary card, its label/value rows and a
 * tappable control row from business content objects.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryRight
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.servicesummary.Control
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryDetailData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import com.fenletra.partnerships.business.servicesummary.SummaryContent
import com.fenletra.partnerships.ui.view.shared.ErrorState
import com.fenletra.partnerships.ui.view.shared.LinkServiceScreen
import com.fenletra.partnerships.ui.view.shared.Provider
import com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryUiEvent
import com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryViewModel
import com.fenletra.partnerships.ui.viewmodel.servicesummary.ServiceSummaryViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Entry point that maps each view state to a layout and turns the child screens' callback
 * arguments into view model events.
 */
@Composable
@Suppress("LongMethod")
fun ServiceSummaryScreen(
    viewModel: ServiceSummaryViewModel,
    onBackClick: () -> Unit,
    onLinkClick: (String) -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED by
    // default, and reading .value here makes the when-branch recompose whenever the view model
    // emits a new state.
    val uiState = viewModel.viewState.collectAsStateWithLifecycle().value
    // The Empty and Suspended states draw nothing, so the screen stays blank while the view model
    // is in either of them.
    when (uiState) {
        is ServiceSummaryViewState.Empty -> { /* do nothing */ }
        is ServiceSummaryViewState.Suspended -> { /* do nothing */ }
        is ServiceSummaryViewState.Loading -> {
            ServiceSummaryShimmer(onBackClick)
        }
        is ServiceSummaryViewState.MinimalLoaded -> {
            // The minimal screen gets only one tracking callback, and each string it reports is
            // wrapped into an InteractionEvent.
            val serviceSummaryMinimalContent = (uiState as ServiceSummaryViewState.MinimalLoaded).content
            ServiceSummaryMinimalScreen(
                minimalContent = serviceSummaryMinimalContent,
                onBackClick = onBackClick,
                interactionTrackHandler = { interaction ->
                    viewModel.onUiEvent(ServiceSummaryUiEvent.InteractionEvent(interaction))
                },
                onLinkClick = onLinkClick
            )
        }
        is ServiceSummaryViewState.DetailLoaded -> {
            val serviceSummaryDetailData =
                (uiState as ServiceSummaryViewState.DetailLoaded).detailContent
            // Each of the detail screen's tracking callbacks is wrapped into its own event type,
            // so the view model can tell a tab change from a manage-plan or manage-extras tap. The
            // FAQ callback takes no argument and always sends the single InteractionMobileFaqEvent
            // object. Link taps pass straight through to the caller.
            ServiceSummaryDetailScreen(
                detailContent = serviceSummaryDetailData,
                onBackClick = onBackClick,
                interactionTrackHandler = { interaction ->
                    viewModel.onUiEvent(ServiceSummaryUiEvent.InteractionEvent(interaction))
                },
                interactionTrackTabHandler = { interaction ->
                    viewModel.onUiEvent(ServiceSummaryUiEvent.InteractionTabEvent(interaction))
                },
                interactionTrackManagePlanHandler = { interaction ->
                    viewModel.onUiEvent(
                        ServiceSummaryUiEvent.InteractionManagePlanEvent(
                            interaction
                        )
                    )
                },
                interactionTrackManageExtrasHandler = { interaction ->
                    viewModel.onUiEvent(
                        ServiceSummaryUiEvent.InteractionManageExtrasEvent(
                            interaction
                        )
                    )
                },
                interactionTrackManageFaqHandler = {
                    viewModel.onUiEvent(
                        ServiceSummaryUiEvent.InteractionMobileFaqEvent
                    )
                },
                linkHandler = onLinkClick
            )
        }
        is ServiceSummaryViewState.Error -> {
            // The error view only gets the back action; the view model is told about the error
            // separately, by the effect below.
            ErrorState(onBackClick)
            // This call runs in an effect keyed on the state, so it fires once per transition
            // into Error, not on every recomposition.
            val errorTitle = stringResource(R.string.template_error_title)
            // The title is resolved before the effect because stringResource is composable and
            // cannot be called inside the effect's coroutine; the effect sends the value captured
            // at that point.
            LaunchedEffect(uiState) {
                viewModel.onUiEvent(ServiceSummaryUiEvent.ErrorState(errorTitle))
            }
        }
        is ServiceSummaryViewState.TokenExpiredViewState -> {
            val linkServiceCopy =
                (uiState as ServiceSummaryViewState.TokenExpiredViewState).linkServiceCopy
            // The copy for the relink prompt comes from the state itself, so the prompt's text
            // follows whatever the view model supplied.
            LinkServiceScreen(
                linkServiceCopy = linkServiceCopy,
                onBackClick = onBackClick,
                onPrimaryButtonClick = {
                    (uiState as ServiceSummaryViewState.TokenExpiredViewState).linkServiceCopy.primaryButton.actionUrl?.let { url -> onLinkClick(url) }
                    onBackClick()
                },
                onSecondaryButtonClick = {
                    onBackClick()
                }
            )
        }
    }
}

/**
 * Hosts the minimal summary inside a modal bottom sheet and owns the state that the sheet and the
 * list footer share.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ServiceSummaryMinimalScreen(
    minimalContent: ExternalPartyServiceSummaryMinimalContent,
    onBackClick: () -> Unit,
    interactionTrackHandler: (String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // remember has no key, so the initial destination is read from the first minimalContent only;
    // if the footer has no button, it falls back to a destination with an empty list. The same
    // MutableState goes to both the sheet content and the footer item, so a write from either is
    // seen by the other on the next recomposition.
    val bottomSheetDataSource = remember { mutableStateOf(minimalContent.content.footer.button?.buttonDestination ?: HeroButtonDestination(emptyList())) }
    // Tracks whether the bottom sheet is currently showing
    val isBottomSheetShown = remember { Ref.BooleanRef() }
    // confirmValueChange always returns true, so no transition is vetoed; it is used only to
    // record the flag, which is true for any target other than Hidden. Because of
    // skipHalfExpanded, the sheet moves only between Hidden and Expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = {
            isBottomSheetShown.element = it != ModalBottomSheetValue.Hidden
            true
        },
        skipHalfExpanded = true
    )
    HoneycombTheme {
        // The key handler gets the same ref that confirmValueChange writes, so it sees the sheet's
        // latest visibility without any recomposition.
        ModalBottomSheet(
            modifier = Modifier.onKeyEvent(BottomSheetShownKeyHandler(isBottomSheetShown)),
            sheetContent = {
                ServiceSummaryBottomSheetContent(
                    bottomSheetDataSource,
                    onLinkClick,
                    interactionTrackHandler,
                    coroutineScope,
                    state
                )
            },
            state = state
        ) {
            // The page body receives the same scope and sheet state as the sheet content, so code
            // in the footer can open or close the sheet that this composable hosts.
            ServiceSummaryMinimalContent(
                minimalContent,
                onBackClick,
                interactionTrackHandler,
                onLinkClick,
                coroutineScope,
                bottomSheetDataSource,
                state
            )
        }
    }
}

/**
 * Lays out the minimal page as a top bar over a lazy list with three fixed items in order: the
 * main section, the control section and the footer.
 */
@OptIn(ExperimentalMaterialApi::class)
@Suppress("LongMethod", "MagicNumber")
@Composable
internal fun ServiceSummaryMinimalContent(
    content: ExternalPartyServiceSummaryMinimalContent,
    onBackClick: () -> Unit,
    interactionTrackHandler: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    coroutineScope: CoroutineScope,
    bottomSheetDataSource: MutableState<HeroButtonDestination>,
    state: ModalBottomSheetState,
) {
    Column(
        modifier = Modifier
            .semantics {
                // Accessibility services read all of this column's children together before moving
                // on to any content outside it.
                isTraversalGroup = true
            }
            .background(color = HoneycombTheme.colors.backgroundSecondary)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DefaultTopAppBar(
            title = content.pageTitle,
            onBackClicked = onBackClick,
        )
        LazyColumn(
            modifier = Modifier
                .testTag("serviceSummaryMinimalList")
                .background(color = HoneycombTheme.colors.backgroundSecondary)
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {
            item {
                // MainSectionItem returns a function that is invoked at once with this item's
                // LazyItemScope as its argument; the two items below follow the same pattern.
                MainSectionItem(content, interactionTrackHandler, onLinkClick)(this)
            }
            item {
                ControlSectionItem(content, interactionTrackHandler, onLinkClick)(this)
            }
            item {
                // The footer is the only item that gets the coroutine scope, the shared
                // destination state and the sheet state, so it is the only list item that can
                // affect the bottom sheet.
                FooterItem(
                    content,
                    onLinkClick,
                    interactionTrackHandler,
                    coroutineScope,
                    bottomSheetDataSource,
                    state
                )(this)
            }
        }
    }
}

/**
 * Wraps the tabbed detail content in a Scaffold with a top bar and forwards every callback to the
 * tabs unchanged.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Suppress("LongMethod", "MagicNumber")
@Composable
fun ServiceSummaryDetailScreen(
    detailContent: ExternalPartyServiceSummaryDetailData,
    onBackClick: () -> Unit,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackTabHandler: (String) -> Unit,
    interactionTrackManagePlanHandler: (String) -> Unit,
    interactionTrackManageExtrasHandler: (String) -> Unit,
    interactionTrackManageFaqHandler: () -> Unit,
    linkHandler: (String) -> Unit
) {
    // Display-cutout insets are applied to the whole Scaffold, so both the top bar and the content
    // stay clear of the cutout.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.displayCutout),
        topBar = {
            DefaultTopAppBar(
                title = detailContent.pageTitle.text,
                onBackClicked = onBackClick,
            )
        },
        containerColor = HoneycombTheme.colors.background,
    ) {
        // Navigation-bar insets are applied first, then the Scaffold's inner padding from
        // padding(it), which keeps the tabs below the top bar.
        Column(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars)
                .semantics {
                    isTraversalGroup = true
                }
                .padding(it)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ServiceSummaryDetailsTabs(
                tabs = detailContent.tabs,
                interactionTrackHandler = interactionTrackHandler,
                interactionTrackTabHandler = interactionTrackTabHandler,
                interactionTrackManagePlanHandler = interactionTrackManagePlanHandler,
                interactionTrackManageExtrasHandler = interactionTrackManageExtrasHandler,
                interactionTrackManageFaqHandler = interactionTrackManageFaqHandler,
                linkHandler = linkHandler
            )
        }
    }
}

/**
 * Builds the summary card from top to bottom: the provider header, the title as an accessibility
 * heading, the subtitle, the label/value rows with dividers between them, and finally a link
 * button.
 */
@Suppress("LongMethod", "MagicNumber")
@Composable
fun ServiceSummaryMainSection(
    content: SummaryContent,
    interactionTrackHandler: (String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .background(color = HoneycombTheme.colors.background)
            .padding(
                start = HoneycombTheme.dimensions.spacing3x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x,
                bottom = HoneycombTheme.dimensions.spacing4x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Provider(
            image = content.provider.logoImage,
            text = content.provider.heading,
            Modifier,
            true
        )
        Text24EmphasisLeft(
            value = content.title.text,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing4x)
                .semantics {
                    heading()
                }
                .testTag("summary.plan"),
            contentDescription = content.title.accessibilityLabel
        )

        Text14SecondaryLeft(
            value = content.subtitle.text,
            modifier = Modifier
                .padding(
                    bottom = HoneycombTheme.dimensions.spacing4x,
                    top = HoneycombTheme.dimensions.spacing1_5x
                )
                .testTag("summary.address"),
            contentDescription = content.subtitle.accessibilityLabel
        )

        // Rows whose value text is null or empty are dropped before indexing. For example, with
        // three items where the middle value is "", two rows are drawn with indices 0 and 1, so
        // test tags are numbered by position after filtering.
        val filteredLineItems = content.lineItems.filter {!(it.value.text.isNullOrEmpty())}
        filteredLineItems.forEachIndexed { index, lineItem ->
            ServiceSummaryTextLine(
                index,
                lineItem.label,
                lineItem.value
            )

            // A divider is drawn only between rows: with two filtered rows there is one divider,
            // after index 0. With one row there is none, and with an empty list the loop never
            // runs.
            if (index != filteredLineItems.size - 1)
                Divider(
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing2x
                    )
                )
        }
        // A tap first opens the link's actionUrl and then reports the link title's text as the
        // tracked interaction.
        ButtonActionSmallSubtleLeft(
            text = content.link.title.text,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing3x)
                .testTag("summary.link"),
            contentDescription = content.link.title.accessibilityLabel,
            onClickAction = {
                onLinkClick(content.link.actionUrl)
                interactionTrackHandler(content.link.title.text)
            }
        )
    }
}

/**
 * Draws one label/value row and merges both texts into a single accessibility node, so they are
 * read together. The index is used only to build the test tags.
 */
@Composable
fun ServiceSummaryTextLine(
    index: Int,
    label: HeroModuleText,
    value: HeroModuleText,
) {
    Row(
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .testTag("summary.lineItems.$index"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text14EmphasisLeft(
            value = label.text,
            modifier = Modifier.testTag("summary.line$index.label"),
            contentDescription = label.accessibilityLabel
        )
        // A weight of 1f makes the value take all the width the label leaves, so the right-aligned
        // text sits at the row's end.
        Text14SecondaryRight(
            value = value.text,
            modifier = Modifier
                .testTag("summary.line$index.value")
                .weight(weight = 1f),
            contentDescription = value.accessibilityLabel
        )
    }
}

/**
 * Draws a control header and, below it, a rounded row with an icon and a label that opens the
 * control's action URL when tapped.
 */
@Composable
fun ServiceSummaryControlSection(
    control: Control,
    interactionTrackHandler: (String) -> Unit,
    onLinkClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing4x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is marked as a heading with mergeDescendants=false, so it stays its own
        // accessibility node, separate from the row below it.
        Text14EmphasisLeft(
            value = control.header.text,
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing1x,
                    bottom = HoneycombTheme.dimensions.spacing1x
                )
                .background(color = HoneycombTheme.colors.backgroundSecondary)
                .semantics(mergeDescendants = false) {
                    heading()
                }
                .testTag("summary.control.header"),
            contentDescription = control.header.accessibilityLabel,
        )
        // The row's semantics merge the icon and the label into one node. The background and
        // padding come after clip, so only the background is drawn with rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        control.actionUrl?.let {
                            // Opening the link and tracking the tap both happen only when
                            // actionUrl is non-null; otherwise a tap does nothing at all.
                            onLinkClick(it)
                            interactionTrackHandler(control.label.text)
                        }
                    }
                )
                .clip(
                    shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing1x)
                )
                .background(color = HoneycombTheme.colors.background)
                .padding(
                    all = HoneycombTheme.dimensions.spacing3x
                )
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null contentDescription, so it is treated as decorative and the
            // merged node is read using only the label's text.
            Image(
                painter = painterResource(R.drawable.icon_manage_faq32),
                contentDescription = null
            )
            Text14Left(
                value = control.label.text,
                modifier = Modifier
                    .testTag("summary.control.label")
                    .padding(
                        start = HoneycombTheme.dimensions.spacing2_5x
                    ),
                contentDescription = control.label.accessibilityLabel
            )
        }
    }
}
