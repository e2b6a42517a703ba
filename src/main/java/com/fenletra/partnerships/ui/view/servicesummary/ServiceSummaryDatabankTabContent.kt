/*
 * Renders the data-bank tab of the service summary as a lazy list inside a modal bottom sheet. The
 * list shows the provider, progress and subline rows, an optional control row that opens a link,
 * and an optional footer. DataBankTabContent owns the sheet state and a remembered
 * HeroButtonDestination. Both the footer and the sheet's own content report a destination, which
 * is stored before the sheet is shown from a coroutine. A flag mirrored from the sheet state lets
 * a key modifier swallow key events while the sheet is open, and link and tracking callbacks are
 * handed through to the caller.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.servicesummary.Section
import com.fenletra.partnerships.business.servicesummary.SummaryDetailControl
import com.fenletra.partnerships.ui.view.accountdetails.BottomSheetContent
import com.fenletra.partnerships.ui.view.shared.Footer
import kotlinx.coroutines.launch

/**
 * Shows a header above one tappable row made of an icon and a label. A tap hands control.actionURL
 * to onLinkClick and then fires the FAQ tracking callback.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun DataBankControlSection(
    control: SummaryDetailControl,
    interactionTrackManageFaqHandler: () -> Unit,
    onLinkClick: (String) -> Unit
) = Column(
    modifier = Modifier
        .padding(
            start = HoneycombTheme.dimensions.spacing2x,
            top = HoneycombTheme.dimensions.spacing3x,
            end = HoneycombTheme.dimensions.spacing2x,
            bottom = HoneycombTheme.dimensions.spacing4x
        )
        .testTag("dataBank.control.section")
        .background(HoneycombTheme.colors.backgroundSecondary),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
)
{
    // invisibleToUser hides this header from accessibility services, so screen readers skip it
    // even though it still receives a contentDescription.
    Text16EmphasisLeft(
        value = control.header.text,
        modifier = Modifier
            .padding(start = HoneycombTheme.dimensions.spacing1_5x, bottom = HoneycombTheme.dimensions.spacing2x)
            .background(HoneycombTheme.colors.backgroundSecondary)
            .semantics { invisibleToUser() }
            .testTag("dataBank.header"),
        contentDescription = control.header.accessibilityLabel
            ?: control.header.text,
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The link callback runs before the tracking callback. This row is the only
                // element in the section that forwards actionURL.
                onLinkClick(control.actionURL)
                interactionTrackManageFaqHandler()
            }
            .testTag("label.content")
            .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing1x))
            .background(HoneycombTheme.colors.background)
            .semantics(mergeDescendants = true,) {
                // mergeDescendants turns the row into one accessibility node. It is announced with
                // the label's accessibilityLabel, or with its text when that label is null.
                this.contentDescription = control.label.accessibilityLabel
                    ?: control.label.text
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription keeps the icon out of the merged announcement, so the row is
        // read only by its label.
        Image(
            painter = painterResource(R.drawable.icon_manage_faq32),
            contentDescription = null,
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x)
        )
        // The text gets the same fallback description as the row, so merging does not add a
        // different phrase.
        Text16Left(
            value = control.label.text,
            modifier = Modifier
                .testTag("label.text")
                .padding(
                    start = HoneycombTheme.dimensions.spacing2_5x,
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing3x
                ),
            contentDescription = control.label.accessibilityLabel
                ?: control.label.text
        )
    }
}

/**
 * Emits exactly three list items: main content, control and footer. Each item is emitted even when
 * section is null; it then simply renders nothing inside. bottomSheetHandler reaches only the
 * footer.
 */
@Composable
fun DataBankDetails(
    section: Section?,
    onLinkClick: (String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackManageFaqHandler: () -> Unit,
    bottomSheetHandler: (HeroButtonDestination) -> Unit
) = LazyColumn(
    modifier = Modifier
        .testTag("serviceSummaryDataBankList")
        .background(HoneycombTheme.colors.backgroundSecondary)
        .fillMaxWidth()
        .fillMaxHeight()
) {
    item {
        Column(
            modifier = Modifier
                .testTag("main.content")
                .background(HoneycombTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // When section is null, the Column is still laid out with its background but has no
            // children.
            section?.let {
                ServiceSummaryProvider(
                    logo = it.provider?.images?.providerLogo,
                    label = it.provider?.label,
                    modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing3x),
                    small = true
                )
                // The progress line appears only when progress is non-null. Its legend, current
                // value and context rows are passed through unchanged.
                it.progress?.let { progress ->
                    ServiceSummaryProgressTextLine(
                        modifier = Modifier.padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x,
                        ),
                        legend = progress.legend,
                        currentValue = progress.currentValue,
                        contextRows = progress.contextRows
                    )
                }
                // Inside this block, it is the sublineRows list and no longer the section. The
                // spacer is added once, before all rows, whenever the list is non-null, even if
                // the list is empty.
                it.sublineRows?.let {
                    Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing3x))
                    // Each row is tagged by its position, for example "subLine.rows.0" and then
                    // "subLine.rows.1", so tests can address rows individually.
                    it.forEachIndexed { index, rows ->
                        ServiceSummarySubLineSection(
                            modifier = Modifier.background(HoneycombTheme.colors.background)
                                .testTag("subLine.rows.$index")
                                .padding(
                                    start = HoneycombTheme.dimensions.spacing3x,
                                    end = HoneycombTheme.dimensions.spacing3x,
                                    bottom = HoneycombTheme.dimensions.spacing3x,
                                ),
                            it = rows.text,
                        )
                    }
                }
            }
        }
    }
    //control UI for detail case
    item {
        // The control section appears only when the section carries a control. It receives only
        // the link and FAQ tracking callbacks.
        section?.control?.let {
            DataBankControlSection(
                control = it,
                interactionTrackManageFaqHandler = interactionTrackManageFaqHandler,
                onLinkClick = onLinkClick
            )
        }
    }
    item {
        // The footer is non-compact. Its bottomSheetHandler is the one DataBankTabContent passes
        // in, which stores a destination and opens the sheet.
        section?.footer?.let {
            Footer(
                modifier = Modifier
                    .background(HoneycombTheme.colors.backgroundSecondary)
                    .padding(
                        top = HoneycombTheme.dimensions.spacing2x,
                        bottom = HoneycombTheme.dimensions.spacing5x
                    )
                    .testTag("footer"),
                footer = it,
                compact = false,
                linkHandler = onLinkClick,
                interactionTrackHandler = interactionTrackHandler,
                bottomSheetHandler = bottomSheetHandler,
            )
        }
    }
}

@Composable
fun DataBankTabContent(
    section: Section?,
    onLinkClick: (String) -> Unit,
    interactionTrackHandler: (String) -> Unit,
    interactionTrackManageFaqHandler: () -> Unit,
) {
    // Written by confirmValueChange and read by the key handler below. It is remembered Compose
    // state, so it survives recomposition; it is only read inside the key handler, so changing it
    // does not trigger recomposition.
    var isBottomSheetShown by remember { mutableStateOf(false) }
    // confirmValueChange always returns true, so no sheet transition is ever vetoed. It serves
    // only to mirror visibility into isBottomSheetShown. With skipHalfExpanded, the sheet moves
    // between Hidden and Expanded without a half-open stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { bottomSheetValue ->
            isBottomSheetShown =
                bottomSheetValue != ModalBottomSheetValue.Hidden
            true
        },
        skipHalfExpanded = true,
    )
    // show and hide are suspend functions, so the handlers below launch them in this scope, which
    // is tied to the composition.
    val coroutineScope = rememberCoroutineScope()
    // The initial destination is read from the footer button on first composition only. remember
    // has no key, so a later section does not reset it; only the two handlers replace it.
    val bottomSheetDatasource: MutableState<HeroButtonDestination?> =
        remember { mutableStateOf(section?.footer?.button?.buttonDestination) }
    HoneycombTheme {
        ModalBottomSheet(
            modifier = Modifier.onPreviewKeyEvent {
                // Returning true consumes the key event in the preview pass, before content under
                // this modifier sees it. While the sheet is shown, key input is therefore
                // swallowed; when it is hidden, false lets events pass.
                isBottomSheetShown
            },
            sheetContent = {
                BottomSheetContent(
                    destination = bottomSheetDatasource.value,
                    linkHandler = onLinkClick,
                    interactionTrackHandler = interactionTrackHandler,
                    bottomSheetHandler = { bottomSheetDatasourceLocal: HeroButtonDestination ->
                        coroutineScope.launch {
                            // The destination is written before show is awaited, so the sheet
                            // content recomposes with the new destination as it opens. A
                            // destination chosen inside the sheet replaces the content of the
                            // already open sheet.
                            bottomSheetDatasource.value = bottomSheetDatasourceLocal
                            modalBottomSheetState.show()
                        }
                    },
                    sheetDismissHandle = {
                        coroutineScope.launch {
                            // hide animates the sheet closed. The resulting change to Hidden
                            // passes through confirmValueChange, which clears isBottomSheetShown.
                            modalBottomSheetState.hide()
                        }
                    },
                )
            },
            state = modalBottomSheetState,
        ) {
            // The list gets the same store-then-show handler as the sheet content. A footer button
            // therefore sets the destination first and then expands the sheet.
            DataBankDetails(
                section = section,
                onLinkClick = onLinkClick,
                interactionTrackHandler = interactionTrackHandler,
                interactionTrackManageFaqHandler = interactionTrackManageFaqHandler,
                bottomSheetHandler = { bottomSheetDatasourceLocal: HeroButtonDestination ->
                    coroutineScope.launch {
                        // As in the sheet handler, the assignment precedes show, so
                        // BottomSheetContent never opens with the previous destination.
                        bottomSheetDatasource.value = bottomSheetDatasourceLocal
                        modalBottomSheetState.show()
                    }
                }
            )
        }
    }
}
