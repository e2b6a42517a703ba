/*
 * Returns the shared flag's current value for any key event and ignores the event; the flag is
 * read on each call.
 */
package com.fenletra.partnerships.ui.view.servicesummary

import androidx.compose.ui.input.key.KeyEvent
import kotlin.jvm.internal.Ref.BooleanRef

internal class BottomSheetShownKeyHandler(
    private val isBottomSheetShown: BooleanRef
): (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean = isBottomSheetShown.element
}
