/*
 * Builds the Compose pieces of the application status tracker detail screen: a scrolling column
 * with an animated banner, a progress timeline of steps and sub-steps, and per-category rows with
 * a call-to-action and a status badge. ProgressTrackerContent hosts the timeline, and each
 * sub-step click is mapped back to its stage and category in TrackerInfoConsolidatedContent before
 * being dispatched. Category call-to-action clicks all go through handleCategoryCtaClick, which
 * picks either the upload callback or the static link callback from the category's ActionType and
 * status code. The COMPLETED status code is the shared switch: it selects the secondary
 * call-to-action text, routes clicks to the upload callback, and picks the positive badge colours.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressTracker
import com.fenletra.lumen.progresstracker.ProgressTrackerStep
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.ui.homebuyingcompanion.R
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Right
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ApplicationStatusType

/**
 * Renders one category's title, optional cost line and subtitle with an optional inline link.
 * clearAndSetSemantics replaces the semantics of everything inside the column with a single node,
 * so a screen reader announces the status text as state and "title, description" as content. For
 * example, a title of "Valuation" and a description of "Booked" are read as "Valuation, Booked",
 * and the child texts are not read separately.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ApplicationStatusDetailsColumn(
    category: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
    onUploadClicked: (category: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
        stageKey: String) -> Unit,
    onStaticLinkClicked: (stageKey: String, categoryKey: String, linkType: String) -> Unit,
    position: Int,
) {
    with(LumenTheme.sizes) {
        val titleText = category.title

        Column(
            modifier = Modifier.clearAndSetSemantics {
                stateDescription = category.statusText
                contentDescription = category.title + ", " +
                        category.description
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            CbaText(
                text = titleText,
                typographyId = Styles.ROWAMOUNTDEBITFAILPAYMENT,
            )

            Box(modifier = Modifier.padding(bottom = Styles.borderWidth1p5))

            // The cost row is drawn only when costInformationTitle is non-empty; an empty title
            // skips the row even if costInformationValue is set.
            if (category.costInformationTitle.isNotEmpty() ) {

                Row(
                    Modifier
                        .padding(
                            top = Styles.borderWidth1p5,
                            bottom =
                                Styles.borderWidth1p5
                        )
                        .fillMaxWidth(),
                ) {
                    // A null cost value adds nothing, while a value is appended after a single
                    // space, so a title "Fee" with value "200" gives "Fee 200".
                    val leftSection = category.costInformationTitle +
                            category.costInformationValue?.let { " $it" }.orEmpty()
                    // rightSection is non-null only when inQueueStatus is true, which selects the
                    // left/right layout with a dot separator; in every other case the elvis branch
                    // draws the left text alone through CbaDotSeparator.
                    val rightSection = category.inQueueStatus.let {queue ->
                        when (queue) {
                            true -> queue
                            else -> null
                        }
                    }
                    rightSection?.let { section ->
                        CbaLeftRightText(
                            left = leftSection,
                            leftTypographyId = Styles.BODYMEDIUMBOLD,
                            leftColor = Styles.ELEMENTTEXTCOLOR1,
                            hasDotSeparator = true,
                            right = section,
                            rightTypographyId = Styles.BODYMEDIUMBOLD,
                            rightColor = Styles.ELEMENTTEXTCOLOR1,
                        )
                    } ?: CbaDotSeparator(
                        text = leftSection,
                        typographyId = Styles.BODYMEDIUMBOLD,
                        textColor = Styles.ELEMENTTEXTCOLOR1
                    )
                }
            }

            FlowRow(
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.aligned(Alignment.CenterHorizontally),
            ) {
                CbaText(
                    text = category.subtitle,
                    typographyId = Styles.CAPTIONMEDIUM,
                    color = Styles.ELEMENTTEXTCOLOR2,
                )
                // The "and" text and the internal link appear only when both actionTitle and
                // actionDescription are non-null.
                category.actionTitle?.let {
                    category.actionDescription?.let {
                        CbaText(
                            text = R.string.app_status_tracker_and_text,
                            typographyId = Styles.BODYMEDIUMBOLD,
                            colorId = Styles.FOREGROUND_DEFAULT,
                        )
                        with(category) {
                            // Only the category at position 0 links with its own actionKey; every
                            // other position uses the fixed new_home_loan_link3 string resource as
                            // the key.
                            ProcessHomeBuyingInternalLink(
                                key = if (position == 0) actionKey
                                else R.string.new_home_loan_link3,
                                type = R.string.status_internal_path,
                                title = actionDescription.toString(),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws a vertical line down the centre of its canvas, so the caller's modifier has to give the
 * canvas a size.
 */
@Composable
fun DrawVerticalLine(
    modifier: Modifier,
    color: Color,
    pathEffect : PathEffect
) {
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Both ends share x at half the width, so a canvas 20 px wide and 100 px tall gets a line
        // from (10, 0) to (10, 100); strokeWidth 4f is in pixels, not dp.
        val startOffset = Offset(x = canvasWidth / 2, y = 0f)
        val endOffset = Offset(x = canvasWidth / 2, y = canvasHeight)

        // Draw the line down the horizontal centre, from top to bottom
        drawLine(
            color = color,
            start = startOffset,
            end = endOffset,
            strokeWidth = 4f,
            pathEffect = pathEffect
        )
    }
}

/**
 * Lays out the scrollable tracker body: the banner, one ProgressTrackerStep per step, then a
 * spacer the height of the navigation bar.
 */
@Composable
private fun ProgressTrackerContent(
    padding: PaddingValues,
    trackerContent: TrackerInfoConsolidatedContent,
    steps: List<ProgressStepData>,
    showBanner: Boolean,
    onUploadClicked: (category: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
                      stageKey: String) -> Unit,
    onStaticLinkClicked: (stageKey: String, categoryKey: String, linkType: String) -> Unit,
    onDocumentClick: (document: ApplicationDocument) -> Unit,
) {
    // The Lottie composition loads asynchronously, so it is null on the first frames; the progress
    // state plays the animation while it is set to true.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icon_tracker_default_anim))
    val progress = animateLottieCompositionAsState(composition, true)
    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner is only shown once the animation has loaded
        composition?.let {
            ApplicationStatusBanner(
                trackerContent = trackerContent,
                showBanner = showBanner,
                onDocumentClick = onDocumentClick,
                composition = it,
                progress = progress,
            )
        }
        ProgressTracker {
            // Each step gets its index and the full list, so the timeline position can depend on
            // where the step sits in the list.
            steps.forEachIndexed { index, stepData ->
                // Define the timeline position based on the step index
                val timelinePosition = getTimelinePosition(index, steps)
                // Sub-step clicks are not handled here; they are resolved against trackerContent
                // by handleOnSubStepActionClick and then passed on to the two callbacks.
                ProgressTrackerStep(
                    data = stepData,
                    timelinePosition = timelinePosition,
                    onSubStepClick = { subStep ->
                        handleOnSubStepActionClick(
                            stepData,
                            subStep,
                            trackerContent,
                            onUploadClicked,
                            onStaticLinkClicked
                        )
                    }
                )
            }
        }
        // Reserves space for the navigation bar inset so the last tracker step can scroll clear of
        // the system navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}

/**
 * Shows a category's call-to-action and fires it at most once per clickCount value.
 */
@Composable
private fun ActionRequired(
    content: StageContent.CategoryContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
    clickCount: Int,
) {
    // For a COMPLETED category this is secondaryCtaText, and otherwise ctaText.
    val ctaText =
        getCtaText(content)
    // remember is keyed on clickCount, so the flag resets to false whenever clickCount changes;
    // between changes, only the first qualifying click does anything.
    var hasPerformedAction by remember(clickCount) { mutableStateOf(false) }

    // The check is on ctaText even when the label shown would be secondaryCtaText, so a category
    // with an empty primary text shows no button at all.
    if (content.ctaText.isEmpty()) return

    // A non-empty secondaryCtaText selects the secondary button style, and otherwise the
    // call-to-action is drawn as a right-aligned link.
    if (content.secondaryCtaText.isNotEmpty()) {
        SecondaryCTAButton(
            text = ctaText,
            onClick = {
                if (!hasPerformedAction && clickCount > 0) {
                    // Runs only when clickCount is above zero and no action has run yet, so with
                    // clickCount 0 a tap does nothing.
                    handleCategoryCtaClick(
                        ctaText,
                        content,
                        onUploadClicked,
                        onStaticLinkClicked
                    )
                    // Setting the flag recomposes with a flag that blocks further taps until
                    // clickCount changes.
                    hasPerformedAction = true
                }
            },
            testTag = "cta_${content.categoryId}",
            textColor = HoneycombTheme.colors.textPrimary,
            modifier = Modifier
        )
    } else {
        RightLinkButton(
            text = ctaText,
            contentDescription = ctaText,
            onClick = {
                if (clickCount > 0 && !hasPerformedAction) {
                    handleCategoryCtaClick(
                        ctaText,
                        content,
                        onUploadClicked,
                        onStaticLinkClicked
                    )
                    hasPerformedAction = true
                }
            },
            testTag = "cta_${content.categoryId}",
            modifier = Modifier
                .semantics {
                    // The link is marked with the button role so accessibility services announce
                    // it as a button.
                    this@semantics.role = Role.Button
                }
        )
    }
}

/**
 * Shows the status badge of a static category and draws nothing when its status text is empty.
 */
@Composable
private fun TaskStaticStatusActionRow(
    content: StageContent.StaticCategoryContent,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    if (content.statusText.isEmpty()) return

    // The colours follow the same COMPLETED rule as getBackgroundForStatus and
    // getTextColorForStatus, applied here to a static category.
    StatusBadge(
        text = content.statusText,
        backgroundColor =
            if (content.statusCode == ApplicationStatusType.COMPLETED.value) {
                HoneycombTheme.colors.highlightPositive
            } else {
                HoneycombTheme.colors.placeholderHighlightSecondary
            },
        textColor =
            if (content.statusCode == ApplicationStatusType.COMPLETED.value) {
                HoneycombTheme.colors.textPositive
            } else {
                HoneycombTheme.colors.text
            },
    )
}

/**
 * One row with the call-to-action on the left and the status badge on the right, spread apart by
 * SpaceBetween.
 */
@Composable
private fun TaskStatusActionRow(
    category: StageContent.CategoryContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
    clickCount: Int,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    top = HoneycombTheme.dimensions.spacing2_5x,
                    bottom = HoneycombTheme.dimensions.spacing2x,
                ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // STATIC and UNKNOWN actions hide the call-to-action; the weighted spacer takes its place
        // and keeps the badge pushed to the right edge.
        if (shouldHideCta(category.action)) {
            // Empty space to maintain layout alignment when CTA is hidden
            Spacer(modifier = Modifier.weight(1f))
        } else {
            ActionRequired(
                content = category,
                onUploadClicked = onUploadClicked,
                onStaticLinkClicked = onStaticLinkClicked,
                clickCount = clickCount,
            )
        }

        // Hide status badge for NOT_STARTED, NONE or an empty status text
        if (category.statusCode != ApplicationStatusType.NOT_STARTED.value &&
            category.statusText.isNotEmpty() &&
            category.statusCode != ApplicationStatusType.NONE.value
        ) {
            // clearAndSetSemantics with an empty block removes the badge from the accessibility
            // tree, while the test tag on the text is the status text itself.
            Surface(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .clearAndSetSemantics { },
                color = getBackgroundForStatus(category),
            ) {
                Text12Right(
                    value = category.statusText,
                    modifier =
                        Modifier
                            .padding(
                                start = HoneycombTheme.dimensions.spacing0_5x,
                                top = HoneycombTheme.dimensions.sizing2,
                                end = HoneycombTheme.dimensions.spacing0_5x,
                                bottom = HoneycombTheme.dimensions.sizing2,
                            )
                            .testTag(category.statusText),
                    color = getTextColorForStatus(category),
                )
            }
        }
    }
}

/**
 * Draws a small rounded badge that accessibility services ignore; the badge text is also used as
 * its test tag on both the surface and the text.
 */
@Composable
private fun StatusBadge(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier =
            modifier
                .clearAndSetSemantics { }
                .testTag(text),
        shape = RoundedCornerShape(4.dp),
        color = backgroundColor,
    ) {
        Text12Right(
            value = text,
            modifier =
                Modifier
                    .testTag(text)
                    .padding(
                        start = HoneycombTheme.dimensions.spacing0_5x,
                        end = HoneycombTheme.dimensions.spacing0_5x,
                        top = HoneycombTheme.dimensions.sizing2,
                        bottom = HoneycombTheme.dimensions.sizing2,
                    ),
            color = textColor,
        )
    }
}

/**
 * COMPLETED categories get the positive highlight, and every other status code gets the secondary
 * placeholder highlight.
 */
@Composable
fun getBackgroundForStatus(category: StageContent.CategoryContent): Color =
    if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
        HoneycombTheme.colors.highlightPositive
    } else {
        HoneycombTheme.colors.placeholderHighlightSecondary
    }

/**
 * Text colour that matches getBackgroundForStatus: positive text for COMPLETED and the default
 * text colour otherwise.
 */
@Composable
fun getTextColorForStatus(category: StageContent.CategoryContent): Color =
    if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
        HoneycombTheme.colors.textPositive
    } else {
        HoneycombTheme.colors.text
    }

/**
 * An expanded accordion shows the close icon and a collapsed one shows the open icon.
 */
private fun getAccordionDrawable(isExpanded: Boolean): Int =
    if (isExpanded) {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_close24
    } else {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24
    }

/**
 * completed is checked first, so a stage flagged as both completed and current still shows the
 * tick.
 */
private fun getDrawableIcon(stageContent: StageContent): Int =
    when {
        stageContent.completed -> R.drawable.icon_blue_tick_big
        stageContent.current -> R.drawable.icon_tracker_inprogress
        else -> R.drawable.icon_tracker_notstarted
    }

/**
 * Only completed categories differ here; current and all other categories share the default dot.
 */
private fun getCategoryIcon(category: StageContent.CategoryContent): Int =
    when {
        category.completed -> R.drawable.icon_blue_dot
        category.current -> R.drawable.icon_default_dot
        else -> R.drawable.icon_default_dot
    }

/**
 * Dispatches a category call-to-action. LINK is checked first, so a COMPLETED category with a LINK
 * action opens the link rather than the upload flow.
 */
private fun handleCategoryCtaClick(
    ctaText: String,
    category: StageContent.CategoryContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    when {
        // A LINK category with a null actionUrl does nothing; otherwise the callback receives the
        // category title, the URL and the button text.
        category.action == ActionType.LINK ->
            category.actionUrl?.let { onStaticLinkClicked(category.title, it, ctaText) }

        // TASKS and UPLOAD actions, plus any COMPLETED category that is not a LINK, go to the
        // upload callback with the label; all other combinations are ignored.
        category.action == ActionType.TASKS || category.action == ActionType.UPLOAD || category.statusCode == ApplicationStatusType.COMPLETED.value
        ->
            onUploadClicked(category, ctaText)
    }
}

private fun getCtaText(category: StageContent.CategoryContent): String {
    val ctaText =
        if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
            category.secondaryCtaText
        } else {
            category.ctaText
        }
    return ctaText
}

/**
 * STATIC and UNKNOWN are the only action types with no call-to-action.
 */
private fun shouldHideCta(actionType: ActionType): Boolean = actionType == ActionType.STATIC || actionType == ActionType.UNKNOWN

/**
 * Maps a clicked sub-step back to its content: the stage is found by matching its title to the
 * step id, and the category by matching categoryId to the sub-step id.
 */
private fun handleOnSubStepActionClick(
    stepData: ProgressStepData,
    subStepData: ProgressSubStepData,
    trackerContent: TrackerInfoConsolidatedContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    // When no stage title matches, every later lookup yields null and the click does nothing.
    val matchingStage = trackerContent.stagesContent.find { it.title == stepData.id }

    // Try matching a dynamic category first
    val matchingCategory = matchingStage?.categoriesContent?.find { it.categoryId == subStepData.id }
    if (matchingCategory != null) {
        val actionLabel = subStepData.actionConfig?.label
        // A dynamic category without an action label falls through to the static category search
        // below instead of stopping here.
        if (actionLabel != null) {
            handleCategoryCtaClick(
                ctaText = actionLabel,
                category = matchingCategory,
                onUploadClicked = onUploadClicked,
                onStaticLinkClicked = onStaticLinkClicked,
            )
            return
        }
    }

    // Then try matching a static category
    val matchingStaticCategory = matchingStage?.staticCategoriesContent?.find { it.categoryId == subStepData.id }
    if (matchingStaticCategory != null) {
        // Only LINK static categories react, and they pass their title, actionUrl and ctaText; any
        // other action type ignores the click.
        if (matchingStaticCategory.action == ActionType.LINK) {
            onStaticLinkClicked(
                matchingStaticCategory.title,
                matchingStaticCategory.actionUrl,
                matchingStaticCategory.ctaText,
            )
        }
    }
}

/**
 * stageCount is compared as a zero-based index, so with 3 stages the result is true only for
 * stageCount 2 and a last category; a stageSize of 0 needs stageCount -1.
 */
private fun isLastCategoryOfLastStage(
    stageCount: Int,
    stageSize: Int,
    isLastCategory: Boolean,
): Boolean = stageCount == stageSize - 1 && isLastCategory
