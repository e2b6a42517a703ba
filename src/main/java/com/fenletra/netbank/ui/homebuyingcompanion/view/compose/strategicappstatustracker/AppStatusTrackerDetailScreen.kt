/*
 * Renders the detail screen of a home-buying application status tracker in Compose. It picks a
 * loading placeholder, an error screen or the loaded tracker from the UI state it is given. When
 * the tracker is loaded, a flag chooses one of two layouts. The first is a scrolling column with a
 * header banner over a progress tracker, where sub-step clicks are mapped back to stage and
 * category content. The second is a lazy list with the same banner followed by one expandable
 * stage per entry, each with a checklist of dynamic and static categories. Every user action
 * leaves through the callbacks passed into the screen, and per-stage expansion flags drive the
 * timeline lines, chevron, dividers and accessibility text.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.ProgressTrackerStep
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ApplicationStatusType
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources
import androidx.compose.material.Scaffold
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicTrackerErrorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView
import com.fenletra.netbank.ui.homebuyingcompanion.view.custom.AppStatusTrackerErrorScreen
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.common.TopWindowComponent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.foundation.layout.ColumnScope
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Center
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.netbank.business.homebuyingcompanion.dto.ApplicationStatus
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.semantics.heading

private const val FLOAT_1F = 1f
private const val FLOAT_10F = 10f
private const val FLOAT_12F = 12f
private const val FLOAT_180F = 180f
private const val FLOAT_0F = 0f
private const val EXPIRED_STATUS = "Expired"

/**
 * Chooses which button, if any, a dynamic category shows. A LINK action or a COMPLETED status
 * gives a subtle left-aligned button labelled by getCtaText. A TASKS or UPLOAD action gives a
 * default centred button labelled by ctaText. Any other combination draws nothing. The first
 * branch is tested first, so a TASKS category whose status is COMPLETED gets the subtle button
 * with secondaryCtaText. Test tags join "position=", the row index and the label, so index 2 with
 * label Upload gives position=2Upload.
 */
@Composable
private fun ActionRequired(
    category: CategoryContent,
    onClick: (
        category: CategoryContent,
        cta: String
    ) -> Unit,
    onLinkClick: (header: String, actionUrl: String, ctaLink: String) -> Unit,
    collapsablePosition: Int
) {
    val context = LocalContext.current
    // The spoken description of either button is this localized prefix, a space and the category
    // title, while the visible text stays the CTA label.
    val start: String = context.resources.getString(AppResources.string.start)
    when {
        (category.action == ActionType.LINK) || (category.statusCode == ApplicationStatusType.COMPLETED.value) -> {
            // A null label from getCtaText, for example a COMPLETED category with no
            // secondaryCtaText, leaves this branch with no button at all.
            val ctaText = getCtaText(category)

            ctaText?.let {
                ButtonActionSubtleLeft(
                    text = ctaText,
                    contentDescription = start + " " + category.title,
                    modifier = Modifier.testTag("position=" + collapsablePosition + ctaText),
                    onClickAction = {
                        if (category.action == ActionType.LINK) { // check for cta action
                            // For LINK the title, URL and visible label go to the link callback. A
                            // null actionUrl makes the click do nothing, and only the COMPLETED
                            // case reaches onClick below.
                            category.actionUrl?.let { onLinkClick(category.title, it, ctaText) }
                        } else {
                            onClick(category, ctaText)
                        }
                    }
                )
            }
        }

        (category.action == ActionType.TASKS) || (category.action == ActionType.UPLOAD) -> {
            // Without a ctaText no button is drawn, even though the action asks for one.
            category.ctaText?.let { ctaText ->
                ButtonActionDefaultCenter(
                    text = ctaText,
                    contentDescription = start + " " + category.title,
                    modifier = Modifier.testTag("position=" + collapsablePosition + ctaText),
                    onClickAction = { onClick(category, ctaText) }
                )
            }
        }
    }
}

/**
 * One checklist row for a static category, with the timeline column on the left and the details to
 * its right, on the secondary background. The stage flag comes from isLastCategoryOfLastStage and
 * stops the dashed line under the dot. Button clicks reach onClick as title, actionUrl and
 * ctaText.
 */
@Composable
private fun AppStaticStatusChecklistItem(
    stage: Boolean,
    staticCategory: StaticCategoryContent,
    onClick: (
        header: String,
        actionUrl: String,
        ctaLink: String
    ) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .height(IntrinsicSize.Max) // This is required to wrap height of the row from intrinsic size of columns
            .background(
                color = HoneycombTheme.colors.backgroundSecondary
            )
            .padding(
                start = HoneycombTheme.dimensions.spacing2x
            )
    ) {
        // The timeline column must come first so the row's intrinsic height, set by the details
        // column, stretches its lower dashed line.
        ApplicationStaticStatusColumn(stage)
        ApplicationStaticStatusDetailsColumn(
            staticCategory,
            onClick
        )
    }
}

/**
 * One checklist row for a dynamic category, laid out like the static row. collapsablePosition is
 * the category's index within its stage. It is used only in the test tags of this row and of its
 * button.
 */
@Composable
private fun AppStatusChecklistItem(
    stage: Boolean,
    category: CategoryContent,
    onClick: (
        category: CategoryContent,
        cta: String
    ) -> Unit,
    onLinkClick: (
        header: String,
        actionUrl: String,
        ctaLink: String
    ) -> Unit,
    collapsablePosition: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .height(IntrinsicSize.Max) // This is required to wrap height of the row from intrinsic size of columns
            .background(
                color = HoneycombTheme.colors.backgroundSecondary
            )
            .padding(
                start = HoneycombTheme.dimensions.spacing2x
            )
            .testTag("position=" + collapsablePosition)
    ) {
        // The stage flag reaches ApplicationStatusColumn as isLastElement, so only the final
        // category of the final stage drops the line below its dot.
        ApplicationStatusColumn(stage, category)
        ApplicationStatusDetailsColumn(
            category,
            onClick,
            onLinkClick,
            collapsablePosition
        )
    }
}

// Top-level detail screen that shows a placeholder, an error view, or the loaded tracker.
@Composable
fun AppStatusTrackerDetailScreen(
    uiState: HomeBuyingStrategicAppStatusTrackerView.UiState,
    onBackClick: (pageName: String?, referredPageName: String?) -> Unit,
    onUploadClicked: (
        category: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
        stageTitle: String
    ) -> Unit,
    onStaticLinkClicked: (title: String, subtitle: String, url: String) -> Unit,
    onViewLetterClicked: (document: ApplicationDocument) -> Unit
) {
    // The context is used here only to read the three localized error strings.
    val context = LocalContext.current
    // Any UiState other than Loading, Error or TrackerHomeLoaded falls to the empty else branch
    // and draws nothing.
    when (uiState) {
        is HomeBuyingStrategicAppStatusTrackerView.UiState.Loading -> {
            AppStatusDetailPlaceholderScreen()
        }

        is HomeBuyingStrategicAppStatusTrackerView.UiState.Error -> {
            // The error copy comes from fixed string resources rather than from the state, so
            // every Error state shows the same title, description and button text.
            val errorContent = StrategicTrackerErrorContent(
                errorTitle = context.resources.getString(
                    R.string.error_status_tracker_title
                ),
                errorDescription = context.resources.getString(
                    R.string.error_status_tracker_description
                ),
                backButtonText = context.resources.getString(
                    R.string.error_status_tracker_back_button
                )
            )
            // Back from the error screen reports both page names as null, the same as the top
            // bar's back arrow.
            AppStatusTrackerErrorScreen(
                content = errorContent,
                onBack = {
                    onBackClick(null, null)
                }
            )
        }

        is HomeBuyingStrategicAppStatusTrackerView.UiState.TrackerHomeLoaded -> {
            // The content lambda receives padding that keeps the body below the app bar, and both
            // layouts apply it.
            Scaffold(
                topBar = {
                    // The page heading is left empty when the Lumen migration is enabled.
                    val pageHeading = if (uiState.isHomeHubTrackerLumenMigrationEnabled) {
                        ""
                    } else {
                        // Only the non-Lumen layout shows the consolidated page header as the app
                        // bar title.
                        uiState.trackerInfoConsolidatedContent.pageHeader
                    }
                    StrategicAppStatusTrackerAppBar(
                        true,
                        navigateUp = { onBackClick(null, null) },
                        backgroundColor = HoneycombTheme.colors.background,
                        title = pageHeading
                    )
                },
                content = { paddingValues ->
                    if (uiState.isHomeHubTrackerLumenMigrationEnabled) {
                        // In this layout the steps come from progressStepData, while the
                        // consolidated content only feeds the banner and resolves which category a
                        // sub-step click refers to.
                        ProgressTrackerContent(
                            paddingValues = paddingValues,
                            content = uiState.trackerInfoConsolidatedContent,
                            progressStepData = uiState.progressStepData,
                            isLumenMigrationEnabled = uiState.isHomeHubTrackerLumenMigrationEnabled,
                            onUploadClicked = onUploadClicked,
                            onStaticLinkClicked = onStaticLinkClicked,
                            onViewLetterClicked = onViewLetterClicked
                        )
                    } else {
                        // This branch runs only when the migration flag is false, so
                        // isFilteredMode receives false and the banner takes its non-Lumen
                        // layouts. The three callbacks are passed on unchanged under new parameter
                        // names.
                        ApplicationStatusContentWithAnimation(
                            contentPadding = paddingValues,
                            content = uiState.trackerInfoConsolidatedContent,
                            isFilteredMode = uiState.isHomeHubTrackerLumenMigrationEnabled,
                            onAppStatusTrackerStageCardClick = onUploadClicked,
                            onEmailBrokerAction = onStaticLinkClicked,
                            onClickLink = onViewLetterClicked
                        )
                    }
                }
            )
        }

        else -> {}
    }
}

/**
 * The Lumen tracker: the banner over a progress tracker of the given steps. A sub-step click is
 * matched back to its stage (by title) and category (by id).
 */
@Composable
private fun ProgressTrackerContent(
    paddingValues: PaddingValues,
    content: TrackerInfoConsolidatedContent,
    progressStepData: List<ProgressStepData>,
    isLumenMigrationEnabled: Boolean,
    onUploadClicked: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
    onViewLetterClicked: (ApplicationDocument) -> Unit,
) {
    // The banner waits for the raw animation resource to load.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icon_tracker_default_anim))
    // isPlaying is true, so the animation starts as soon as the composition finishes loading.
    val progress = animateLottieCompositionAsState(composition, true)
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside this block the composition is non-null, so the banner always receives a real
        // placeholder here.
        composition?.let {
            ApplicationStatusBanner(
                content = content,
                isLumenEnabled = isLumenMigrationEnabled,
                openDocument = onViewLetterClicked,
                placeholder = it,
                lottieSpec = progress,
            )
        }
        // Each step gets its own index and the whole list so its timeline position can be worked
        // out.
        ProgressTracker {
            // A sub-step click delivers only an id, which is looked up among this step's
            // sub-steps. An id that matches none is ignored.
            progressStepData.forEachIndexed { index, stepData ->
                ProgressTrackerStep(
                    stepData = stepData,
                    stepTimelinePosition = getTimelinePosition(index, progressStepData),
                    onSubStepClick = { subStepId ->
                        stepData.subSteps.find { it.id == subStepId }?.let { subStep ->
                            handleOnSubStepActionClick(stepData, subStep, content, onUploadClicked, onStaticLinkClicked)
                        }
                    }
                )
            }
        }
        // Keeps the last step clear of the navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Routes a sub-step click to the right callback. The stage is found by comparing its title with
 * the step id, and the category by comparing its categoryId with the sub-step id. For example,
 * step id Approval and sub-step id c7 select the stage titled Approval and its category c7. The
 * label sent to callbacks is the sub-step's action label, not the category's ctaText.
 */
private fun handleOnSubStepActionClick(
    stepData: ProgressStepData,
    subStepData: ProgressSubStepData,
    trackerContent: TrackerInfoConsolidatedContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    // If no stage title equals the step id, both lookups below yield null and the click does
    // nothing.
    val matchingStage = trackerContent.stagesContent.find { it.title == stepData.id }
    // A dynamic category with an action label takes the click; otherwise a static category may.
    val matchingCategory = matchingStage?.categoriesContent?.find { it.categoryId == subStepData.id }
    // With no actionConfig or label the dynamic path is skipped entirely, even when a matching
    // category exists.
    val actionLabel = subStepData.actionConfig?.label
    if (matchingCategory != null && actionLabel != null) {
        // LINK goes to the link callback, or does nothing when actionUrl is null. TASKS, UPLOAD
        // and a COMPLETED status go to the upload callback, with LINK winning if a category is
        // both LINK and COMPLETED.
        when {
            matchingCategory.action == ActionType.LINK ->
                matchingCategory.actionUrl?.let { onStaticLinkClicked(matchingCategory.title, it, actionLabel) }
            matchingCategory.action == ActionType.TASKS || matchingCategory.action == ActionType.UPLOAD ||
                matchingCategory.statusCode == ApplicationStatusType.COMPLETED.value ->
                onUploadClicked(matchingCategory, actionLabel)
        }
        // The return means a matched dynamic category whose action fits neither branch, such as
        // STATIC, ends the handling. Any static category sharing its id is not consulted.
        return
    }
    // The static path needs no action label. It sends the static category's own title, actionUrl
    // and ctaText.
    val matchingStaticCategory = matchingStage?.staticCategoriesContent?.find { it.categoryId == subStepData.id }
    // Only a LINK static category reacts; any other action type on a static match leaves the click
    // unhandled.
    if (matchingStaticCategory != null && matchingStaticCategory.action == ActionType.LINK) {
        onStaticLinkClicked(matchingStaticCategory.title, matchingStaticCategory.actionUrl, matchingStaticCategory.ctaText)
    }
}

/**
 * Title row of one stage in the lazy-list layout, followed by a spacer and, in some cases, a
 * divider. When the stage has details, tapping the row flips the shared isExpanded state. That
 * state is also read by the status column and by ApplicationStages to show the checklist. A
 * rotating chevron shows the current expansion.
 */
@Composable
private fun ApplicationStageDetailsColumn(
    index: Int,
    isLast: Boolean,
    content: StageContent,
    isExpanded: MutableState<Boolean>
) {
    val context = LocalContext.current
    // A stage has details when it has any dynamic category or a non-null, non-empty static list. A
    // null static list counts as empty.
    val isDetailAvailable = content.categoriesContent.isNotEmpty() ||
        content.staticCategoriesContent.isNullOrEmpty().not()

    Column(
        modifier = Modifier.padding(
            start = HoneycombTheme.dimensions.spacing2x,
            end = HoneycombTheme.dimensions.spacing2x
        )
    ) {
        Row(
            modifier = Modifier
                .padding(
                    top = if (index == 0) {
                        HoneycombTheme.dimensions.spacing4x
                    } else {
                        HoneycombTheme.dimensions.spacing3x
                    }
                )
                .then(
                    if (isDetailAvailable) {
                        // The row is clickable only when there are details. A stage without
                        // details keeps whatever expansion it started with.
                        Modifier.clickable(
                            onClickLabel = context.getString(R.string.show_details),
                            onClick = {
                                isExpanded.value = !isExpanded.value
                            }
                        )
                    } else {
                        Modifier
                    }
                )
                .clearAndSetSemantics {
                    // The expand state is computed inside the semantics block, so it is read again
                    // whenever isExpanded changes.
                    val expandState = if (isExpanded.value) {
                        context.getString(R.string.expanded_content_description)
                    } else {
                        context.getString(R.string.collapsed_content_description)
                    }
                    if (isDetailAvailable) {
                        // With details, the stage is read as a button whose state is the expanded
                        // or collapsed string, a comma, then statusText. For example, collapsed
                        // plus a statusText of In progress reads as the collapsed string followed
                        // by ", In progress".
                        stateDescription = "$expandState, ${content.statusText}"
                        contentDescription = content.title
                        role = Role.Button
                    } else {
                        // Without details the row is not announced as a button and its state is
                        // just the status text.
                        stateDescription = content.statusText
                        contentDescription = content.title
                    }
                }
        ) {
            // weight(1f, true) takes the width left over, pushing the chevron to the end of the
            // row.
            Text20EmphasisLeft(
                value = content.title,
                modifier = Modifier
                    .weight(1f, true)
                    .testTag(content.title)
            )

            if (isDetailAvailable) {
                // The chevron points one way at 0 degrees when collapsed and is turned half a
                // circle, 180 degrees, when expanded.
                val targetRotation: Float = if (isExpanded.value) {
                    180f
                } else {
                    0f
                }

                val angle = remember {
                    // remember has no key, so the Animatable is created once with the starting
                    // angle. A stage that starts expanded shows 180 degrees at once, without
                    // animating.
                    Animatable(targetRotation)
                }

                val coroutineScope = rememberCoroutineScope()

                // Keyed on targetRotation, this runs when the chevron enters the composition and
                // on every toggle.
                LaunchedEffect(key1 = targetRotation) {
                    coroutineScope.launch {
                        // A new animateTo on the same Animatable stops any animation still
                        // running, so quick repeated taps settle at the latest target.
                        angle.animateTo(targetRotation)
                    }
                }

                Image(
                    // One chevron; the rotation alone shows the expanded state.
                    painter = painterResource(getAccordionDrawable(false)),
                    contentDescription = null,
                    modifier = Modifier
                        .rotate(
                            angle.value
                        ).padding(
                            top = HoneycombTheme.dimensions.spacing0_5x
                        )
                )
            }
        }

        Spacer(
            modifier = Modifier.height(
                HoneycombTheme.dimensions.spacing3x
            )
        )

        // A divider follows the title while the stage is collapsed or has no details, but never
        // after the final stage. When expanded, the checklist rows below end in their own
        // dividers.
        if ((!isExpanded.value || !isDetailAvailable) && !isLast) {
            Divider(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Left timeline column of one stage in the lazy-list layout: a short dashed segment, the stage
 * icon, then a dashed segment filling the rest of the row height.
 */
@Composable
private fun ApplicationStageStatusColumn(
    index: Int,
    content: StageContent,
    isLast: Boolean,
    isExpanded: MutableState<Boolean>
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight()
    ) {
        // Dashes of 10 and gaps of 10 pixels with a phase of 12. Both segments share this effect
        // so their dashes look alike, and the category columns use the same values.
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 12f)
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(
                    if (index == 0) {
                        HoneycombTheme.dimensions.spacing4x
                    } else {
                        HoneycombTheme.dimensions.spacing3x
                    }
                )
                // The first stage has no line above its icon
                .alpha(if (index == 0) 0f else 1f),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect
        )
        Image(
            painter = painterResource(getDrawableIcon(content)),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
        )
        // The lower segment is left out only on the last stage while it is collapsed. An expanded
        // last stage keeps it so the line runs on into its checklist rows.
        if (isExpanded.value || !isLast) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                color = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect
            )
        }
    }
}

/**
 * Draws one stage of the lazy-list layout: the title row with its timeline, then the checklist
 * rows while expanded. stageCount is the stage's index and stageSize the number of stages.
 * isLastStage only sets whether the stage starts expanded.
 */
@Composable
private fun ApplicationStages(
    modifier: Modifier,
    stageCount: Int,
    stageSize: Int,
    isLastStage: Boolean,
    content: TrackerInfoConsolidatedContent.StageContent,
    onCategoryStageViewClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onActionClick: (link: String, navAction: String, navParams: String) -> Unit,
) {
    // The initial value is read only when this saveable state is first created. A later
    // recomposition with a different isLastStage does not change the stored expansion, but user
    // taps do, and the state survives configuration changes.
    val isStageExpanded = rememberSaveable { mutableStateOf(isLastStage) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier
                .padding(start = HoneycombTheme.dimensions.spacing2x)
                .wrapContentWidth()
                .fillMaxHeight()
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // isLast here means the final stage in the list. With 4 stages only index 3 qualifies,
            // which is unrelated to isLastStage.
            ApplicationStageStatusColumn(
                index = stageCount,
                content = content,
                isLast = stageCount == stageSize.minus(1),
                isExpanded = isStageExpanded,
            )
            ApplicationStageDetailsColumn(
                index = stageCount,
                isLast = stageCount == stageSize.minus(1),
                content = content,
                isExpanded = isStageExpanded,
            )
        }
        // Checklist rows are shown only while the stage is expanded.
        if (isStageExpanded.value) {
            // Dynamic categories are drawn first, in list order, and each row's index becomes its
            // position in test tags.
            content.categoriesContent.forEachIndexed { index, category ->
                val isLastCategoryOfLastStage =
                    isLastCategoryOfLastStage(
                        stageCount,
                        stageSize,
                        (category == content.categoriesContent.last()) && content.staticCategoriesContent.isNullOrEmpty()
                    )

                // Positional arguments: the stage flag, the category, the upload or task callback,
                // the link callback and the row index.
                AppStatusChecklistItem(
                    isLastCategoryOfLastStage,
                    category,
                    onCategoryStageViewClick,
                    onActionClick,
                    index,
                )
            }

            val staticCategories = content.staticCategoriesContent
            if (staticCategories != null) {
                // Static categories follow the dynamic ones. In a final stage with two dynamic and
                // one static category, only the static row ends the line.
                staticCategories.forEach { staticCategory ->
                    val isLastCategoryOfLastStage =
                        isLastCategoryOfLastStage(
                            stageCount,
                            stageSize,
                            (staticCategory == staticCategories.last())
                        )
                    AppStaticStatusChecklistItem(
                        isLastCategoryOfLastStage,
                        staticCategory,
                        onActionClick
                    )
                }
            }
        }
    }
}

/**
 * Timeline column of a static checklist row: a 2.5x dashed segment, the default dot, and a dashed
 * segment filling the rest of the row unless the flag is true. The caller passes
 * isLastCategoryOfLastStage, so the line stops only in the final stage.
 */
@Composable
private fun ApplicationStaticStatusColumn(isLastCategoryOfStage: Boolean) {
    Column(
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 12f)

        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(HoneycombTheme.dimensions.spacing2_5x),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect
        )
        Image(
            painter = painterResource(id = R.drawable.icon_default_dot),
            contentDescription = null,
        )

        if (!isLastCategoryOfStage) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                color = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect
            )
        }
    }
}

/**
 * Details of a static checklist row: the title and description read together, then the action row,
 * then a divider that is always drawn.
 */
@Composable
private fun ApplicationStaticStatusDetailsColumn(
    staticCategoryContent: TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent,
    onActionClick: (link: String, navAction: String, navParams: String) -> Unit,
) {

    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2_5x
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.clearAndSetSemantics {
                // Screen readers hear the title and description joined by a comma and a space, for
                // example Broker, Contact your broker. The child texts are not announced
                // separately.
                contentDescription = staticCategoryContent.title + ", " + staticCategoryContent.description
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text16EmphasisLeft(
                staticCategoryContent.title,
                modifier = Modifier.testTag(staticCategoryContent.title)
            )
            Text14Left(
                value = staticCategoryContent.description,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1_5x,
                        end = HoneycombTheme.dimensions.spacing1x,
                    )
                    .testTag(staticCategoryContent.description)
            )
        }

        // The action row draws a button only for LINK. Otherwise it keeps the same vertical
        // padding, so rows stay the same height.
        TaskStaticStatusActionRow(
            content = staticCategoryContent,
            onAction = onActionClick
        )

        Divider(
            modifier = Modifier.fillMaxWidth(),
        )
    }

}

/**
 * Header banner of the application status tracker, followed by a divider.
 * Document taps are passed to [openDocument].
 */
@Suppress("FunctionNaming", "LongMethod", "MagicNumber")
@Composable
private fun ApplicationStatusBanner(
    content: TrackerInfoConsolidatedContent,
    isLumenEnabled: Boolean,
    openDocument: (ApplicationDocument) -> Unit,
    placeholder: LottieComposition?,
    lottieSpec: LottieAnimationState?,
) {
    // Lumen mode starts the banner flush with the top, while the other layout adds spacing300 of
    // top padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (isLumenEnabled) LumenTheme.dimensions.spacing000 else LumenTheme.dimensions.spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When headerInfo or headerContent is null, only the divider below is drawn. The when
        // branches are tried in order: transition, expiry, document, then default.
        content.headerInfo?.headerContent?.let { headerContentDetails ->
            when {
                // Transition State header
                content.headerInfo?.isInTransition == true -> {
                    if (isLumenEnabled) {
                        // In Lumen mode a missing title drops the whole transition header, while
                        // the other layout still shows the image and description.
                        content.headerInfo?.headerContent?.title?.let { headerContentTitle ->
                            TopWindowComponent(
                                header = headerContentTitle,
                                body = headerContentDetails.descriptionUplift,
                            ) {
                                Image(
                                    painter = painterResource(com.fenletra.lumen.R.drawable.illustration_home_document160),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                )
                            }
                        }
                    } else {
                        Image(
                            painter = painterResource(R.drawable.icon_tracker_transitional_state),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        ShowHeaderTitle(content)
                        ShowHeaderDescription(headerContentDetails)
                    }
                }
                // Expiry time header
                content.headerInfo?.expiryStatus!!.isNotEmpty() && content.headerInfo?.expiryStatus!!.contains(
                    "Expired",
                    ignoreCase = true,
                ) -> {
                    if (isLumenEnabled) {
                        // As in the transition branch, a missing title hides the Lumen expiry
                        // header completely.
                        content.headerInfo?.headerContent?.title?.let { headerContentTitle ->
                            TopWindowComponent(
                                header = headerContentTitle,
                                body = headerContentDetails.descriptionUplift,
                            ) {
                                Image(
                                    painter = painterResource(com.fenletra.lumen.R.drawable.illustration_critical_document160),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterHorizontally),
                                )
                            }
                        }
                    } else {
                        Image(
                            painter = painterResource(R.drawable.icon_tracker_preapproval_expiry),
                            contentDescription = null,
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                        )
                        ShowHeaderTitle(content)
                        ShowHeaderDescription(headerContentDetails)
                    }
                }
                // Document header
                content.headerInfo?.documentTypeId!!.isNotEmpty() -> {
                    content.headerInfo?.document?.let { document ->
                        if (content.headerInfo?.showLoanTerm == true) {
                            ShowApplicationInfo(
                                scope = this,
                                content = content,
                                headerInfoDetail = headerContentDetails,
                                showTopWindow = isLumenEnabled,
                                onTopWindowClick = { openDocument(document) },
                                showLoanDetails = true,
                            )
                        } else {
                            ShowApplicationInfo(
                                scope = this,
                                content = content,
                                headerInfoDetail = headerContentDetails,
                                showTopWindow = isLumenEnabled,
                                onTopWindowClick = { openDocument(document) },
                                showLoanDetails = false,
                            )
                        }
                        // Outside Lumen mode the view-letter button sits under the header. In
                        // Lumen mode the same action is reached through the top window's own
                        // button.
                        if (!isLumenEnabled) {
                            content.headerInfo?.headerContent?.viewLetterCTA?.text?.let { viewLetterCTAText ->
                                ButtonActionDefaultCenter(
                                    text = viewLetterCTAText,
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .testTag(viewLetterCTAText)
                                        .padding(
                                            top = HoneycombTheme.dimensions.spacing1x,
                                            bottom = HoneycombTheme.dimensions.spacing1x,
                                        ),
                                    { openDocument(document) },
                                )
                            }
                        }
                    } ?: run {
                        // With no document the header is the same as the default case below,
                        // chosen by the same flag.
                        if (isLumenEnabled) {
                            ShowLumenDefaultHeaderContent(
                                contentList = content,
                                details = headerContentDetails,
                                animationProgress = lottieSpec,
                                lottieComposition = placeholder,
                            )
                        } else {
                            ShowDefaultHeaderContent(
                                scope = this,
                                content = content,
                                headerInfoContent = headerContentDetails,
                                animationState = lottieSpec,
                                composition = placeholder,
                            )
                        }
                    }
                }
                else -> {
                    // Default header
                    if (isLumenEnabled) {
                        // The default header is used for any status without a transition, an
                        // expiry or a document type.
                        ShowLumenDefaultHeaderContent(
                            contentList = content,
                            details = headerContentDetails,
                            animationProgress = lottieSpec,
                            lottieComposition = placeholder,
                        )
                    } else {
                        ShowDefaultHeaderContent(
                            scope = this,
                            content = content,
                            headerInfoContent = headerContentDetails,
                            animationState = lottieSpec,
                            composition = placeholder,
                        )
                    }
                }
            }
        }
        // The divider is drawn even when no header content exists. Its top padding is spacing0x in
        // Lumen mode and spacing3x otherwise.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (isLumenEnabled) HoneycombTheme.dimensions.spacing0x else HoneycombTheme.dimensions.spacing3x),
        )
    }
}

/**
 * Timeline column of a dynamic checklist row: a 2.5x dashed segment, a dot chosen by
 * getCategoryIcon, then a segment filling the rest of the row unless this is the final category of
 * the final stage.
 */
@Composable
private fun ApplicationStatusColumn(
    isLastElement: Boolean,
    categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
) {
    Column(
        modifier = Modifier
            .width(HoneycombTheme.dimensions.spacing4x)
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Same dash pattern as the stage and static columns, so the line looks continuous from
        // stage to checklist rows.
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(
                10f,
                10f,
            ),
            phase = 12f,
        )
        DrawVerticalLine(
            modifier = Modifier
                .width(HoneycombTheme.dimensions.spacing3x)
                .height(HoneycombTheme.dimensions.spacing2_5x),
            color = HoneycombTheme.colors.strokeDisabled,
            pathEffect = pathEffect,
        )
        Image(
            painter = painterResource(id = getCategoryIcon(categoryContent)),
            contentDescription = null,
        )
        if (!isLastElement) {
            DrawVerticalLine(
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.spacing3x)
                    .fillMaxHeight()
                    .height(IntrinsicSize.Max),
                color = HoneycombTheme.colors.strokeDisabled,
                pathEffect = pathEffect,
            )
        }
    }
}

private fun getCategoryIcon(content: TrackerInfoConsolidatedContent.StageContent.CategoryContent): Int {
    // Only a completed category has a distinct dot; current and not-started share the default.
    return when {
        content.completed -> R.drawable.icon_blue_dot
        else -> R.drawable.icon_default_dot
    }
}

/**
 * Lazy-list layout: the banner as the first item, one ApplicationStages item per stage, then a
 * bottom spacer. The Lottie composition feeds the banner. The animation's progress also decides
 * whether stages are built with their initial expansion or all collapsed.
 */
@Composable
@Suppress("LongMethod")
private fun ApplicationStatusContentWithAnimation(
    contentPadding: PaddingValues,
    content: TrackerInfoConsolidatedContent,
    isFilteredMode: Boolean,
    onAppStatusTrackerStageCardClick: (
        categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
        srcAnchorType: String
    ) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    onClickLink: (ApplicationDocument) -> Unit,
) {
    // The list state is remembered, so the scroll position survives recomposition while the
    // animation runs.
    val listState = rememberLazyListState()
    // The composition is null until the raw resource loads. It goes to the banner as is, and the
    // default header shows a static image until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.icon_tracker_default_anim),
    )
    // isPlaying is true, so the banner animation starts as soon as the composition is ready.
    val progress = animateLottieCompositionAsState(
        composition,
        isPlaying = true,
    )
    LazyColumn(
        modifier = Modifier
            .background(color = HoneycombTheme.colors.background)
            .fillMaxSize()
            .testTag("Application tracker lazy column"),
        state = listState,
        contentPadding = contentPadding,
    ) {
        item {
            ApplicationStatusBanner(
                content = content,
                isLumenEnabled = isFilteredMode,
                openDocument = onClickLink,
                placeholder = composition,
                lottieSpec = progress,
            )
        }
        // The stage rows are swapped in only once the Lottie animation reports progress 1f. Until
        // then every stage renders collapsed. Because the check reads
        // progress.progress during composition, the list recomposes on every animation frame until
        // the switch happens.
        if (progress.progress == 1f) { // 1f Finished animation checking
            // This is the stage that starts expanded. It is the first stage marked current; if
            // no stage is current, it falls back to the last completed stage. If neither exists,
            // lastIndex is -1, no index matches, and every stage starts collapsed.
            val lastIndex = content.stagesContent.indexOfFirst { it.current }
                .takeIf { it >= 0 }
                ?: content.stagesContent.indexOfLast { it.completed }
            // For stages completed, completed, current and not started, lastIndex is 2 and only
            // the third stage starts expanded. For completed, completed and not started it is 1.
            items(
                count = content.stagesContent.size,
            ) { index ->
                ApplicationStages(
                    modifier = Modifier,
                    stageCount = index,
                    stageSize = content.stagesContent.size,
                    isLastStage = index == lastIndex,
                    content = content.stagesContent[index],
                    onCategoryStageViewClick = onAppStatusTrackerStageCardClick,
                    onActionClick = onEmailBrokerAction,
                )
            }
        } else {
            // While the animation is still running, every stage is built with isLastStage false.
            items(
                count = content.stagesContent.size,
            ) { index ->
                ApplicationStages(
                    modifier = Modifier,
                    stageCount = index,
                    stageSize = content.stagesContent.size,
                    isLastStage = false,
                    content = content.stagesContent[index],
                    onCategoryStageViewClick = onAppStatusTrackerStageCardClick,
                    onActionClick = onEmailBrokerAction,
                )
            }
        }
        // Trailing space after the last stage, added on top of the Scaffold's bottom content
        // padding.
        item {
            Spacer(
                modifier = Modifier
                    .height(HoneycombTheme.dimensions.spacing3x),
            )
        }
    }
}

/**
 * Details of a dynamic checklist row: the title and description read as one, the action area
 * chosen by ActionRequired, and a divider that is always drawn. weight carries the row index into
 * ActionRequired as collapsablePosition, for test tags only.
 */
@Composable
private fun ApplicationStatusDetailsColumn(
    content: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
    onAppStatusTrackerStageCardClick: (TrackerInfoConsolidatedContent.StageContent.CategoryContent, String) -> Unit,
    onEmailBrokerAction: (category: String, brokerName: String, brokerEmail: String) -> Unit,
    weight: Int,
) {
    Column(
        modifier = Modifier
            .padding(
                start = HoneycombTheme.dimensions.spacing2x,
                top = HoneycombTheme.dimensions.spacing2x,
                end = HoneycombTheme.dimensions.spacing2_5x,
            ),
    ) {
        // Title and description are read out as one description
        Column(
            modifier = Modifier.clearAndSetSemantics {
                // These are joined by a single space, unlike static rows, which use a comma and a
                // space.
                contentDescription = "${content.title} ${content.description}"
            },
        ) {
            Text16EmphasisLeft(
                value = content.title,
                modifier = Modifier.testTag(content.title),
            )
            Text14Left(
                value = content.description,
                modifier = Modifier
                    .padding(
                        top = HoneycombTheme.dimensions.spacing1_5x,
                        end = HoneycombTheme.dimensions.spacing1x,
                    )
                    .testTag(content.description),
            )
        }
        ActionRequired(
            category = content,
            onClick = onAppStatusTrackerStageCardClick,
            onLinkClick = onEmailBrokerAction,
            collapsablePosition = weight,
        )
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Header for an application that has a document. An APPROVED status and the three conditional
 * statuses each get their own image and text, and any other status draws nothing. showTopWindow
 * picks the Lumen top window over the image, title and description layout. scope lets these
 * composables align children within the banner's column.
 */
@Composable
private fun ShowApplicationInfo(
    scope: ColumnScope,
    content: TrackerInfoConsolidatedContent,
    headerInfoDetail: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
    showTopWindow: Boolean,
    showLoanDetails: Boolean,
    onTopWindowClick: () -> Unit
) {
    // The status is compared as a string with each enum's value, so a null or unknown status
    // matches no branch.
    val status = content.headerInfo?.applicationStatus
    when {
        status == ApplicationStatus.APPROVED.value -> {
            if (showTopWindow) {
                // Without a title the Lumen approved header is not drawn, and neither is its
                // view-letter button.
                content.headerInfo?.headerContent?.title?.let { title ->
                    TopWindowComponent(
                        header = title,
                        body = headerInfoDetail.descriptionUplift,
                        boldText = headerInfoDetail.info + " " + content.headerInfo?.loanTerm,
                        buttonText = content.headerInfo?.headerContent?.viewLetterCTA?.text,
                        onButtonClick = onTopWindowClick,
                        image = {
                            Image(
                                painter = painterResource(com.fenletra.lumen.R.drawable.illustration_family_home160),
                                contentDescription = null,
                                modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                            )
                        }
                    )
                }
            } else {
                Image(
                    painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_full_approval),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                )
                scope.ShowHeaderTitle(content)
                // The non-Lumen approved text puts the loan term after the description regardless
                // of showLoanDetails.
                Text16Center(
                    value = "${headerInfoDetail.description} ${content.headerInfo?.loanTerm}",
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                        .testTag(headerInfoDetail.description)
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing1x
                        )
                )
            }
        }

        // The three conditional statuses share one layout. Only the bold or trailing value
        // changes: loanTerm when showLoanDetails is true, otherwise expiryDate.
        status == ApplicationStatus.CONDITIONAL_ELIGIBLE.value ||
                status == ApplicationStatus.CONDITIONAL_PRE_APPROVAL.value ||
                status == ApplicationStatus.CONDITIONAL_APPROVAL.value -> {
            if (showTopWindow) {
                content.headerInfo?.headerContent?.title?.let { title ->
                    TopWindowComponent(
                        header = title,
                        body = headerInfoDetail.descriptionUplift,
                        boldText = if (showLoanDetails)
                            headerInfoDetail.info + " " + content.headerInfo?.loanTerm
                        else
                            headerInfoDetail.info + " " + content.headerInfo?.expiryDate,
                        buttonText = content.headerInfo?.headerContent?.viewLetterCTA?.text,
                        onButtonClick = onTopWindowClick,
                        image = {
                            Image(
                                painter = painterResource(com.fenletra.lumen.R.drawable.illustration_signed_clipboard160),
                                contentDescription = null,
                                modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
                            )
                        } // Illustration
                    )
                }
            } else {
                Image(
                    painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_preapproval),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                )

                // Header title
                scope.ShowHeaderTitle(content)
                // ShowLoanTermView adds the loan term or the expiry date after the description,
                // following the same flag.
                scope.ShowLoanTermView(showLoanDetails, headerInfoDetail, content)
            }
        }

    }
}

/**
 * Default non-Lumen header: the Lottie animation when both the composition and its state are
 * present, otherwise a static image. Below come the title, marked as a heading, and the centred
 * description.
 */
@Composable
private fun ShowDefaultHeaderContent(
    scope: ColumnScope,
    content: TrackerInfoConsolidatedContent,
    headerInfoContent: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
    animationState: LottieAnimationState?,
    composition: LottieComposition?
) {
    // Show animation if available
    if (composition != null && animationState != null) {
        // progress is passed as a lambda, so each frame reads the animation state without
        // recomposing the caller.
        LottieAnimation(
            composition = composition,
            progress = { animationState.progress },
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) },
        )
    } else {
        Image(
            painter = painterResource(com.fenletra.netbank.ui.homebuyingcompanion.R.drawable.icon_tracker_default),
            contentDescription = null,
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
        )
    }

    // Header title
    content.headerInfo?.headerContent?.title?.let {
        Text16EmphasisCenter(
            it,
            modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
                .testTag(it)
                .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                .semantics(mergeDescendants = false) {
                    // Marking the title as a heading lets screen-reader users jump to it with
                    // heading navigation.
                    heading()
                }
        )
    }

    // Description
    Text16Center(
        value = headerInfoContent.description,
        modifier = with(scope) { Modifier.align(Alignment.CenterHorizontally) }
            .testTag(headerInfoContent.description)
            .padding(
                top = HoneycombTheme.dimensions.spacing2x,
                bottom = HoneycombTheme.dimensions.spacing1x,
            )
    )
}

/**
 * Shows the header description aligned to the start of the banner column, with spacing2x above and
 * spacing1x below.
 */
@Composable
private fun ColumnScope.ShowHeaderDescription(
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
) {
	Text16Center(
		value = details.description,
		modifier =
			Modifier
				.align(Alignment.Start)
				.testTag(tag = details.description)
				.padding(
					top = HoneycombTheme.dimensions.spacing2x,
					bottom = HoneycombTheme.dimensions.spacing1x,
				),
	)
}

/**
 * Shows the header title as a heading aligned to the start of the column. It draws nothing when
 * headerInfo, headerContent or title is null.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun ColumnScope.ShowHeaderTitle(contentList: TrackerInfoConsolidatedContent) {
	contentList.headerInfo?.headerContent?.title?.let { title ->
		Text16EmphasisCenter(
			value = title,
			modifier =
				Modifier
					.align(Alignment.Start)
					.testTag(tag = title)
					.padding(top = HoneycombTheme.dimensions.spacing1_5x)
					.semantics(mergeDescendants = false) {
						heading()
					},
		)
	}
}

/**
 * Shows the description, a space, then the loan term when isLoanTerm is true or the expiry date
 * otherwise. For example, description Valid until with a given expiry date reads as that
 * description followed by the date.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun ColumnScope.ShowLoanTermView(
	isLoanTerm: Boolean,
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
	contentList: TrackerInfoConsolidatedContent,
) {
	Text16Center(
		value = "${
			details.description
		} ${
			if (isLoanTerm) {
				contentList.headerInfo?.loanTerm
			} else {
				contentList.headerInfo?.expiryDate
			}
		}",
		modifier =
			Modifier
				.align(Alignment.Start)
				.testTag(tag = details.description)
				.padding(
					top = HoneycombTheme.dimensions.spacing2x,
					bottom = HoneycombTheme.dimensions.spacing1x,
				),
	)
}

/**
 * Lumen default header: a top window with the title and the uplift description, whose image slot
 * holds the animation or, without one, the default tracker image. Nothing is drawn when the title
 * is null.
 */
@Composable
@Suppress("UnusedPrivateMember")
private fun ColumnScope.ShowLumenDefaultHeaderContent(
	contentList: TrackerInfoConsolidatedContent,
	details: TrackerInfoConsolidatedContent.HeaderInfoConsolidatedContentDetails,
	animationProgress: LottieAnimationState?,
	lottieComposition: LottieComposition?,
) {
	contentList.headerInfo?.headerContent?.title?.let { headingTitle ->
		TopWindowComponent(
			header = headingTitle,
			body = details.descriptionUplift,
		) {
			// Both the composition and its state are needed to animate, and either one missing
			// selects the static image.
			if (lottieComposition != null && animationProgress != null) {
				LottieAnimation(
					composition = lottieComposition,
					{ animationProgress.progress },
					modifier = Modifier.align(Alignment.Start),
				)
			} else {
				Image(
					painter = painterResource(id = AppResources.drawable.icon_tracker_default),
					contentDescription = null,
					modifier =
						Modifier
							.align(Alignment.Start),
				)
			}
		}
	}
}

@Composable
private fun TaskStaticStatusActionRow(
	content: TrackerInfoConsolidatedContent.StageContent.StaticCategoryContent,
	onAction: (String, String, String) -> Unit,
) {
	// The row keeps its padding whether or not a button is shown.
	Row(
		modifier =
			Modifier
				.fillMaxWidth()
				.wrapContentHeight()
				.padding(
					top = HoneycombTheme.dimensions.spacing2_5x,
					bottom = HoneycombTheme.dimensions.spacing2x,
				),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically,
	) {
		// STATIC and UNKNOWN actions show no button, leaving a weighted spacer. Other non-LINK
		// actions leave the row empty.
		if (!shouldHideCta(content.action)) {
			val context = LocalContext.current
			if (content.action == ActionType.LINK) {
				// Static categories always label the button with their ctaText, and its spoken
				// description is the start prefix, a space and the title.
				ButtonActionDefaultCenter(
					text = content.ctaText,
					modifier = Modifier.testTag(tag = content.ctaText),
					onClickAction =
						remember(content, onAction) {
							{
								onAction(
									content.title,
									content.actionUrl,
									content.ctaText,
								)
							}
						},
					contentDescription =
						context.resources.getString(AppResources.string.start) +
							" " +
							content.title,
				)
			}
		} else {
			Spacer(modifier = Modifier.weight(1f))
		}
	}
}

/**
 * COMPLETED shows secondaryCtaText and every other status shows ctaText; the result may be null.
 */
private fun getCtaText(category: StageContent.CategoryContent): String? =
    if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
        category.secondaryCtaText
    } else {
        category.ctaText
    }

/**
 * Only STATIC and UNKNOWN hide a static category's button; every other action type is handed to
 * the LINK check in TaskStaticStatusActionRow.
 */
private fun shouldHideCta(actionType: ActionType): Boolean = actionType == ActionType.STATIC || actionType == ActionType.UNKNOWN

/**
 * Returns the close icon for true and the open icon for false.
 */
private fun getAccordionDrawable(isExpanded: Boolean): Int =
    if (isExpanded) {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_close24
    } else {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24
    }

/**
 * The checks run in order, so completed wins over current, and a stage that is neither shows the
 * not-started icon.
 */
private fun getDrawableIcon(stageContent: StageContent): Int =
    when {
        stageContent.completed -> R.drawable.icon_blue_tick_big
        stageContent.current -> R.drawable.icon_tracker_inprogress
        else -> R.drawable.icon_tracker_notstarted
    }

/**
 * True only for the last category of the final stage. With stageSize 3, stageCount 2 and a last
 * category it is true, while stageCount 1 gives false. An empty stage list never yields true.
 */
private fun isLastCategoryOfLastStage(
    stageCount: Int,
    stageSize: Int,
    isLastCategory: Boolean,
): Boolean = stageCount == stageSize - 1 && isLastCategory
