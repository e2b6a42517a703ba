/*
 * Shows a chat list-picker question in a modal bottom sheet, lets the user pick one option or
 * several, and reports the outcome through uiEvents as a select-option or cancel structured
 * message. The main composable reads the question, the multi-select flag and the options from the
 * message's first attachment, and keeps the selection in remembered state. Taps on options go
 * through optionSelectedClickAction, the confirm button through confirmButtonSubmitAction, and the
 * close button, back press or a dismissed sheet through closeBottomSheetAndCancelAction. Both
 * routines hide the sheet, scroll to the top and clear the selection. The file-level flag is set
 * when the sheet reaches Expanded and cleared by both routines, and a cancel is sent on Hidden
 * only while it is set.
 */
package com.fenletra.chat.ceba.ui.view.components.listpicker

import android.annotation.SuppressLint
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.CebaModalSheetStateSelector
import com.fenletra.chat.ceba.ui.fundamentalscreen.contract.ChatUiComponentList
import com.fenletra.chat.ceba.ui.fundamentalscreen.helpers.MessageBuilderStructuredData
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.listitem.CheckboxListItem
import com.fenletra.lumen.listitem.RadioButtonListItem
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.ceba.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

// Set once the sheet has been expanded, so that a later hide sends a cancel request.
private var shouldSendGenLPCancelRequest: Boolean = false

/**
 * Entry composable: sheetState and modalSheetSelectorState may be null, as in the preview, and
 * then the show, hide and back handling all become no-ops.
 */
@Suppress("annotation")
@Composable
public fun GenericListPickerComponentView(
    chatMessageDto: ChatMessageDto,
    sheetState: ModalBottomSheetState? = null,
    modalSheetSelectorState: CebaModalSheetStateSelector? = null,
    uiEvents: (event: ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // Only the first attachment is read; with no attachments the question falls back to an empty
    // string, single select, and an empty option list.
    val attachment = chatMessageDto.chatMessage.attachments?.get(0)
    val sheetTitle = attachment?.content?.apiModel?.question ?: ""
    val isMultiChoice = attachment?.content?.apiModel?.multipleSelect ?: false
    // An empty category list leaves only the question, the error row and the confirm button in the
    // sheet.
    val listPickerOptions = attachment?.content?.apiModel?.categories ?: listOf()

    // The same list state is passed to both routines so they can reset the scroll to the first
    // item.
    val listState = rememberLazyListState()
    // Names of the chosen options; a single select holds at most one, a multi select holds one per
    // ticked box.
    val selectedOptionValues = remember { mutableStateListOf<String>() }
    // Node whose id is sent on confirm; confirm treats null as nothing chosen and shows the error
    // instead.
    val selectedOptionNode = remember { mutableStateOf<ListPickerNode?>(null) }
    // Turned on by a confirm with no selection and off again by any new selection or by closing.
    val errorTextVisible = remember { mutableStateOf(false) }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Pads by the keyboard's height so the sheet's content is not drawn under the on-screen
    // keyboard.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.ime)
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = LumenTheme.dimensions.spacing100,
                            top = LumenTheme.dimensions.spacing125,
                            end = LumenTheme.dimensions.spacing100,
                            bottom = LumenTheme.dimensions.spacing125
                        )
                        .background(LumenTheme.colors.surfaceDefault)
                ) {
                    // Close button: it drops the selection and sends a cancel message rather than
                    // just hiding the sheet.
                    IconButton(
                        modifier = Modifier
                            .testTag("ChatGenericListPickerCloseSheetButton")
                            .size(40.dp)
                            .semantics {
                                role = Role.Button
                            },
                        onClick = {
                            closeBottomSheetAndCancelAction(
                                selectedOptionValues,
                                selectedOptionNode,
                                errorTextVisible,
                                coroutineScope,
                                attachment,
                                sheetState,
                                listState,
                                uiEvents
                            )
                        }
                    ) {
                    }
                }
            },
            backgroundColor = HoneycombTheme.colors.background,
            content = { padding ->
                PickerOptionsListView(
                    state = listState,
                    isMultiChoice = isMultiChoice,
                    topDesc = sheetTitle,
                    options = listPickerOptions.toImmutableList(),
                    selectedValues = selectedOptionValues,
                    errorVisible = errorTextVisible.value,
                    modifier = Modifier.padding(padding),
                    onCancel = {
                        confirmButtonSubmitAction(
                            sheetState,
                            attachment,
                            coroutineScope,
                            listState,
                            selectedOptionNode,
                            selectedOptionValues,
                            errorTextVisible,
                            context,
                            uiEvents
                        )
                    },
                    onOptionSelected = { listOptionNode, option ->
                        optionSelectedClickAction(
                            listPickerOptions.toImmutableList(),
                            isMultiChoice,
                            selectedOptionNode,
                            selectedOptionValues,
                            errorTextVisible,
                            option,
                            listOptionNode
                        )
                    }
                )
                LaunchedEffect(modalSheetSelectorState) {
                    // The effect restarts whenever the selector instance changes, and each
                    // non-null one shows the sheet again.
                    if (modalSheetSelectorState != null) {
                        sheetState?.show()
                    }
                }
            }
        )
    }

    // Read during composition so the effect below is keyed on, and restarted by, every change of
    // the sheet's value.
    val sheetCurrentState = sheetState?.currentValue
    // While the sheet is visible every back press is taken here, but only an Expanded sheet is
    // closed; in any other visible state the press is consumed with no action.
    BackHandler(enabled = sheetState?.isVisible == true) {
        when (sheetState?.currentValue) {
            ModalBottomSheetValue.Expanded -> {
                closeBottomSheetAndCancelAction(
                    selectedOptionValues,
                    selectedOptionNode,
                    errorTextVisible,
                    coroutineScope,
                    attachment,
                    sheetState,
                    listState,
                    uiEvents
                )
            }
            else -> {}
        }
    }
    // Catches dismissals that bypass the close button, such as a swipe or a tap outside the sheet,
    // by watching the sheet's value.
    LaunchedEffect(sheetCurrentState) {
        when (sheetState?.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                // The flag is false until the sheet has been Expanded, so the Hidden value on
                // first composition sends no cancel.
                if (shouldSendGenLPCancelRequest) {
                    closeBottomSheetAndCancelAction(
                        selectedOptionValues,
                        selectedOptionNode,
                        errorTextVisible,
                        coroutineScope,
                        attachment,
                        sheetState,
                        listState,
                        uiEvents
                    )
                }
            }

            // Arms the cancel for the next Hidden value; both routines clear it again after hiding
            // the sheet.
            ModalBottomSheetValue.Expanded -> shouldSendGenLPCancelRequest = true
            else -> {}
        }
    }
}

/**
 * Hides the sheet, resets scroll and selection, then sends a cancel message built from the
 * attachment with the CANCEL action name.
 */
private fun closeBottomSheetAndCancelAction(
    selectedOptionValues: SnapshotStateList<String>,
    selectedOptionNode: MutableState<ListPickerNode?>,
    errorTextVisible: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    attachment: Attachment?,
    sheetState: ModalBottomSheetState?,
    listState: LazyListState,
    uiEvents: (event: ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // All steps run in one coroutine, so the reset and the event come only after hide() returns.
    coroutineScope.launch {
        sheetState?.hide()
        // Cleared after hiding, so a later Hidden value sends no cancel unless the sheet is
        // expanded again first.
        shouldSendGenLPCancelRequest = false
        listState.scrollToItem(0, 0)
        selectedOptionNode.value = null
        selectedOptionValues.clear()
        errorTextVisible.value = false
        // The event is sent after the selection state has been cleared.
        uiEvents.invoke(
            ChatUiComponentList.StructureDataMessageEvent.GenericListPickerOptionSelectOrCancel(
                MessageBuilderStructuredData.createGenericListPickerCancel(
                    Action.Name.CANCEL,
                    attachment
                )
            )
        )
    }
}

/**
 * Submits the choice if one exists; otherwise it shows the error notice and scrolls up to it,
 * leaving the sheet open. It is the handler passed as onCancel.
 */
private fun confirmButtonSubmitAction(
    sheetState: ModalBottomSheetState?,
    attachment: Attachment?,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    selectedOptionNode: MutableState<ListPickerNode?>,
    selectedOptionValues: SnapshotStateList<String>,
    errorTextVisible: MutableState<Boolean>,
    context: Context,
    uiEvents: (event: ChatUiComponentList.ChatMessageEvent) -> Unit
) {
    // The node, not the value list, decides whether anything is chosen.
    if (selectedOptionNode.value != null) {
        errorTextVisible.value = false
        coroutineScope.launch {
            sheetState?.hide()
            shouldSendGenLPCancelRequest = false
            listState.scrollToItem(0, 0)
            // In multi select this is the id of the most recently ticked option; a null id is sent
            // as an empty string.
            val nodeId = selectedOptionNode.value?.id.orEmpty()
            // The values are copied into a new ArrayList so that clearing the state list below
            // does not empty the list the message holds.
            val genericListPickerMessage = MessageBuilderStructuredData.createGenericListPickerMessage(
                Action.Name.SELECT_OPTION,
                attachment,
                nodeId,
                ArrayList(selectedOptionValues)
            )
            selectedOptionNode.value = null
            selectedOptionValues.clear()
            uiEvents.invoke(
                ChatUiComponentList.StructureDataMessageEvent.GenericListPickerOptionSelectOrCancel(genericListPickerMessage)
            )
        }
    } else {
        // The error row lives in the list's first item, so scrolling to item 0 brings it into
        // view.
        errorTextVisible.value = true
        coroutineScope.launch {
            listState.scrollToItem(0, 0)
        }
    }
}

/**
 * Lazy list laid out as one header item with the question and error row, then the option items,
 * then the confirm button as the last item.
 */
@Composable
private fun PickerOptionsListView(
    state: LazyListState,
    isMultiChoice: Boolean,
    topDesc: String,
    options: ImmutableList<ListPickerNode>,
    selectedValues: List<String>,
    errorVisible: Boolean,
    modifier: Modifier,
    onCancel: () -> Unit,
    onOptionSelected: (ListPickerNode, String) -> Unit
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = LumenTheme.dimensions.paddingPageHorizontal,
                end = LumenTheme.dimensions.paddingPageHorizontal
            )
            .testTag("ChatGenericListPickerListContainer"),
        state = state,
    ) {
        item {
            // An empty question drops the heading and both 12 dp spacers, and the error row stays
            // the first thing in the list.
            if (topDesc.isNotEmpty()) {
                Spacer(modifier = Modifier.height(height = 12.dp))
                ListQuestion(text = topDesc)
                Spacer(modifier = Modifier.height(height = 12.dp))
            }
            DefaultErrorNoticeMessage(errorVisible = errorVisible, messageId = R.string.generic_list_picker_error_message)
        }
        // Multi select shows every top-level node as one flat checkbox row; single select also
        // expands nodes with children into groups.
        if (isMultiChoice) {
            handleUIForMultiSelectList(this, options, selectedValues, onOptionSelected)
        } else {
            handleUIForSingleSelect(this, options, selectedValues, onOptionSelected)
        }
        item {
            ConfirmButtonView(onCancel)
        }
    }
}

/**
 * Returns the name of the first option marked exclusive, or null when there is none.
 */
private fun getTextForIsExclusiveOption(listPickerOptions: ImmutableList<ListPickerNode>): String? {
    return listPickerOptions.firstOrNull { it.isExclusive == true }?.name
}

/**
 * Updates the selection for one tap. Example in multi select with A, B and exclusive None: ticking
 * A and B gives [A, B]; ticking None clears them, giving [None]; ticking A then removes None,
 * giving [A]; unticking A empties the list and nulls the node.
 */
private fun optionSelectedClickAction(
    listPickerOptions: ImmutableList<ListPickerNode>,
    isMultiSelect: Boolean,
    selectedOptionNode: MutableState<ListPickerNode?>,
    selectedOptionValues: SnapshotStateList<String>,
    errorTextVisible: MutableState<Boolean>,
    currentSelectionName: String,
    currentSelectionNode: ListPickerNode
) {
    if (isMultiSelect) {
        // A second tap on a ticked name unticks it, and the node is cleared only once no names
        // remain.
        if (selectedOptionValues.contains(currentSelectionName)) {
            selectedOptionValues.remove(currentSelectionName)
            if (selectedOptionValues.isEmpty()) {
                selectedOptionNode.value = null
            }
        } else {
            // An exclusive option replaces all others. A normal one removes the exclusive name,
            // and when no option is exclusive the name is null and nothing is removed.
            if (currentSelectionNode.isExclusive == true) selectedOptionValues.clear()
            else selectedOptionValues.remove(getTextForIsExclusiveOption(listPickerOptions))
            // The node always follows the most recent tick, which is what confirm submits.
            selectedOptionNode.value = currentSelectionNode
            errorTextVisible.value = false
            selectedOptionValues.add(currentSelectionName)
        }
    } else {
        // Single select replaces any earlier choice, so the list never holds more than one name.
        selectedOptionNode.value = currentSelectionNode
        errorTextVisible.value = false
        selectedOptionValues.clear()
        selectedOptionValues.add(currentSelectionName)
    }
}

// UI for single select and it's parent nodes.
private fun handleUIForSingleSelect(
    scope: LazyListScope,
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    onOptionSelected: (ListPickerNode, String) -> Unit
) {
    // Only the last top-level node counts as last, and that decides whether its final row gets a
    // divider.
    listPickerOptions.forEachIndexed { index, it ->
        val isLastParentItemOnList = index == listPickerOptions.size - 1
        // Leaves become a single radio row; other nodes become a heading plus their children as
        // radio rows.
        if (it.isLeafNode()) {
            handleUIForLastLeafNode(scope, it, selectedOptionValues, isLastParentItemOnList, onOptionSelected)
        } else {
            singleSelectChildNodeView(scope, it, selectedOptionValues, isLastParentItemOnList, onOptionSelected)
        }
    }
}

/**
 * Emits two lazy items: the group heading, then one item holding every child row and a closing
 * spacer. Nodes with a null name show no heading.
 */
private fun singleSelectChildNodeView(
    scope: LazyListScope,
    childOptionNode: ListPickerNode,
    selectedOptionValues: List<String>,
    isLastParentItemOnList: Boolean,
    onOptionSelected: (ListPickerNode, String) -> Unit
) {
    // The last child is found by name, and the divider check below compares names.
    val lastItem = childOptionNode.children?.lastOrNull()?.name
    scope.item {
        childOptionNode.name?.let {
            SubCategoryHeading(it)
        }
    }
    // Children with a null name are skipped. Selection is matched by name, and each row reports
    // its own child node.
    scope.item {
        childOptionNode.children?.forEachIndexed { _, it ->
            it.name?.let { name ->
                val isLastChildItem = it.name == lastItem
                SingleSelectListItem(name, selectedOptionValues.contains(name)) {
                    onOptionSelected(it, name)
                }
                // Example: groups P1 with a, b and P2 with c, d give dividers under a, b and c but
                // not under d, the very last row.
                if (!isLastParentItemOnList || !isLastChildItem) {
                    Divider(Modifier.padding(start = LumenTheme.dimensions.paddingPageHorizontal))
                }
            }
        }
        // The spacer follows every group, the last one included.
        Spacer(modifier = Modifier.height(height = LumenTheme.dimensions.spacing300))
    }
}

// UI for leaf nodes.
private fun handleUIForLastLeafNode(
    scope: LazyListScope,
    currentNode: ListPickerNode,
    selectedOptionValues: List<String>,
    isLastItemOnList: Boolean,
    onOptionSelected: (ListPickerNode, String) -> Unit
) {
    // A leaf with a null name adds an empty lazy item.
    scope.item {
        currentNode.name?.let { name ->
            SingleSelectListItem(name, selectedOptionValues.contains(name)) {
                onOptionSelected(currentNode, name)
            }
            // The divider is left out only when this leaf is the final top-level option.
            if (!isLastItemOnList) Divider(
                Modifier.padding(
                    start = LumenTheme.dimensions.paddingPageHorizontal
                )
            )
        }
    }
}

// UI for multi select list with leaf nodes.
private fun handleUIForMultiSelectList(
    scope: LazyListScope,
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    onOptionSelected: (ListPickerNode, String) -> Unit
) {
    // Children are ignored here: each top-level node is one checkbox row, and a null name gives an
    // empty item.
    listPickerOptions.forEachIndexed { index, it ->
        scope.item {
            it.name?.let { name ->
                MultiSelectListItem(name, selectedOptionValues.contains(name)) {
                    onOptionSelected(it, name)
                }
                // Every row except the last one gets a divider.
                if (index != listPickerOptions.size - 1) {
                    Divider(
                        Modifier.padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal
                        )
                    )
                }
            }
        }
    }
}

/**
 * Preview with sample data and no sheet state, so the sheet is never shown or hidden and the back
 * handler stays disabled.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Suppress("annotation")
@Composable
public fun GenericListPickerBottomSheetScreenPreview() {
    HoneycombTheme {
        GenericListPickerComponentView(
            GenericListPickerPreviewData.chatMessageDto,
            uiEvents = {}
        )
    }
}

/**
 * Full-width primary button with the confirm_option text that forwards taps to the given handler.
 */
@Composable
private fun ConfirmButtonView(onClick: () -> Unit) {
    ButtonPrimary(
        text = stringResource(R.string.confirm_option),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = LumenTheme.dimensions.spacing200,
                top = LumenTheme.dimensions.spacing100,
                end = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing300
            )
            .testTag("ChatGenericListPickerConfirmButton"),
    ) {
        onClick()
    }
}

/**
 * Radio row used for single-select options, tagged for UI tests.
 */
@Composable
private fun SingleSelectListItem(text: String, selected: Boolean, onClick: () -> Unit) {
    RadioButtonListItem(
        modifier = Modifier
            .testTag("ChatGenericListPickerListItemSingle"),
        label = text,
        selected = selected
    ) {
        onClick()
    }
}

/**
 * Checkbox row used for multi-select options, tagged for UI tests.
 */
@Composable
private fun MultiSelectListItem(text: String, checked: Boolean, onClick: () -> Unit) {
    CheckboxListItem(
        modifier = Modifier
            .testTag("ChatGenericListPickerListItemMulti"),
        label = text,
        checked = checked
    ) {
        onClick()
    }
}

/**
 * Group title for a node with children, marked as a heading for accessibility services.
 */
@Composable
private fun SubCategoryHeading(text: String) {
    SectionHeaderSmall(
        modifier = Modifier
            .semantics {
                heading()
            }
            .testTag("ChatGenericListPickerSheetSubHeading"),
        heading = text,
    )
}

/**
 * The picker's question, above its options.
 */
@Composable
private fun ListQuestion(text: String) {
    TextBodyBold(
        text = text,
        modifier = Modifier
            .padding(horizontal = LumenTheme.dimensions.spacing200)
            .semantics { heading() }
            .testTag("ChatGenericListPickerQuestion")
    )
}

/**
 * The error notice shown while nothing valid is chosen: the critical icon and the message, in the
 * form of the list picker sheet's header error row.
 */
@Composable
private fun DefaultErrorNoticeMessage(errorVisible: Boolean, messageId: Int) {
    // Renders nothing at all when hidden, so it takes no space in the header item.
    if (errorVisible) {
        Row(
            modifier = Modifier.testTag("ChatGenericListPickerErrorNotice"),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(
                    LumenIcon.Critical.size24
                ),
                contentDescription = stringResource(R.string.accessibility_error_icon),
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing050,
                )
            )
            TextBody(
                stringResource(id = messageId),
                color = LumenTheme.colors.criticalDark
            )
        }
    }
}
