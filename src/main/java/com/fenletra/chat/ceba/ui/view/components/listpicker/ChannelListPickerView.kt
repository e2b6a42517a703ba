/*
 * Builds the Compose UI for a list picker shown inside a modal bottom sheet. The top bar holds a
 * close or back icon and an optional title, and the body shows a fixed section header above a lazy
 * list of nodes. Tapping a node passes it to the caller's callback. Nodes that are not leaves get
 * a chevron and extra sub-menu text in their accessibility description. The top-level flag
 * shouldSendCancelRequest is set to true once the sheet reaches Expanded; after that, any move to
 * Hidden calls sendCancelAction. A back press while the sheet is visible goes to
 * navigateToPreviousScreen.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChannelListPickerListData
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.Chevron
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.ceba.R

/**
 * Fixed heading and subheading from string resources, shown above the node list on every level.
 */
@Composable
fun ChannelListPickerHeaderView() {
    SectionHeader(
        heading = stringResource(R.string.channel_listPicker_heading),
        modifier = Modifier.testTag("ChatChannelListPickerStaticTag"),
        subheading = stringResource(R.string.channel_listPicker_subheading)
    )
}

/**
 * One tappable row per node, followed by a divider. The row's whole spoken description comes from
 * getListItemContentDescription.
 */
@Composable
fun ChannelListPickerItemView(
    listPickerNode: ListPickerNode,
    sendSelectedListPickerNode: (listPickerNode: ListPickerNode) -> Unit
) {
    // A null name becomes an empty string in both the label resource and the visible text, so a
    // nameless node still renders and is announced with an empty label.
    val listItemContentDescription = getListItemContentDescription(
        listPickerNode,
        stringResource(
            R.string.chat_accessibility_text_button_label,
            listPickerNode.name ?: ""
        ),
        stringResource(R.string.chat_accessibility_text_has_sub_menu)
    )
    // clearAndSetSemantics drops the semantics of the row's children, so screen readers announce
    // only listItemContentDescription and not the title and chevron separately.
    ListItem(
        null,
        listPickerNode.name ?: "",
        "",
        modifier = Modifier
            .clearAndSetSemantics { this.contentDescription = listItemContentDescription }
            .testTag("ChatChannelListPickerListItemTag"),
        onClick = { sendSelectedListPickerNode(listPickerNode) }
    ) {
        // The chevron appears under the same condition that adds the sub-menu text to the
        // description, so what is seen and what is announced stay in step.
        if (!listPickerNode.isLeafNode()) Chevron()
    }
    // A divider follows every row, including the last one.
    Divider()
}

/**
 * Fills the rest of the sheet with a lazy column of rows. Rows are composed only as they scroll
 * into view.
 */
@Composable
fun ChannelListPickerListView(
    list: List<ListPickerNode>,
    sendSelectedListPickerNode: (listPickerNode: ListPickerNode) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ChatChannelListPickerListContainerTag"),
    ) {
        // The index is ignored and no key is supplied, so rows are tracked by position in the
        // list.
        itemsIndexed(list) { _, item ->
            ChannelListPickerItemView(
                listPickerNode = item,
                sendSelectedListPickerNode = sendSelectedListPickerNode
            )
        }
    }
}

/**
 * Joins the label and, for non-leaf nodes, the sub-menu text with no separator. For example, a
 * non-leaf node gives label followed directly by sub-menu text, while a leaf gives only the label.
 */
private fun getListItemContentDescription(
    listPickerNode: ListPickerNode,
    labelDescription: String,
    subMenuText: String,
): String {
    val contentDescription = StringBuilder()

    contentDescription.apply {

        append(labelDescription)

        if (!listPickerNode.isLeafNode()) {

            append(subMenuText)
        }
    }

    return contentDescription.toString()
}

/**
 * The preview applies the theme around empty content, so it renders nothing from this file.
 */
@Previews
@Composable
fun ChannelListPickerPreview() = HoneycombTheme {
}

// Set once the sheet has been expanded, so that hiding it afterwards sends a cancel action
var shouldSendCancelRequest = false

/**
 * Content of the List Picker Modal Sheet
 *
 * @param currentData - header text and nodes shown in the list picker
 * @param modalBottomSheetState - State of the bottom sheet
 * @param modalSheetSelectorState - which modal sheet is currently selected
 * @param navigateToPreviousScreen - invoked on the close icon and on back press
 * @param sendCancelAction - invoked when the sheet is hidden after having been expanded
 * @param sendSelectedListPickerNode - invoked with the tapped [ListPickerNode]
 */
@Composable
internal fun ChannelListPickerView(
    currentData: ChannelListPickerListData,
    modalBottomSheetState: ModalBottomSheetState,
    modalSheetSelectorState: CebaModalSheetStateSelector,
    navigateToPreviousScreen: () -> Unit,
    sendCancelAction: () -> Unit,
    sendSelectedListPickerNode: (listPickerNode: ListPickerNode) -> Unit,
) {

    // The top bar holds the navigation icon and title, and the content slot holds the list plus
    // two effects that link this view to the sheet's state.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            // Header View Container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(HoneycombR.color.background))
            ) {
                // Close Button Icons
                IconButton(
                    onClick = { navigateToPreviousScreen() },
                    modifier = Modifier.testTag("ChatChannelListPickerCloseIcon")
                ) {
                    // On the first level the icon is a close cross; deeper levels show a back
                    // chevron. Both call navigateToPreviousScreen and use the same close label for
                    // accessibility.
                    val icon = if (currentData.isScreenLoadForFirstLevel) {
                        painterResource(LumenIcon.Close.size24)
                    } else {
                        painterResource(LumenIcon.ChevronLeft.size24)
                    }
                    Image(painter = icon, contentDescription = stringResource(R.string.close))
                }

                // Bottom Sheet Title
                if (currentData.headerText.isNotEmpty()) {
                    // The title is laid out only when headerText is not empty, so an empty header
                    // leaves just the icon in the bar.
                    currentData.headerText.let { title ->
                        TextBodyBold(
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .semantics(mergeDescendants = false) { heading() }
                                .testTag("ChatChannelListPickerTitleTag"),
                            text = title
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        },
        backgroundColor = HoneycombTheme.colors.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .testTag("ChatStatementSelectorContainer")
            ) {
                // The header and list sit in one column padded by the scaffold insets, so the top
                // bar does not cover them.
                ChannelListPickerHeaderView()
                // Selections pass straight through to the caller; this view keeps no record of
                // which node was chosen.
                ChannelListPickerListView(
                    list = currentData.list,
                    sendSelectedListPickerNode = sendSelectedListPickerNode
                )
            }
            LaunchedEffect(modalSheetSelectorState) {
                // Reruns whenever the selected sheet changes. It calls hide() only if the sheet
                // has already settled as Hidden, is not visible, and the selector is something
                // other than DefaultBottomSheet.
                val isSheetHidden = modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden
                if (isSheetHidden && !modalBottomSheetState.isVisible && modalSheetSelectorState != CebaModalSheetStateSelector.DefaultBottomSheet) {
                    modalBottomSheetState.hide()
                }
            }
            LaunchedEffect(modalBottomSheetState.currentValue) {
                // Reruns each time the sheet settles on a new value. For example, the sequence
                // Hidden, Expanded, Hidden first does nothing, then sets the flag, then calls
                // sendCancelAction.
                val isSheetHidden = modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden
                if (isSheetHidden && shouldSendCancelRequest) {
                    sendCancelAction()
                } else if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                    // The flag is a top-level variable, so every instance of this view shares it
                    // and it survives recomposition.
                    shouldSendCancelRequest = true
                }
            }
        }
    )
    // Back presses are intercepted only while the sheet is visible; when it is hidden, back falls
    // through to other handlers.
    BackHandler(modalBottomSheetState.isVisible) { navigateToPreviousScreen() }
}
