/*
 * Shows a modal bottom sheet where the user picks one option, or several, from a list of
 * ListPickerNode items, and passes the choice to a caller-supplied result handler.
 * GenericListPickerBottomSheet holds the selection state: the selected names, the node last chosen
 * and an error flag. It hands read-only snapshots of that state down to the sheet body, which
 * draws either a flat checkbox list or a single-select list with grouped children. Row taps come
 * back through optionSelectedAction, which applies the single, multiple and exclusive selection
 * rules. The confirm button runs confirmButtonAction, which either reports the choice and resets
 * the state, or shows an error and scrolls to the header. The close icon, back press and swiping
 * the sheet away all end in backHandler.
 */
package com.fenletra.chat.ceba.ui.view

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.chat.ceba.data.model.ListPickerNode
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.bottomsheet.ModalBottomSheet
import com.fenletra.netbank.ui.ceba.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Rows are tagged "rowIndex=N" for UI tests; for example, the third row of its list or group is
 * tagged rowIndex=2.
 */
private const val TEST_TAG_ROW_INDEX = "rowIndex"

/**
 * Owns all mutable picker state, so the sheet body only renders what it is given and reports taps.
 * The LazyListState is created here because both the list and the confirm button use it: the
 * button scrolls the list back to its header.
 */
@Composable
@Suppress("LongMethod")
fun GenericListPickerBottomSheet(
    listPickerOptions: ImmutableList<ListPickerNode>,
    description: String,
    isMultiSelect: Boolean,
    resultHandler: (ListPickerNode, selectedValue: List<String>) -> Unit,
    backHandler: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Names of the selected options, in the order they were chosen; they are reported together
    // with selectedOptionNode on confirm.
    val selectedOptionValues = remember { mutableStateListOf<String>() }
    // Null means nothing is chosen, and confirming then shows the error instead of calling
    // resultHandler.
    val selectedOptionNode = remember { mutableStateOf<ListPickerNode?>(null) }
    // Drives the error text in the list header; a failed confirm sets it, and any new selection or
    // successful confirm clears it.
    val errorTextVisible = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Safe-drawing insets keep the sheet and its confirm button clear of system bars and display
    // cutouts.
    Box(modifier = Modifier.windowInsetsPadding(insets = WindowInsets.safeDrawing)) {
        // The confirm button sits in the bottomBar so it stays pinned below the scrolling list.
        // The body receives selectedOptionValues.toList(), a plain copy. Reading the state list
        // inside this content lambda makes the body recompose whenever the selection changes.
        Scaffold(
            bottomBar = {
                ButtonActionEmphasisCenter(
                    text = stringResource(R.string.confirm_option),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = HoneycombTheme.dimensions.spacing1x,
                            vertical = HoneycombTheme.dimensions.spacing1x,
                        )
                        .testTag(stringResource(R.string.confirm_option)),
                    onClickAction = {
                        confirmButtonAction(
                            coroutineScope,
                            listState,
                            selectedOptionNode,
                            selectedOptionValues,
                            errorTextVisible,
                            resultHandler,
                            context,
                        )
                    },
                )
            },
            backgroundColor = HoneycombTheme.colors.transparent,
        ) { paddingValues ->
            ScaffoldBodyModalSheet(
                listState = listState,
                optionQuestion = description,
                isMultiSelect = isMultiSelect,
                listPickerOptions = listPickerOptions,
                selectedOptionValues = selectedOptionValues.toList(),
                errorTextVisible = errorTextVisible.value,
                modifier = Modifier.padding(paddingValues = paddingValues),
                hideModalBottomSheet = backHandler,
                onOptionSelected = { option, optionValue ->
                    optionSelectedAction(
                        listPickerOptions,
                        isMultiSelect,
                        selectedOptionNode,
                        selectedOptionValues,
                        errorTextVisible,
                        optionValue,
                        option,
                    )
                },
            )
        }
    }
}
/**
 * Searches only the top-level options and takes the first one flagged exclusive; a null
 * isExclusive counts as not exclusive. Returns null when no option qualifies, or when the
 * qualifying option has no name.
 */
private fun getTextForIsExclusiveOption(listPickerOptions: ImmutableList<ListPickerNode>): String? {
    return listPickerOptions.firstOrNull { it.isExclusive == true }?.name
}

/**
 * Applies one tap to the shared state. In multi-select mode a tap toggles the name. In
 * single-select mode the tapped name replaces whatever was selected. Picking anything also hides
 * the error text.
 */
private fun optionSelectedAction(
    listPickerOptions: ImmutableList<ListPickerNode>,
    isMultiSelect: Boolean,
    selectedOptionNode: MutableState<ListPickerNode?>,
    selectedOptionValues: SnapshotStateList<String>,
    errorTextVisible: MutableState<Boolean>,
    currentSelectionName: String,
    currentSelectionNode: ListPickerNode,
) {
    // A tap on an already selected name only removes it; it does not touch the error flag.
    if (isMultiSelect) {
        if (selectedOptionValues.contains(currentSelectionName)) {
            selectedOptionValues.remove(currentSelectionName)
            // The node is reset once nothing is left selected. While values remain it follows
            // the most recently added value that is still selected.
            if (selectedOptionValues.isEmpty()) {
                selectedOptionNode.value = null
            } else {
                // Lookup uses top-level options only. For example, with [A, B] selected, tapping B
                // leaves [A], and the node becomes the option named A.
                selectedOptionNode.value =
                    listPickerOptions.firstOrNull { it.name == selectedOptionValues.last() }
            }
        } else {
            // Picking the exclusive option drops every other choice; for example, [A, B] becomes
            // [None] after tapping the exclusive option None.
            if (currentSelectionNode.isExclusive == true) {
                selectedOptionValues.clear()
            } else {
                // Picking an ordinary option drops the exclusive one, so [None] becomes [A] after
                // tapping A. If no option is exclusive the name is null, and nothing is removed.
                val isExclusiveOptionTitle = getTextForIsExclusiveOption(listPickerOptions)
                selectedOptionValues.remove(isExclusiveOptionTitle)
            }

            // The node follows the option just tapped, so on confirm the handler gets the latest
            // pick alongside all selected names.
            selectedOptionNode.value = currentSelectionNode
            errorTextVisible.value = false
            selectedOptionValues.add(currentSelectionName)
        }
    } else {
        // Clear-then-add keeps at most one name in the list in this mode; tapping B after A leaves
        // [B].
        selectedOptionNode.value = currentSelectionNode
        errorTextVisible.value = false
        selectedOptionValues.clear()
        selectedOptionValues.add(currentSelectionName)
    }
}

/**
 * Runs when confirm is pressed. With a chosen node it reports the choice and resets the selection.
 * Without one it shows the error, scrolls to the top and announces the error.
 */
private fun confirmButtonAction(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    selectedOptionNode: MutableState<ListPickerNode?>,
    selectedOptionValues: SnapshotStateList<String>,
    errorTextVisible: MutableState<Boolean>,
    resultHandler: (ListPickerNode, selectedValue: List<String>) -> Unit,
    context: Context,
) {
    val selectedNode = selectedOptionNode.value
    if (selectedNode != null) {
        errorTextVisible.value = false
        // The handler is called with the state list itself, before the reset below, so it sees the
        // full selection while it runs.
        resultHandler(selectedNode, selectedOptionValues)
        // Resetting means a second confirm with no new tap takes the error path.
        selectedOptionNode.value = null
        selectedOptionValues.clear()
    } else {
        errorTextVisible.value = true
        // Index 0 is the header item holding the error text in both list bodies, so scrolling
        // there brings the message into view. The announcement then lets screen-reader users hear
        // it too.
        coroutineScope.launch {
            listState.scrollToItem(index = 0)
            val text =
                context.resources.getString(R.string.option_not_selected_error)
            AccessibilityUtils.queueEvent(context, text, AccessibilityEvent.TYPE_ANNOUNCEMENT)
        }
    }
}

/**
 * Top-level options that pass isLeafNode become one row each. Any other option becomes a named
 * subheading with its children listed under it, all as radio-style rows.
 */
private fun LazyListScope.handleUISingleSelect(
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    listPickerOptions.forEachIndexed { index, currentNode ->
        if (currentNode.isLeafNode()) {
            handleUIForLeafNode(index, currentNode, selectedOptionValues, onOptionSelected)
        } else {
            childNodeOptions(
                childOptionNode = currentNode,
                isMultiSelect = false,
                selectedOptionValues = selectedOptionValues,
                onOptionSelected = onOptionSelected,
            )
        }
    }
}

/**
 * Draws a flat list of checkbox rows from top-level options only; children of any option are not
 * drawn in this mode. Each row's tag index is its position in listPickerOptions.
 */
private fun LazyListScope.handleUIMultiSelect(
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    listPickerOptions.forEachIndexed { itemIndex, option ->
        item {
            // An option without a name still takes a lazy item but draws nothing in it, so it
            // cannot be selected.
            val currentSelectionName: String = option.name ?: return@item
            OptionListItem(
                modifier = Modifier
                    .testTag("$TEST_TAG_ROW_INDEX=$itemIndex")
                    .padding(start = HoneycombTheme.dimensions.spacing1x),
                checkbox = true,
                name = currentSelectionName,
                selected = selectedOptionValues.contains(currentSelectionName),
                onClick = { onOptionSelected(option, currentSelectionName) },
            )

            Divider(
                modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing2x),
            )
        }
    }
}

/**
 * One lazy item per leaf, holding the row and its divider; the tag index is the option's top-level
 * position.
 */
private fun LazyListScope.handleUIForLeafNode(
    index: Int,
    currentNode: ListPickerNode,
    selectedOptionValues: List<String>,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    item {
        // An unnamed leaf leaves an empty item and cannot be selected.
        val currentSelectionName: String = currentNode.name ?: return@item
        OptionListItem(
            modifier = Modifier.testTag("$TEST_TAG_ROW_INDEX=$index"),
            checkbox = false,
            name = currentSelectionName,
            selected = selectedOptionValues.contains(currentSelectionName),
            onClick = { onOptionSelected(currentNode, currentSelectionName) },
        )

        Divider(
            modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing3x),
        )
    }
}

/**
 * Emits two lazy items: the group's subheading, then one item containing every child row, so the
 * group's children are composed and scrolled as a single block. Child tag indexes count from 0
 * within each group. Children without a name are skipped.
 */
@Suppress("NestedBlockDepth")
private fun LazyListScope.childNodeOptions(
    childOptionNode: ListPickerNode,
    isMultiSelect: Boolean,
    selectedOptionValues: List<String>,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    item {
        childOptionNode.name?.let { OptionSubCategory(text = it) }
    }
    item {
        childOptionNode.children?.forEachIndexed { index, option ->
            option.name?.let { title ->
                OptionListItem(
                    modifier = Modifier.testTag("$TEST_TAG_ROW_INDEX=$index"),
                    checkbox = isMultiSelect,
                    name = title,
                    selected = selectedOptionValues.contains(title),
                    onClick = { onOptionSelected(option, title) },
                )
                Divider(
                    modifier = Modifier.padding(start = HoneycombTheme.dimensions.spacing3x),
                )
            }
        }
        // Adds space after each group, separating it from whatever follows.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * Marked as a heading so screen readers can move between groups.
 */
@Composable
private fun OptionSubCategory(text: String) {
    Text16EmphasisLeft(
        value = text,
        modifier = Modifier
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
            .semantics { heading() },
    )
}

/**
 * Wraps the list in the modal sheet with a close button on top. It picks the multi- or
 * single-select body and routes every way of dismissing the sheet to hideModalBottomSheet.
 */
@Composable
private fun ScaffoldBodyModalSheet(
    listState: LazyListState,
    optionQuestion: String,
    isMultiSelect: Boolean,
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    errorTextVisible: Boolean,
    modifier: Modifier,
    hideModalBottomSheet: () -> Unit,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    // Starts Expanded so the sheet opens fully, without a peek state.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)

    ModalBottomSheet(
        modifier,
        {
            Column(modifier = Modifier.fillMaxHeight()) {
                IconButton(
                    onClick = hideModalBottomSheet,
                    modifier = Modifier.padding(
                        top = HoneycombTheme.dimensions.spacing1x,
                        start = HoneycombTheme.dimensions.spacing1x,
                    ),
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
                // Bottom padding keeps the last rows from ending up under the pinned confirm
                // button.
                val bodyModifier = Modifier.padding(
                    bottom = HoneycombTheme.dimensions.spacing7x,
                    top = HoneycombTheme.dimensions.spacing3x,
                )
                if (isMultiSelect) {
                    MultiSelectSheetBody(
                        state = listState,
                        description = optionQuestion,
                        listPickerOptions = listPickerOptions,
                        selectedOptionValues = selectedOptionValues,
                        errorTextVisible = errorTextVisible,
                        modifier = bodyModifier,
                        onOptionSelected = onOptionSelected,
                    )
                } else {
                    SingleSelectSheetBody(
                        state = listState,
                        description = optionQuestion,
                        listPickerOptions = listPickerOptions,
                        selectedOptionValues = selectedOptionValues,
                        errorTextVisible = errorTextVisible,
                        modifier = bodyModifier,
                        onOptionSelected = onOptionSelected,
                    )
                }
            }
        },
        bottomSheetState,
    ) {}

    // Back is intercepted only while the sheet is visible; once it is hidden, back presses reach
    // other handlers.
    BackHandler(enabled = bottomSheetState.isVisible, onBack = { hideModalBottomSheet() })

    // Closing the sheet by swiping it away is treated like pressing back
    LaunchedEffect(bottomSheetState.currentValue) {
        // Keyed on currentValue, so the effect reruns on each state change and calls
        // hideModalBottomSheet once the sheet reaches Hidden.
        when (bottomSheetState.currentValue) {
            ModalBottomSheetValue.Hidden -> hideModalBottomSheet()
            else -> Unit
        }
    }
}

/**
 * A LazyColumn laid out as: header with question and error (index 0), the options from
 * handleUISingleSelect, then bottom spacing.
 */
@Composable
private fun SingleSelectSheetBody(
    state: LazyListState,
    description: String,
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    errorTextVisible: Boolean,
    modifier: Modifier,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        item {
            HeaderWithDescriptionAndError(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x,
                    ),
                description = description,
                showError = errorTextVisible,
            )
        }
        // Adds one item per leaf, plus two per group, after the header.
        handleUISingleSelect(listPickerOptions, selectedOptionValues, onOptionSelected)
        item {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }
}

/**
 * Same layout as SingleSelectSheetBody, but with a flat list of checkbox rows.
 */
@Composable
private fun MultiSelectSheetBody(
    state: LazyListState,
    description: String,
    listPickerOptions: ImmutableList<ListPickerNode>,
    selectedOptionValues: List<String>,
    errorTextVisible: Boolean,
    modifier: Modifier,
    onOptionSelected: (option: ListPickerNode, optionValue: String) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = state,
    ) {
        item {
            HeaderWithDescriptionAndError(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombTheme.dimensions.spacing3x,
                        bottom = HoneycombTheme.dimensions.spacing3x,
                        end = HoneycombTheme.dimensions.spacing3x,
                    ),
                description = description,
                showError = errorTextVisible,
            )
        }
        // Adds one item per top-level option, including unnamed ones, after the header.
        handleUIMultiSelect(listPickerOptions, selectedOptionValues, onOptionSelected)
        item {
            Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing3x))
        }
    }
}
// region Preview
@Suppress("MagicNumber")
@Preview
@Composable
fun GenericListPickerBottomSheetExample() {
    // A single leaf option, enough to show one row, the header and the confirm button.
    val buttonList = listOf(
        ListPickerNode(
            "Going for job interviews",
            "123",
            false,
            null,
            null,
        ),
    )

    HoneycombTheme {
        // resultHandler only runs with a node set. In single-select mode that always comes with
        // exactly one name, so index 0 exists.
        GenericListPickerBottomSheet(
            listPickerOptions = buttonList.toImmutableList(),
            description = "What change do you expect",
            isMultiSelect = false,
            resultHandler = { listPickerNode, selectedOption ->
                println("${listPickerNode.name}, ${selectedOption[0]}")
            },
            backHandler = {},
        )
    }
}
// endregion
