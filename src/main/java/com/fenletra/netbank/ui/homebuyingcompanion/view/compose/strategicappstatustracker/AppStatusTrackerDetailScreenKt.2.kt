package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12Right
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ActionType
import com.fenletra.netbank.business.homebuyingcompanion.mapper.ApplicationStatusType
import com.fenletra.netbank.ui.homebuyingcompanion.R

@Composable
private fun ActionRequired(
    content: StageContent.CategoryContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
    clickCount: Int,
) {
    val ctaText =
        getCtaText(content)
    // The remember key is clickCount, so each new clickCount value resets this flag and allows one
    // more action; while clickCount is 0 no click does anything.
    var hasPerformedAction by remember(clickCount) { mutableStateOf(false) }

    // The check is on ctaText even though a COMPLETED category displays secondaryCtaText, so an
    // empty ctaText hides the button in every state.
    if (content.ctaText.isEmpty()) return

    // A non-empty secondaryCtaText picks the button style, whatever the status; getCtaText
    // separately picks which text is shown.
    if (content.secondaryCtaText.isNotEmpty()) {
        SecondaryCTAButton(
            text = ctaText,
            onClick = {
                if (!hasPerformedAction && clickCount > 0) {
                    handleCategoryCtaClick(
                        ctaText,
                        content,
                        onUploadClicked,
                        onStaticLinkClicked
                    )
                    // Set after the handler runs, so a second tap before clickCount changes is
                    // ignored; this guards against duplicate uploads or link opens.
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
                    this@semantics.role = Role.Button
                }
        )
    }
}

@Composable
private fun TaskStaticStatusActionRow(
    content: StageContent.StaticCategoryContent,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    if (content.statusText.isEmpty()) return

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
        // STATIC and UNKNOWN actions show no CTA; the weighted Spacer keeps the status badge
        // pushed to the end of the row.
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
            // clearAndSetSemantics removes the badge text from accessibility, so the status is not
            // read out here.
            Surface(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .align(Alignment.CenterVertically)
                        .clearAndSetSemantics { },
                color = getBackgroundForStatus(category),
            ) {
                Text12Right(
                    text = category.statusText,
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

@Composable
private fun StatusBadge(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
) {
    // Both the Surface and the text carry the same test tag, so a lookup by that tag finds two
    // nodes.
    Surface(
        modifier =
            modifier
                .clearAndSetSemantics { }
                .testTag(text),
        shape = RoundedCornerShape(4.dp),
        color = backgroundColor,
    ) {
        Text12Right(
            text = text,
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

@Composable
fun getBackgroundForStatus(category: StageContent.CategoryContent): Color =
    if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
        HoneycombTheme.colors.highlightPositive
    } else {
        HoneycombTheme.colors.placeholderHighlightSecondary
    }

@Composable
fun getTextColorForStatus(category: StageContent.CategoryContent): Color =
    if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
        HoneycombTheme.colors.textPositive
    } else {
        HoneycombTheme.colors.text
    }

private fun getAccordionDrawable(isExpanded: Boolean): Int =
    if (isExpanded) {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_close24
    } else {
        com.fenletra.honeycomb.R.drawable.icon_control_accordion_open24
    }

/**
 * completed is checked before current, so a stage flagged as both shows the tick.
 */
private fun getDrawableIcon(stageContent: StageContent): Int =
    when {
        stageContent.completed -> R.drawable.icon_blue_tick_big
        stageContent.current -> R.drawable.icon_tracker_inprogress
        else -> R.drawable.icon_tracker_notstarted
    }

/**
 * Current and not-started categories share the same dot; only completed differs.
 */
private fun getCategoryIcon(category: StageContent.CategoryContent): Int =
    when {
        category.completed -> R.drawable.icon_blue_dot
        category.current -> R.drawable.icon_default_dot
        else -> R.drawable.icon_default_dot
    }

private fun handleCategoryCtaClick(
    ctaText: String,
    category: StageContent.CategoryContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    when {
        category.action == ActionType.LINK ->
            category.actionUrl?.let { onStaticLinkClicked(category.title, it, ctaText) }

        // A COMPLETED category routes to onUploadClicked even when its action is not TASKS or
        // UPLOAD, but LINK is checked first and wins. Any other case does nothing.
        category.action == ActionType.TASKS || category.action == ActionType.UPLOAD || category.statusCode == ApplicationStatusType.COMPLETED.value
        ->
            onUploadClicked(category, ctaText)
    }
}

/**
 * COMPLETED shows secondaryCtaText and every other status shows ctaText; the result may be empty.
 */
private fun getCtaText(category: StageContent.CategoryContent): String {
    val ctaText =
        if (category.statusCode == ApplicationStatusType.COMPLETED.value) {
            category.secondaryCtaText
        } else {
            category.ctaText
        }
    return ctaText
}

private fun shouldHideCta(actionType: ActionType): Boolean = actionType == ActionType.STATIC || actionType == ActionType.UNKNOWN

private fun handleOnSubStepActionClick(
    stepData: ProgressStepData,
    subStepData: ProgressSubStepData,
    trackerContent: TrackerInfoConsolidatedContent,
    onUploadClicked: (StageContent.CategoryContent, String) -> Unit,
    onStaticLinkClicked: (String, String, String) -> Unit,
) {
    // Stages are matched by title against the step id and categories by categoryId against the
    // sub-step id; find returns the first match, so duplicate ids resolve to the earliest entry.
    val matchingStage = trackerContent.stagesContent.find { it.title == stepData.id }

    // Try matching a dynamic category first
    val matchingCategory = matchingStage?.categoriesContent?.find { it.categoryId == subStepData.id }
    if (matchingCategory != null) {
        val actionLabel = subStepData.actionConfig?.label
        // A dynamic match without an action label falls through to the static lookup rather than
        // returning.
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
        // Static categories only react to LINK; any other action is a no-op.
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
 * stageCount is a zero-based index. For example, with stageSize 4 only index 3 counts, and with
 * stageSize 0 this is never true.
 */
private fun isLastCategoryOfLastStage(
    stageCount: Int,
    stageSize: Int,
    isLastCategory: Boolean,
): Boolean = stageCount == stageSize - 1 && isLastCategory
