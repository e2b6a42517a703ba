/*
 * Turns a purchase timeline into progress tracker step models for the transaction details screen.
 * mapToProgressTrackerSteps walks the steps in order and hands each one, with its list position,
 * to mapToStepData, which maps every sub-step through mapToSubStepData. Steps and sub-steps use
 * two separate status-to-indicator tables, and the pay callback is passed down unchanged so that
 * only sub-steps can trigger it. The injected Context is used only to load the expand and collapse
 * labels.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util

import android.content.Context
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseSubStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status
import com.fenletra.buynowpaylater.purchasetab.ui.PurchaseTabUiResources
import com.fenletra.lumen.progresstracker.BaseProgressStepData
import com.fenletra.lumen.progresstracker.ButtonLayoutStyle
import com.fenletra.lumen.progresstracker.CaptionStyle
import com.fenletra.lumen.progresstracker.ClickLabel
import com.fenletra.lumen.progresstracker.HeadingStyle
import com.fenletra.lumen.progresstracker.ProgressStepData
import com.fenletra.lumen.progresstracker.ProgressStepExpandState
import com.fenletra.lumen.progresstracker.ProgressSubStepData
import com.fenletra.lumen.progresstracker.SideLabelStyle
import com.fenletra.lumen.progresstracker.StepIndicator
import javax.inject.Inject

/**
 * Context supplies the string resources for the click labels on each step.
 */
class ProgressTrackerMapper @Inject constructor(
    private val context: Context,
) {
    /**
     * Each step's list position becomes its id and is compared with indexToExpand, so the output
     * keeps the timeline's order and size; an index outside the list, such as -1, leaves every
     * step collapsed.
     */
    fun mapToProgressTrackerSteps(
        timeline: List<PurchaseStep>,
        indexToExpand: Int,
        onPayButtonPressed: (String, String, String) -> Unit,
    ): List<ProgressStepData> = timeline.mapIndexed { index, purchaseStep ->
        mapToStepData(
            purchaseStep,
            index,
            indexToExpand,
            onPayButtonPressed,
        )
    }

    /**
     * The step id is its position as text, for example "2", and the same position is handed to
     * each sub-step to build the sub-step ids.
     */
    @SuppressWarnings("LongMethod")
    fun mapToStepData(
        purchaseStep: PurchaseStep,
        index: Int,
        indexToExpand: Int,
        onPayButtonPressed: (String, String, String) -> Unit,
    ): ProgressStepData = ProgressStepData(
        heading = purchaseStep.header,
        id = index.toString(),
        headingStyle = HeadingStyle.Body,
        captionStyle = mapToCaptionStyle(purchaseStep),
        stepIndicator = mapToStepIndicatorFromStepStatus(purchaseStep.status),
        caption = purchaseStep.body,
        sideLabel = purchaseStep.amount,
        clickLabels = ClickLabel(
            expandLabel = context.getString(PurchaseTabUiResources.string.expand_label),
            collapseLabel = context.getString(PurchaseTabUiResources.string.collapse_label),
        ),
        initialExpandedState = if (index == indexToExpand && purchaseStep.subSteps.isNotEmpty()) {
            // A step opens only if it is the requested index and has sub-steps; with indexToExpand
            // 1 and no sub-steps at index 1, that step still starts collapsed.
            ProgressStepExpandState.Expanded
        } else {
            ProgressStepExpandState.Collapsed
        },
        subSteps = purchaseStep.subSteps.mapIndexed { subIndex, purchaseSubStep ->
            mapToSubStepData(
                purchaseSubStep = purchaseSubStep,
                parentIndex = index,
                index = subIndex,
                onPayButtonPressed = onPayButtonPressed,
            )
        },
    )

    /**
     * Only overdue steps get the critical caption; every other status keeps the default.
     */
    private fun mapToCaptionStyle(purchaseStep: PurchaseStep): CaptionStyle = when (purchaseStep.status) {
        Status.OVERDUE -> CaptionStyle.Critical
        else -> CaptionStyle.Default
    }

    /**
     * Sub-step ids join the parent and own positions with a dash, so the first sub-step of the
     * third step gets "2-0", and ids stay distinct across the whole tracker.
     */
    fun mapToSubStepData(
        purchaseSubStep: PurchaseSubStep,
        parentIndex: Int,
        index: Int,
        onPayButtonPressed: (String, String, String) -> Unit,
    ): ProgressSubStepData {
        val buttonText = purchaseSubStep.buttonText
        val instalmentId = purchaseSubStep.instalmentId
        val amount = purchaseSubStep.amount
        // The pay button is only shown when everything needed for a payment is present
        val showPayButton = buttonText != null && instalmentId != null && purchaseSubStep.amount != null
        return ProgressSubStepData(
            id = "$parentIndex-$index",
            heading = purchaseSubStep.header,
            caption = purchaseSubStep.body,
            stepIndicator = mapToStepIndicatorFromSubStepStatus(purchaseSubStep.status),
            sideLabel = purchaseSubStep.amount,
            sideLabelStyle = when (purchaseSubStep.status) {
                // A paid sub-step shows its amount in the refund label style.
                Status.PAID -> SideLabelStyle.Refund
                else -> SideLabelStyle.Default
            },
            buttonLayoutStyle = if (showPayButton) {
                ButtonLayoutStyle.Center
            } else {
                ButtonLayoutStyle.Default
            },
            actionConfig = if (showPayButton) {
                // The action passes amount, instalment id and button text, in that order, to the
                // callback given to mapToProgressTrackerSteps.
                BaseProgressStepData.ActionConfig.Secondary(
                    label = buttonText,
                    action = {
                        onPayButtonPressed(
                            amount.orEmpty(),
                            instalmentId,
                            buttonText,
                        )
                    },
                )
            } else {
                // Without a pay button the sub-step carries no action.
                null
            },
        )
    }

    fun mapToStepIndicatorFromStepStatus(status: Status): StepIndicator = when (status) {
        Status.PAID -> StepIndicator.Complete
        Status.DUE, Status.UPCOMING -> StepIndicator.InProgress
        Status.OVERDUE -> StepIndicator.Critical
        Status.TODO -> StepIndicator.SubStepToDo
        Status.REFUND -> StepIndicator.Refund
        Status.FULL_REFUND -> StepIndicator.SubStepComplete
        Status.CANCELED -> StepIndicator.Cancelled
        else -> StepIndicator.ToDo
    }

    /**
     * Sub-steps use the sub-step indicator variants; both refund kinds show as complete, and
     * overdue or canceled sub-steps, having no case here, fall to SubStepToDo.
     */
    fun mapToStepIndicatorFromSubStepStatus(status: Status): StepIndicator = when (status) {
        Status.PAID -> StepIndicator.SubStepComplete
        Status.DUE, Status.UPCOMING -> StepIndicator.SubStepInProgress
        Status.TODO -> StepIndicator.SubStepToDo
        Status.REFUND, Status.FULL_REFUND -> StepIndicator.SubStepComplete
        else -> StepIndicator.SubStepToDo
    }
}
