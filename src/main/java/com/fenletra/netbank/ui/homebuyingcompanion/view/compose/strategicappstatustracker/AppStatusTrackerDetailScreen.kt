package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.background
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

/**
 * Shared numeric and status constants for the composables in this file.
 */
private const val FLOAT_1F = 1f
private const val FLOAT_10F = 10f
private const val FLOAT_12F = 12f
private const val FLOAT_180F = 180f
private const val FLOAT_0F = 0f
private const val EXPIRED_STATUS = "Expired"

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
    // Prefixed to the title so the accessibility description reads as start text, a space, then
    // the category title, matching both button kinds.
    val start: String = context.resources.getString(AppResources.string.start)
    when {
        (category.action == ActionType.LINK) || (category.statusCode == ApplicationStatusType.COMPLETED.value) -> {
            val ctaText = getCtaText(category)

            // When getCtaText returns null no button is drawn at all.
            ctaText?.let {
                // The test tag joins the collapsable position and the label with no separator,
                // e.g. position 2 and label "View" give "position=2View".
                ButtonActionSubtleLeft(
                    label = ctaText,
                    contentDescription = start + " " + category.title,
                    modifier = Modifier.testTag("position=" + collapsablePosition + ctaText),
                    onClick = {
                        if (category.action == ActionType.LINK) { // check for cta action
                            // A LINK item with a null actionUrl still shows its button, but
                            // tapping it does nothing.
                            category.actionUrl?.let { onLinkClick(category.title, it, ctaText) }
                        } else {
                            // Reached only for completed items whose action is not LINK, so the
                            // click reports the computed CTA text rather than category.ctaText.
                            onClick(category, ctaText)
                        }
                    }
                )
            }
        }

        (category.action == ActionType.TASKS) || (category.action == ActionType.UPLOAD) -> {
            // No button is drawn when the item has no CTA text; any other action type also draws
            // nothing.
            category.ctaText?.let { ctaText ->
                ButtonActionDefaultCenter(
                    label = ctaText,
                    contentDescription = start + " " + category.title,
                    modifier = Modifier.testTag("position=" + collapsablePosition + ctaText),
                    onClick = { onClick(category, ctaText) }
                )
            }
        }
    }
}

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
    // The status column and the details column sit side by side; the intrinsic height lets the
    // status column stretch to the taller details column.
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
        ApplicationStaticStatusColumn(stage)
        ApplicationStaticStatusDetailsColumn(
            staticCategory,
            onClick
        )
    }
}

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
        ApplicationStatusColumn(stage, category)
        ApplicationStatusDetailsColumn(
            category,
            onClick,
            onLinkClick,
            collapsablePosition
        )
    }
}
