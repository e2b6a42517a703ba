/*
 * Renders one category of a home-buying application tracker as a checklist page.
 * ChecklistItemPageScreen draws only for a TasksLoaded state whose category has task content, and
 * hands off to ShowDocumentInstructionInfo. That function wraps ChecklistItemScreen in a modal
 * bottom sheet that holds the document instructions. ChecklistItemScreen lays out an app bar with
 * a back arrow, a heading, an optional instructions button and every task subcategory with its
 * rows of subtasks. The sheet state is shared between the two layers: the instructions button
 * shows the sheet, and the close icon or system back hides it.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Right
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ApplicationStatusType
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView
import kotlinx.coroutines.launch

/**
 * Click label read out by accessibility services for every subtask row, describing what activating
 * the row does.
 */
private const val VIEW_DETAILS = "View Details"

/**
 * Weight of the title column in a subtask row. Because it is the only weighted child, it takes all
 * the width left after the status text and chevron are measured, whatever the value.
 */
private const val RIGHT_CONTENT_WEIGHTING = 0.7f

/**
 * Renders the first subtask list of the first stage's first category inside the theme, with no-op
 * callbacks and subcategory index 1, which only affects test tags. An empty stage, category or
 * subcategory list, or a null tasksContent, throws during composition.
 */
@Composable
fun CheckPreview(
    consolidatedContent: TrackerInfoConsolidatedContent,
) {
    HoneycombTheme {
        ChecklistTaskDetailsList(
            onTaskClicked = { _, _ -> },
            taskCategorySources = consolidatedContent.stagesContent[0].categoriesContent[0].tasksContent!!.subCategory[0].subTasks,
            index = 1,
            onActionUrlClicked = {},
            content = consolidatedContent
                .stagesContent[0]
                .categoriesContent[0],
        )
    }
}

/**
 * Large category heading, marked as a semantic heading. An empty title emits nothing at all, so no
 * padding is left behind.
 */
@Composable
private fun ChecklistItemHeading(title: String) {
    if (title.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing4x)
                .testTag(title),
        ) {
            Text20EmphasisLeft(
                value = title,
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing3x)
                    .semantics { heading() },
            )
        }
    }
}

/**
 * Entry point for the page. Only a TasksLoaded state with non-null category task content produces
 * UI. Every other state, and a loaded state without tasks, composes nothing. All callbacks are
 * passed through unchanged to ShowDocumentInstructionInfo.
 */
@Composable
fun ChecklistItemPageScreen(
    modifier: Modifier = Modifier,
    uiState: HomeBuyingStrategicAppStatusTrackerView.UiState,
    onBackClick: (String?, String) -> Unit,
    onTaskClicked: (
        CategoryContent,
        SubTaskContent,
    ) -> Unit,
    onDocumentInstructionClicked: (String, String) -> Unit,
    onActionUrlClicked: (String) -> Unit,
) {
    when (uiState) {
        is HomeBuyingStrategicAppStatusTrackerView.UiState.TasksLoaded -> {
            // Reads the task content once, so the null check and the value passed down refer to
            // the same object.
            when (val content = uiState.categoryContent?.tasksContent) {
                null -> {}
                else -> {
                    Column {
                        ShowDocumentInstructionInfo(
                            modifier = modifier,
                            taskContent = content,
                            content = uiState.categoryContent,
                            shouldShowInstructionsCta = uiState.shouldShowInstructionsCta,
                            onTaskClicked = onTaskClicked,
                            onActionUrlClicked = onActionUrlClicked,
                            onDocumentInstructionClicked = onDocumentInstructionClicked,
                            onBackClick = onBackClick,
                            title = when (uiState.categoryContent) {
                                null -> ""
                                else -> uiState.categoryContent.title
                            },
                        )
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Scaffold for the checklist. The back arrow reports null plus the category title through
 * onBackClick. The whole checklist is a single LazyColumn item, so all rows are composed together
 * rather than lazily. The scaffold's padding is applied as content padding so nothing sits under
 * the app bar.
 */
@Composable
private fun ChecklistItemScreen(
    modifier: Modifier = Modifier,
    onTaskClicked: (
        CategoryContent,
        SubTaskContent,
    ) -> Unit,
    taskContent: TaskContent,
    shouldShowInstructionsCta: Boolean,
    onActionUrlClicked: (String) -> Unit,
    categoryContent: CategoryContent?,
    title: String,
    onBackClick: (String?, String) -> Unit,
    onDocumentInstructionClicked: () -> Unit,
) {
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        backgroundColor = HoneycombTheme.colors.backgroundSecondary,
        topBar = {
            StrategicAppStatusTrackerAppBar(
                navigateUp = { onBackClick.invoke(null, title) },
                canNavigateBack = true,
                backgroundColor = HoneycombTheme.colors.backgroundSecondary,
            )
        },
    ) { paddingValues ->
        LazyColumn(
            contentPadding = paddingValues,
        ) {
            item {
                Column(modifier = modifier) {
                    // The heading comes from categoryContent, not from the title parameter. It is
                    // blank when the category is null.
                    ChecklistItemHeading(title = categoryContent?.title.orEmpty())
                    if (shouldShowInstructionsCta) {
                        // The button label is the drop sheet title, or empty when either the
                        // instruction info or the drop sheet is missing. Clicking it runs the
                        // lambda built in ShowDocumentInstructionInfo.
                        DocumentInstructionInfo(
                            instructionTitle = taskContent.documentInstructionInfo?.dropSheet?.title.orEmpty(),
                            onClick = onDocumentInstructionClicked,
                        )
                    }
                    // Subcategories are drawn only with a non-null category, because each row's
                    // click must report that CategoryContent together with the subtask.
                    categoryContent?.let {
                        ChecklistItemTaskCategorySources(
                            onTaskClicked = onTaskClicked,
                            taskCategorySources = taskContent.subCategory,
                            onActionUrlClicked = onActionUrlClicked,
                            content = it,
                        )
                    }
                }
            }
            // Trailing space below the last subcategory so the final row does not sit flush
            // against the bottom of the list.
            item {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing4x))
            }
        }
    }
}

/**
 * Smaller sub-heading text. Like ChecklistItemHeading, it emits nothing for an empty title and
 * uses the title as its test tag.
 */
@Composable
private fun ChecklistItemSubHeading(title: String) {
    if (title.isNotEmpty()) {
        Column(
            modifier = Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing4x)
                .testTag(title),
        ) {
            Text16Left(
                value = title,
                modifier = Modifier.padding(
                    top = HoneycombTheme.dimensions.spacing1_5x,
                ),
            )
        }
    }
}

/**
 * For each subcategory, draws its title as a semantic heading followed by its subtask rows. The
 * subcategory's position is passed on as index, which is used only to build the row test tags.
 */
@Composable
private fun ChecklistItemTaskCategorySources(
    onTaskClicked: (
        CategoryContent,
        SubTaskContent,
    ) -> Unit,
    taskCategorySources: List<TaskSubCategoryContent>,
    onActionUrlClicked: (String) -> Unit,
    content: CategoryContent,
) {
    Column(
        modifier = Modifier.background(HoneycombTheme.colors.backgroundSecondary),
    ) {
        taskCategorySources.forEachIndexed { index, taskCategory ->
            Column(
                modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing4x),
            ) {
                Text16EmphasisLeft(
                    value = taskCategory.title,
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x)
                        .semantics { heading() },
                )
                ChecklistTaskDetailsList(
                    onTaskClicked = onTaskClicked,
                    taskCategorySources = taskCategory.subTasks,
                    index = index,
                    onActionUrlClicked = onActionUrlClicked,
                    content = content,
                )
            }
        }
    }
}

/**
 * Draws one card of subtask rows on the primary background. Each row has a title, an optional
 * second line, an optional status and a chevron. Dividers separate the rows. The row click is
 * routed either to onActionUrlClicked or to onTaskClicked.
 */
@Composable
private fun ChecklistTaskDetailsList(
    onTaskClicked: (
        CategoryContent,
        SubTaskContent,
    ) -> Unit,
    taskCategorySources: List<SubTaskContent>,
    index: Int,
    onActionUrlClicked: (String) -> Unit,
    content: CategoryContent,
) {
    Column(
        modifier = Modifier
            .padding(vertical = HoneycombTheme.dimensions.spacing2x)
            .background(color = HoneycombTheme.colors.background),
    ) {
        // Each row's test tag joins the subcategory index and the subtask title. For example,
        // index 0 and title "Payslips" give "position=0Payslips", so identical titles in different
        // subcategories get different tags.
        taskCategorySources.forEachIndexed { taskIndex, taskCategorySource ->
            Row(
                modifier = Modifier
                    .padding(HoneycombTheme.dimensions.spacing2x)
                    .clickable(onClickLabel = VIEW_DETAILS) {
                        // Link tasks open their URL directly, everything else opens the task details
                        if (taskCategorySource.actionType == ActionType.LINK &&
                            !taskCategorySource.actionUrl.isNullOrEmpty()
                        ) {
                            // Reached only for LINK tasks with a non-empty URL. A LINK whose URL
                            // is null or empty falls through to onTaskClicked instead.
                            onActionUrlClicked.invoke(taskCategorySource.actionUrl)
                        } else {
                            // Passes the enclosing category along with the subtask so the caller
                            // knows where the tapped subtask belongs.
                            onTaskClicked.invoke(content, taskCategorySource)
                        }
                    }.testTag("position=$index${taskCategorySource.title}"),
            ) {
                Column(
                    modifier = Modifier
                        .weight(RIGHT_CONTENT_WEIGHTING)
                        .testTag(taskCategorySource.title),
                ) {
                    Text14EmphasisLeft(
                        value = taskCategorySource.title,
                        modifier = Modifier
                            .padding(
                                bottom = HoneycombTheme.dimensions.spacing0_5x,
                                end = HoneycombTheme.dimensions.spacing1x,
                            ).testTag(taskCategorySource.title),
                    )
                    // The second line is omitted entirely when empty, so the row shrinks to the
                    // title alone.
                    if (taskCategorySource.contextFirstLine.isNotEmpty()) {
                        Text16SecondaryLeft(
                            value = taskCategorySource.contextFirstLine,
                            modifier = Modifier
                                .padding(
                                    top = HoneycombTheme.dimensions.sizing1,
                                    end = HoneycombTheme.dimensions.spacing1x,
                                ).testTag(taskCategorySource.contextFirstLine),
                        )
                    }
                }
                // Status text appears only when the status code equals VERIFIED's value, centred
                // vertically beside the text column. Its colour comes from getTextColorForStatus.
                if (shouldShowStatus(taskCategorySource.statusCode)) {
                    Text12Right(
                        value = taskCategorySource.statusText,
                        modifier = Modifier
                            .padding(end = HoneycombTheme.dimensions.spacing0_5x)
                            .testTag(taskCategorySource.statusText)
                            .align(Alignment.CenterVertically),
                        textColor = getTextColorForStatus(taskCategorySource),
                    )
                }
                // Decorative chevron. Its content description is null because the row's click
                // label already describes the action.
                Image(
                    painter = painterResource(id = R.drawable.icon_control_chevron_forward24),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
            }
            // A divider goes after every row except the last. For example, three rows get dividers
            // after rows 0 and 1. An empty list draws no rows and no dividers.
            if (taskIndex != taskCategorySources.size - 1) {
                Divider(
                    modifier = Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing2x,
                        ),
                )
            }
        }
    }
}

/**
 * Subtle left-aligned action button, tagged "MoreDocumentInstructions". It uses the instruction
 * title as both its visible text and its accessibility description.
 */
@Composable
private fun DocumentInstructionInfo(
    instructionTitle: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing4x),
    ) {
        ButtonActionSubtleLeft(
            text = instructionTitle,
            contentDescription = instructionTitle,
            modifier = Modifier.testTag("MoreDocumentInstructions"),
            onClickAction = { onClick() },
        )
    }
}

/**
 * Hosts the checklist under a modal bottom sheet that shows the document instructions' drop sheet
 * title and description. The sheet starts hidden. Tapping the instructions button reports the
 * click and then shows the sheet. The close icon and system back hide it again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ShowDocumentInstructionInfo(
    modifier: Modifier,
    content: CategoryContent?,
    taskContent: TaskContent,
    shouldShowInstructionsCta: Boolean,
    onTaskClicked: (
        CategoryContent,
        SubTaskContent,
    ) -> Unit,
    onActionUrlClicked: (String) -> Unit,
    onDocumentInstructionClicked: (String, String) -> Unit,
    onBackClick: (String?, String) -> Unit,
    title: String,
) {
    // The sheet rejects every value change passed through this check, such as drags or scrim taps.
    // It therefore moves only through the explicit show and hide calls in this function.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { false },
    )
    // show and hide are suspending animations, so they run in this composition-bound scope, which
    // is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        scrimColor = HoneycombTheme.colors.backgroundDarkStatic.copy(alpha = 0.7f),
        sheetContentColor = HoneycombTheme.colors.text,
        sheetBackgroundColor = HoneycombTheme.colors.background,
        modifier = modifier,
        sheetState = sheetState,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            ) {
                // The close icon hides the sheet. Its content description is null, so screen
                // readers get no label for it.
                IconButton(
                    onClick = { coroutineScope.launch { sheetState.hide() } },
                    modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing1x),
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                    )
                }
                // The sheet heading repeats the drop sheet title, falling back to empty when the
                // instruction info or drop sheet is missing.
                Text20EmphasisLeft(
                    value = taskContent.documentInstructionInfo?.dropSheet?.title.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = HoneycombTheme.dimensions.spacing3x)
                        .testTag("DocumentInstructionsHeading")
                        .semantics { heading() },
                )

                // The sheet body shows the drop sheet description, empty when missing. It is also
                // marked as a semantic heading.
                Text14SecondaryLeft(
                    value = taskContent.documentInstructionInfo?.dropSheet?.description.orEmpty(),
                    modifier = Modifier
                        .padding(
                            top = HoneycombTheme.dimensions.spacing1x,
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x,
                        )
                        .testTag("DocumentInstructionsBody")
                        .semantics { heading() },
                )
            }
        },
    ) {
        // The same modifier is applied to this Column and again to ChecklistItemScreen, so padding
        // or size constraints in it take effect at both levels.
        Column(modifier) {
            ChecklistItemScreen(
                modifier = modifier,
                onTaskClicked = onTaskClicked,
                taskContent = taskContent,
                shouldShowInstructionsCta = shouldShowInstructionsCta,
                onActionUrlClicked = onActionUrlClicked,
                categoryContent = content,
                title = title,
                onBackClick = onBackClick,
                onDocumentInstructionClicked = {
                    onDocumentInstructionClicked.invoke(title, title)
                    coroutineScope.launch { sheetState.show() }
                },
            )
        }
    }
    // Enabled only while the sheet is visible. In that case it consumes the back press and hides
    // the sheet. While the sheet is hidden, back presses pass to other handlers, including the
    // navigation reached through the app bar's onBackClick.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }
}

/**
 * Verified subtasks use the switch-on tint colour. Any other status code uses the normal text
 * colour.
 */
@Composable
private fun getTextColorForStatus(
    subTaskContent: SubTaskContent,
) = if (subTaskContent.statusCode == ApplicationStatusType.VERIFIED.value) {
    HoneycombTheme.colors.switchOnTint
} else HoneycombTheme.colors.text

/**
 * The status label is shown only for the VERIFIED code. Every other code, including unknown ones,
 * hides the label.
 */
private fun shouldShowStatus(statusCode: Int) = statusCode == ApplicationStatusType.VERIFIED.value
