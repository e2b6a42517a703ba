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

            // This empty box only adds a small gap under the title.
            Box(modifier = Modifier.padding(bottom = Styles.borderWidth1p5))

            // The cost row is skipped entirely when the cost title is empty, even if a cost value
            // or queue status exists.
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
                    // When a cost value is present it is added after a single space.
                    val leftSection = category.costInformationTitle +
                            category.costInformationValue?.let { " $it" }
                    // rightSection is either true or null, never false. The two-sided text is
                    // shown only when the category is in the queue; otherwise only the left text
                    // is shown, with a dot separator.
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

            // The subtitle and the optional link wrap onto new lines when they do not fit in one
            // row.
            FlowRow(
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.aligned(Alignment.CenterHorizontally),
            ) {
                CbaText(
                    text = category.subtitle,
                    typographyId = Styles.CAPTIONMEDIUM,
                    color = Styles.ELEMENTTEXTCOLOR2,
                )
                // The "and" text and the link appear only when both actionTitle and
                // actionDescription are non-null.
                category.actionTitle?.let {
                    category.actionDescription?.let {
                        CbaText(
                            text = R.string.app_status_tracker_and_text,
                            typographyId = Styles.BODYMEDIUMBOLD,
                            colorId = Styles.FOREGROUND_DEFAULT,
                        )
                        with(category) {
                            // Only the category at position 0 links to its own actionKey. Every
                            // later category uses the same fixed link resource.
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

@Composable
fun DrawVerticalLine(
    modifier: Modifier,
    color: Color,
    pathEffect : PathEffect
) {
    // The stroke width is a fixed 4 pixels and does not scale with density. The pathEffect allows
    // a dashed or dotted line.
    Canvas(modifier = modifier) {
        val canvasWidth = size.width
        val canvasHeight = size.height
        // Both ends share x at half the width, so the line is vertical and centred. For example, a
        // width of 10 puts it at x = 5, running from the top (y = 0) to the full height.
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
    // The composition stays null until the raw animation resource has loaded, which holds back the
    // banner below.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.icon_tracker_default_anim))
    // Passing true starts playback as soon as the composition is available.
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
            // The banner decides its own visibility from showBanner; this call only needs the
            // composition to be loaded.
            ApplicationStatusBanner(
                trackerContent = trackerContent,
                showBanner = showBanner,
                onDocumentClick = onDocumentClick,
                composition = it,
                progress = progress,
            )
        }
        ProgressTracker {
            steps.forEachIndexed { index, stepData ->
                // Define the timeline position based on the step index
                val timelinePosition = getTimelinePosition(index, steps)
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
        // This spacer matches the navigation bar height, so the last step can scroll clear of the
        // system bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
    }
}
