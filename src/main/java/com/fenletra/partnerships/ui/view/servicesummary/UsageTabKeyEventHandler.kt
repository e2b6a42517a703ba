package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.Ref

// Answers every key event with whether the bottom sheet is currently shown.
internal class UsageTabKeyEventHandler(private val isBottomSheetShown: Ref.BooleanRef) : (KeyEvent) -> Boolean {

    /**
     * Reads the ref on every event so the latest value applies; returning true marks the key event
     * as consumed while the sheet is shown.
     */
    override fun invoke(event: KeyEvent): Boolean = isBottomSheetShown.element
}
