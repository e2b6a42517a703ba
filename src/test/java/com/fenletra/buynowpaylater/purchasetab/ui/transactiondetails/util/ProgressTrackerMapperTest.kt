/*
 * Checks how ProgressTrackerMapper turns purchase steps and their sub-steps into progress tracker
 * step data. This covers indicators, caption and side-label styles, which step starts expanded,
 * sub-step ids, and whether a sub-step gets a pay button wired to the callback. The focus index
 * passed in decides which step is expanded, and a pay action exists only for sub-steps that carry
 * an instalment id.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.util

import android.app.Application
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.PurchaseSubStep
import com.fenletra.buynowpaylater.purchasetab.business.api.model.details.Status
import com.fenletra.buynowpaylater.purchasetab.business.rules.PurchaseStepRuleManager
import com.fenletra.lumen.progresstracker.BaseProgressStepData
import com.fenletra.lumen.progresstracker.ButtonLayoutStyle
import com.fenletra.lumen.progresstracker.CaptionStyle
import com.fenletra.lumen.progresstracker.ProgressStepExpandState
import com.fenletra.lumen.progresstracker.SideLabelStyle
import com.fenletra.lumen.progresstracker.StepIndicator
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric supplies a real Application, because the mapper is built with one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProgressTrackerMapperTest {

    private val mapper = ProgressTrackerMapper(RuntimeEnvironment.getApplication())

    private val time = LocalDateTime.of(2024, 5, 1, 10, 0)

    /**
     * The middle step is OVERDUE and holds three sub-steps. Only the DUE sub-step has both an
     * instalment id and button text, while the late fee has button text but no instalment id.
     */
    private val timeline = listOf(
        PurchaseStep(header = "Purchase made", timeStamp = time, amount = "$200.00", status = Status.PAID),
        PurchaseStep(
            header = "Payment 2", timeStamp = time, amount = "$50.00", status = Status.OVERDUE,
            subSteps = listOf(
                PurchaseSubStep(header = "First payment", status = Status.PAID, amount = "$50.00"),
                PurchaseSubStep(header = "Late fee", status = Status.LATE_FEE, amount = "$10.00", buttonText = "Pay now"),
                PurchaseSubStep(header = "Pay", status = Status.DUE, amount = "$60.00", buttonText = "Pay now", instalmentId = "i-2"),
            ),
        ),
        PurchaseStep(header = "Payment 3", timeStamp = time, amount = "$50.00", status = Status.UPCOMING),
    )

    @Test
    fun theStepNeedingAttentionIsExpandedWithItsPayButtonWired() {
        val paid = mutableListOf<List<String>>()
        // For this timeline the rule manager returns 1, the OVERDUE step.
        val index = PurchaseStepRuleManager().findMatchingStepIndex(timeline)

        // The callback receives the sub-step's amount, instalment id and button label, which are
        // collected in paid so the test can see what a tap would send.
        val steps = mapper.mapToProgressTrackerSteps(timeline, index) { amount, id, label -> paid += listOf(amount, id, label) }

        // Asserted per step: PAID maps to Complete, the overdue step at the focus index to
        // Critical, and the upcoming step to InProgress.
        assertEquals(listOf(StepIndicator.Complete, StepIndicator.Critical, StepIndicator.InProgress), steps.map { it.stepIndicator })
        // The step at the focus index starts expanded.
        assertEquals(ProgressStepExpandState.Expanded, steps[1].initialExpandedState)
        assertEquals(CaptionStyle.Critical, steps[1].captionStyle)
        assertEquals(CaptionStyle.Default, steps[2].captionStyle)
        // Sub-step ids are built as the step index, a dash, and the sub-step index.
        assertEquals(listOf("1-0", "1-1", "1-2"), steps[1].subSteps.map { it.id })
        val payable = steps[1].subSteps[2]
        // A sub-step with a pay action uses the centred button layout.
        assertEquals(ButtonLayoutStyle.Center, payable.buttonLayoutStyle)
        (payable.actionConfig as BaseProgressStepData.ActionConfig.Secondary).action()
        // Invoking the action once passes the DUE sub-step's own amount, instalment id and button
        // text, in that order.
        assertEquals(listOf(listOf("$60.00", "i-2", "Pay now")), paid)
    }

    @Test
    fun aSubStepWithoutAnInstalmentHasNoPayButton() {
        // The focus index is passed directly here instead of coming from the rule manager.
        val steps = mapper.mapToProgressTrackerSteps(timeline, 1) { _, _, _ -> }
        val lateFee = steps[1].subSteps[1]

        // The late-fee sub-step has button text but no instalment id, and that is enough for it to
        // get no action config and the default layout.
        assertNull(lateFee.actionConfig)
        assertEquals(ButtonLayoutStyle.Default, lateFee.buttonLayoutStyle)
    }

    @Test
    fun subStepsShowPaidAsCompleteAndOtherStatusesAsToDo() {
        // Index 0 is passed as the focus, so the overdue step at 1 is not the focused one.
        val subSteps = mapper.mapToProgressTrackerSteps(timeline, 0) { _, _, _ -> }[1].subSteps

        // Expected per sub-step: PAID maps to SubStepComplete, LATE_FEE to SubStepToDo and DUE to
        // SubStepInProgress.
        assertEquals(
            listOf(StepIndicator.SubStepComplete, StepIndicator.SubStepToDo, StepIndicator.SubStepInProgress),
            subSteps.map { it.stepIndicator },
        )
        // Only the paid sub-step's side label uses the Refund style.
        assertEquals(listOf(SideLabelStyle.Refund, SideLabelStyle.Default, SideLabelStyle.Default), subSteps.map { it.sideLabelStyle })
        // With focus on step 0, step 1 starts collapsed even though it is overdue, so expansion
        // follows the index passed in and not the status.
        assertEquals(ProgressStepExpandState.Collapsed, mapper.mapToProgressTrackerSteps(timeline, 0) { _, _, _ -> }[1].initialExpandedState)
    }
}
